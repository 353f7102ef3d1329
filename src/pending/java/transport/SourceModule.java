package transport;

import scheduling.Source;

import config.Config;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class SourceModule implements Factory<Source> {

  private final Provider<Config> configProvider;

  public SourceModule(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * A null from SourceBuilder.build fails here, at provision, instead of showing up later wherever
   * the Source is used.
   */
  public static Source provideSource(Config config) {
    return Preconditions.checkNotNull(
        SourceBuilder.build(config), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SourceModule createProvider(Provider<Config> configProvider) {
    return new SourceModule(configProvider);
  }

  @Override
  public Source get() {
    return provideSource(configProvider.get());
  }
}

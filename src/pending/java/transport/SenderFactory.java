package transport;

import android.content.Context;

import scheduling.Sender;
import scheduling.Source;

import persistence.Store;

import config.Config;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

/**
 * This factory and SchedulerFactory each get Store from their own provider, so whether both see
 * the same Store depends on those providers.
 */
public final class SenderFactory implements Factory<Sender> {

  private final Provider<Context> contextProvider;

  private final Provider<Store> storeProvider;

  private final Provider<Source> sourceProvider;

  private final Provider<Config> configProvider;

  public SenderFactory(
      Provider<Context> contextProvider,
      Provider<Store> storeProvider,
      Provider<Source> sourceProvider,
      Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
  }

  public static SenderFactory create(
      Provider<Context> contextProvider,
      Provider<Store> storeProvider,
      Provider<Source> sourceProvider,
      Provider<Config> configProvider) {
    return new SenderFactory(contextProvider, storeProvider, sourceProvider, configProvider);
  }

  /**
   * Same null rule as provideSource: a null from SenderBuilder.build fails at creation.
   */
  public static Sender createInstance(Context context,
                                      Store store,
                                      Source source,
                                      Config config) {
    return Preconditions.checkNotNull(
            SenderBuilder.build(context, store, source, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves all four providers in argument order and calls SenderBuilder.build again on every
   * call.
   */
  @Override
  public Sender get() {
    return createInstance(
        contextProvider.get(),
        storeProvider.get(),
        sourceProvider.get(),
        configProvider.get());
  }
}

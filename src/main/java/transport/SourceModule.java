/*
 * Factory that builds a SchedulerConfig from a Clock through SourceBuilder.build. get resolves the
 * clock provider on each call and builds a new config, and a null result is rejected with a
 * NullPointerException.
 */
package transport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class SourceModule implements Factory<SchedulerConfig> {

  private final Provider<Clock> configProvider;

  public SourceModule(Provider<Clock> configProvider) {
    this.configProvider = configProvider;
  }

  public static SchedulerConfig provideSource(Clock config) {
    // Throws instead of returning null, so dependents always get a config.
    return Preconditions.checkNotNull(
        SourceBuilder.build(config), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SourceModule createProvider(Provider<Clock> configProvider) {
    return new SourceModule(configProvider);
  }

  @Override
  public SchedulerConfig get() {
    // The clock is fetched from its provider at call time, not at construction.
    return provideSource(configProvider.get());
  }
}

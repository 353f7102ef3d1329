/*
 * Factory that builds a WorkScheduler through SenderBuilder.build from a context, an event store,
 * a SchedulerConfig and a Clock. get resolves all four providers on each call and forwards them to
 * createInstance, which rejects a null result.
 */
package transport;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class SenderFactory implements Factory<WorkScheduler> {

  private final Provider<Context> contextProvider;

  private final Provider<EventStore> storeProvider;

  /**
   * Supplies the SchedulerConfig passed on as source.
   */
  private final Provider<SchedulerConfig> sourceProvider;

  /**
   * Supplies the Clock passed on as config.
   */
  private final Provider<Clock> configProvider;

  public SenderFactory(
      Provider<Context> contextProvider,
      Provider<EventStore> storeProvider,
      Provider<SchedulerConfig> sourceProvider,
      Provider<Clock> configProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
  }

  public static SenderFactory create(
      Provider<Context> contextProvider,
      Provider<EventStore> storeProvider,
      Provider<SchedulerConfig> sourceProvider,
      Provider<Clock> configProvider) {
    return new SenderFactory(contextProvider, storeProvider, sourceProvider, configProvider);
  }

  public static WorkScheduler createInstance(Context context,
                                      EventStore store,
                                      SchedulerConfig source,
                                      Clock config) {
    // checkNotNull throws a NullPointerException with this message if the builder returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(
            SenderBuilder.build(context, store, source, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WorkScheduler get() {
    // Provider results are passed in the parameter order of createInstance: context, store,
    // config, clock.
    return createInstance(
        contextProvider.get(),
        storeProvider.get(),
        sourceProvider.get(),
        configProvider.get());
  }
}

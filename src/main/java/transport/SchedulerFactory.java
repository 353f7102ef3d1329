/*
 * Factory that builds a TransportScheduler from five providers. get resolves every provider at
 * call time and passes the results to createInstance, so each call yields a new scheduler. create
 * is a static shorthand for the constructor, and createInstance builds a scheduler straight from
 * ready values without providers.
 */
package transport;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class SchedulerFactory implements Factory<TransportScheduler> {

  private final Provider<Executor> executorProvider;

  private final Provider<BackendRegistry> registryProvider;

  /**
   * Supplies the WorkScheduler passed to the scheduler as sender.
   */
  private final Provider<WorkScheduler> senderProvider;

  private final Provider<EventStore> storeProvider;

  /**
   * Supplies the SynchronizationGuard passed to the scheduler as dispatcher.
   */
  private final Provider<SynchronizationGuard> dispatcherProvider;

  public SchedulerFactory(
      Provider<Executor> executorProvider,
      Provider<BackendRegistry> registryProvider,
      Provider<WorkScheduler> senderProvider,
      Provider<EventStore> storeProvider,
      Provider<SynchronizationGuard> dispatcherProvider) {
    this.executorProvider = executorProvider;
    this.registryProvider = registryProvider;
    this.senderProvider = senderProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static SchedulerFactory create(
      Provider<Executor> executorProvider,
      Provider<BackendRegistry> registryProvider,
      Provider<WorkScheduler> senderProvider,
      Provider<EventStore> storeProvider,
      Provider<SynchronizationGuard> dispatcherProvider) {
    return new SchedulerFactory(
        executorProvider, registryProvider, senderProvider, storeProvider, dispatcherProvider);
  }

  /**
   * Arguments are forwarded in constructor order: executor, registry, work scheduler, event store,
   * guard.
   */
  public static TransportScheduler createInstance(
      Executor executor,
      BackendRegistry backendRegistry,
      WorkScheduler sender,
      EventStore store,
      SynchronizationGuard dispatcher) {
    return new TransportScheduler(executor, backendRegistry, sender, store, dispatcher);
  }

  @Override
  public TransportScheduler get() {
    // Providers are resolved on each call, so any scoping comes from the providers themselves.
    return createInstance(
        executorProvider.get(),
        registryProvider.get(),
        senderProvider.get(),
        storeProvider.get(),
        dispatcherProvider.get());
  }
}

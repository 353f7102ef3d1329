package transport;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import scheduling.Sender;

import persistence.Store;

import sync.Dispatcher;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * Every get() builds a new TransportScheduler and pulls each dependency from its provider at that
 * moment, so whether instances share dependencies depends on the providers.
 */
public final class SchedulerFactory implements Factory<TransportScheduler> {

  private final Provider<Executor> executorProvider;

  private final Provider<BackendRegistry> registryProvider;

  private final Provider<Sender> senderProvider;

  private final Provider<Store> storeProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public SchedulerFactory(
      Provider<Executor> executorProvider,
      Provider<BackendRegistry> registryProvider,
      Provider<Sender> senderProvider,
      Provider<Store> storeProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.executorProvider = executorProvider;
    this.registryProvider = registryProvider;
    this.senderProvider = senderProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Equivalent to the constructor. Providers are stored here and not resolved until get().
   */
  public static SchedulerFactory create(
      Provider<Executor> executorProvider,
      Provider<BackendRegistry> registryProvider,
      Provider<Sender> senderProvider,
      Provider<Store> storeProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new SchedulerFactory(
        executorProvider, registryProvider, senderProvider, storeProvider, dispatcherProvider);
  }

  /**
   * Builds directly from already resolved dependencies, with no providers involved.
   */
  public static TransportScheduler createInstance(
      Executor executor,
      BackendRegistry backendRegistry,
      Sender sender,
      Store store,
      Dispatcher dispatcher) {
    return new TransportScheduler(executor, backendRegistry, sender, store, dispatcher);
  }

  @Override
  public TransportScheduler get() {
    return createInstance(
        executorProvider.get(),
        registryProvider.get(),
        senderProvider.get(),
        storeProvider.get(),
        dispatcherProvider.get());
  }
}

package transport;

import scheduling.Sender;

import persistence.Store;

import sync.Dispatcher;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import callback.Callback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

public class TransportScheduler implements Scheduler {

  private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

  private final Executor executor;
  private final BackendRegistry backendRegistry;
  private final Sender sender;
  private final Store store;
  private final Dispatcher dispatcher;

  public TransportScheduler(
      Executor executor,
      BackendRegistry backendRegistry,
      Sender sender,
      Store store,
      Dispatcher dispatcher) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.sender = sender;
    this.store = store;
    this.dispatcher = dispatcher;
  }

  /**
   * All work runs on the executor, so the callback fires on an executor thread. It gets null once
   * the event is prepared and queued, otherwise the exception.
   */
  @Override
  public void schedule(
      TransportContext transportContext, EventInternal event, Callback callback) {
    executor.execute(
        () -> {
          try {
            TransportBackend backend =
                backendRegistry.get(transportContext.getBackendName());

            // An unknown backend name is reported through the callback as IllegalArgumentException
            // instead of being thrown.
            if (backend == null) {
              String errorMsg =
                  String.format(
                      "Transport backend '%s' is not registered",
                      transportContext.getBackendName());
              logger.warning(errorMsg);
              callback.onResult(new IllegalArgumentException(errorMsg));
              return;
            }

            EventInternal prepared = backend.decorate(event);
            // Saving and sending run later on the dispatcher, so a null result means queued, not
            // yet stored or sent.
            this.dispatcher.enqueue(() -> this.dispatch(transportContext, prepared));
            callback.onResult(null);
          } catch (Exception ex) {
            logger.warning("Error scheduling event " + ex.getMessage());
            callback.onResult(ex);
          }
        });
  }

  /**
   * Stores the event before asking the sender to send it.
   */
  private Object dispatch(TransportContext transportContext, EventInternal event) {
    store.save(transportContext, event);
    sender.send(transportContext, 1);
    return null;
  }
}

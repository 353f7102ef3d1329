/*
 * Schedules transport events off the caller's thread. On the executor it looks up the backend
 * named in the transport context and lets that backend decorate the event. Inside one critical
 * section of the guard, it persists the event and asks the work scheduler to schedule sending. The
 * callback then receives null on success, or the exception if the backend is missing or any step
 * throws.
 */
package transport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.Scheduler;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

public class TransportScheduler implements Scheduler {

  /**
   * Logs under the TransportRuntime class name rather than this class.
   */
  private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

  private final Executor executor;
  private final BackendRegistry backendRegistry;
  private final WorkScheduler sender;
  private final EventStore store;
  private final SynchronizationGuard dispatcher;

  public TransportScheduler(
      Executor executor,
      BackendRegistry backendRegistry,
      WorkScheduler sender,
      EventStore store,
      SynchronizationGuard dispatcher) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.sender = sender;
    this.store = store;
    this.dispatcher = dispatcher;
  }

  @Override
  public void schedule(
      TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
    // Returns at once; the lookup, storage and callback all run on the executor's thread.
    executor.execute(
        () -> {
          try {
            TransportBackend backend =
                backendRegistry.get(transportContext.getBackendName());

            // An unregistered backend name ends here with an IllegalArgumentException passed to
            // the callback, and nothing is stored or scheduled.
            if (backend == null) {
              String errorMsg =
                  String.format(
                      "Transport backend '%s' is not registered",
                      transportContext.getBackendName());
              logger.warning(errorMsg);
              callback.onSchedule(new IllegalArgumentException(errorMsg));
              return;
            }

            EventInternal prepared = backend.decorate(event);
            // Persisting and scheduling happen together under the guard, and only the decorated
            // event is stored.
            this.dispatcher.runCriticalSection(() -> this.dispatch(transportContext, prepared));
            // Success is reported only after the critical section has returned.
            callback.onSchedule(null);
          } catch (Exception ex) {
            logger.warning("Error scheduling event " + ex.getMessage());
            callback.onSchedule(ex);
          }
        });
  }

  private Object dispatch(TransportContext transportContext, EventInternal event) {
    store.persist(transportContext, event);
    // The 1 is passed as the attempt number for this scheduling request.
    sender.schedule(transportContext, 1);
    // Returns null because runCriticalSection expects a result from the unit it runs.
    return null;
  }
}

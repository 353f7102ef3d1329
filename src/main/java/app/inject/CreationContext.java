package app.inject;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * What ContextFactory builds: the application context with the wall clock and the monotonic clock,
 * kept for the Component built from it.
 */
public final class CreationContext {
    private final Context context;
    private final Clock wallClock;
    private final Clock monotonicClock;

    CreationContext(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}

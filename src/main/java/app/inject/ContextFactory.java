/*
 * Supplies CreationContext values by combining an Android Context with two Clock instances, one
 * taken as wall time and one as monotonic time. The static create method and the constructor are
 * interchangeable. createInstance builds the value from arguments that are already resolved, with
 * no providers involved.
 */
package app.inject;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * Each get() builds a new CreationContext from fresh provider values; nothing is cached.
 */
public final class ContextFactory implements Factory<CreationContext> {
    private final Provider<Context> contextProvider;

    private final Provider<Clock> wallClockProvider;

    private final Provider<Clock> monotonicClockProvider;


    /**
     * Only the providers are stored here. None of them is called until get(), so a provider that
     * fails reports the error at get() time, not at construction.
     */
    public ContextFactory(Provider<Context> contextProvider,
                          Provider<Clock> wallClockProvider,
                          Provider<Clock> monotonicClockProvider) {
        this.contextProvider = contextProvider;
        this.wallClockProvider = wallClockProvider;
        this.monotonicClockProvider = monotonicClockProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider,
                                        Provider<Clock> wallClockProvider,
                                        Provider<Clock> monotonicClockProvider) {
        return new ContextFactory(contextProvider, wallClockProvider, monotonicClockProvider);
    }

    public static CreationContext createInstance(Context context,
                                          Clock wallClock,
                                          Clock monotonicClock) {
        // The Clock arguments are passed through unchanged in their order, so a caller of this
        // method must also keep wall before monotonic.
        return new CreationContext(context, wallClock, monotonicClock);
    }

    @Override
    public CreationContext get() {
        // Arguments follow CreationContext's constructor order; swapping the two Clock
        // providers still compiles but silently swaps their roles.
        return createInstance(contextProvider.get(), wallClockProvider.get(), monotonicClockProvider.get());
    }
}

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

    private final Provider<Clock> firstProvider;

    private final Provider<Clock> secondProvider;


    public ContextFactory(Provider<Context> contextProvider,
                          Provider<Clock> firstProvider,
                          Provider<Clock> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider,
                                        Provider<Clock> firstProvider,
                                        Provider<Clock> secondProvider) {
        return new ContextFactory(contextProvider, firstProvider, secondProvider);
    }

    public static CreationContext createInstance(Context context,
                                          Clock layoutTagLookup,
                                          Clock priorityNexusEventBus) {
        return new CreationContext(context, layoutTagLookup, priorityNexusEventBus);
    }

    @Override
    public CreationContext get() {
        // Arguments follow CreationContext's constructor order; swapping the two LayoutTagLookup
        // providers still compiles but silently swaps their roles.
        return createInstance(contextProvider.get(), firstProvider.get(), secondProvider.get());
    }
}

package app.inject;

import android.content.Context;

import lookup.LayoutTagLookup;

import javax.inject.Provider;

import factory.Factory;

/**
 * Each get() builds a new EventBus from fresh provider values; nothing is cached.
 */
public final class ContextFactory implements Factory<EventBus> {
    private final Provider<Context> contextProvider;

    private final Provider<LayoutTagLookup> firstProvider;

    private final Provider<LayoutTagLookup> secondProvider;


    public ContextFactory(Provider<Context> contextProvider,
                          Provider<LayoutTagLookup> firstProvider,
                          Provider<LayoutTagLookup> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider,
                                        Provider<LayoutTagLookup> firstProvider,
                                        Provider<LayoutTagLookup> secondProvider) {
        return new ContextFactory(contextProvider, firstProvider, secondProvider);
    }

    public static EventBus createInstance(Context context,
                                          LayoutTagLookup layoutTagLookup,
                                          LayoutTagLookup priorityNexusEventBus) {
        return new EventBus(context, layoutTagLookup, priorityNexusEventBus);
    }

    @Override
    public EventBus get() {
        // Arguments follow EventBus's constructor order; swapping the two LayoutTagLookup
        // providers still compiles but silently swaps their roles.
        return createInstance(contextProvider.get(), firstProvider.get(), secondProvider.get());
    }
}

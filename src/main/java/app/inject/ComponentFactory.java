/*
 * A factory that builds a Component from an Android Context and a CreationContext. get() pulls a
 * fresh value from both providers on every call and passes them to createInstance, so no Component
 * is cached. Callers that already hold both arguments can use createInstance directly.
 */
package app.inject;

import android.content.Context;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class ComponentFactory implements Factory<Component> {

    private final Provider<Context> contextProvider;

    private final Provider<CreationContext> creationContextProvider;


    public ComponentFactory(Provider<Context> contextProvider, Provider<CreationContext> creationContextProvider) {
        this.contextProvider = contextProvider;
        this.creationContextProvider = creationContextProvider;
    }

    public static ComponentFactory create(Provider<Context> contextProvider,
                                          Provider<CreationContext> creationContextProvider) {
        return new ComponentFactory(contextProvider, creationContextProvider);
    }

    public static Component createInstance(Context context, Object creationContext) {
        // Any argument that is not a CreationContext throws ClassCastException here.
        return new Component(context, (CreationContext) creationContext);
    }

    @Override
    public Component get() {
        // Both providers are called in this order on each get(). Any failure in either provider
        // propagates out of get() before a Component is constructed.
        return createInstance(contextProvider.get(), creationContextProvider.get());
    }
}

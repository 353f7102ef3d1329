package app.inject;

import android.content.Context;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class ComponentFactory implements Factory<Component> {

    private final Provider<Context> contextProvider;

    private final Provider<CreationContext> componentProvider;


    public ComponentFactory(Provider<Context> contextProvider, Provider<CreationContext> componentProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
    }

    public static ComponentFactory create(Provider<Context> contextProvider,
                                          Provider<CreationContext> componentProvider) {
        return new ComponentFactory(contextProvider, componentProvider);
    }

    public static Component createInstance(Context context, Object component) {
        // Any argument that is not a CreationContext throws ClassCastException here.
        return new Component(context, (CreationContext) component);
    }

    @Override
    public Component get() {
        // A new Component is built on every call; nothing is cached.
        return createInstance(contextProvider.get(), componentProvider.get());
    }
}

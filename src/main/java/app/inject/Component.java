package app.inject;

import android.content.Context;

/**
 * What ComponentFactory builds: the application context with the CreationContext from ContextFactory.
 */
public final class Component {
    private final Context context;
    private final CreationContext creationContext;

    Component(Context context, CreationContext creationContext) {
        this.context = context;
        this.creationContext = creationContext;
    }
}

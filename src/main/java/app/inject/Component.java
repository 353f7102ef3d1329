package app.inject;

import android.content.Context;

/**
 * What ComponentFactory builds: the application context with the EventBus from ContextFactory.
 */
public final class Component {
    private final Context context;
    private final EventBus eventBus;

    Component(Context context, EventBus eventBus) {
        this.context = context;
        this.eventBus = eventBus;
    }
}

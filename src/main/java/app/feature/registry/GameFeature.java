package app.feature.registry;

/**
 * A ViewProvider registered as the game feature.
 */
public interface GameFeature extends ViewProvider{
}

package view.pooling

/**
 * The holder stored on a view under the listener-holder tag; released with the view.
 * Nothing in the app registers release listeners on it, so release has no one to notify.
 */
internal class PoolingTag {
    fun release() {}
}

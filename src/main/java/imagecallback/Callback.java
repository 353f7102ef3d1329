package imagecallback;

/**
 * Told when an image request for a view ends; ImageViewAction takes one with its request.
 */
public interface Callback {
}

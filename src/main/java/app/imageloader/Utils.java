package app.imageloader;

/**
 * Small checks shared by the request handlers.
 */
final class Utils {

    static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

/*
 * Forwards formatted logs, formatted errors and plain messages unchanged to matching static
 * methods of app.util.Logger2, keeping no state.
 */
package logging;

/**
 * Static facade that delegates to Logger2.
 */
public class LogFacade {

    public static void logFormatted(String format, Object... args) {
        app.util.Logger2.logFormat(format, args);
    }

    public static void logFormattedError(String format, Object... args) {
        app.util.Logger2.errorFormat(format, args);
    }

    public static void logMessage(String message) {
        app.util.Logger2.logMessage(message);
    }
}

/*
 * Picks a platform logger from the VM name. Its static helpers format a message and log it through
 * a logger for this class.
 */
package app.util;

/**
 * A rudimentary platform agnostic logger class.
 */
public abstract class Logger2 {
    public abstract void log(String txt);

    public static Logger2 forClass(Class c) {
        // A Dalvik VM gets the Android logger. Any other VM gets java.util.logging.
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new AndroidLogger(c.getSimpleName());
        } else {
            return new JavaLogger(c.getSimpleName());
        }

    }

    public static void logFormat(String format, Object... args) {
        logMessage(String.format(format, args));
    }

    public static void errorFormat(String format, Object... args) {
        logMessage("ERROR: " + String.format(format, args));
    }

    public static void logMessage(String message) {
        // Each call creates a new logger instance named after Logger2.
        forClass(Logger2.class).log(message);
    }
}

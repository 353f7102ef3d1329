package app.util;

/**
 * A rudimentary platform agnostic logger class.
 */
public abstract class Logger2 {
    public abstract void log(String txt);

    public static Logger2 forClass(Class c) {
        // The VM name picks the platform logger; the simple class name becomes its tag.
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new AndroidLogger(c.getSimpleName());
        } else {
            return new JavaLogger(c.getSimpleName());
        }

    }

}

/*
 * Checked exception whose single constructor takes another throwable as its cause;
 * Exception(Throwable) uses cause.toString() as the message.
 */
package app.error;

public final class WrappedException extends Exception {

    public WrappedException(Throwable throwable) {
        super(throwable);
    }

}

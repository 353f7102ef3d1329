/*
 * Empty marker types for a call, its factory and its response reader.
 */
package app.http;

public interface HttpCall {

    interface RequestFactory {
    }

    interface ResponseReader {
    }
}

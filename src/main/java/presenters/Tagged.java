/*
 * Lets an object report a string tag and be told of visibility changes.
 */
package presenters;

public interface Tagged {
    String getTag();

    void onVisibilityChanged(boolean visible);
}

/*
 * Callback that receives a string key with left, top, right and bottom bounds.
 */
package app.svga;

public interface SvgaLayoutListener {
    void onLayout(String key, int left, int top, int right, int bottom);
}

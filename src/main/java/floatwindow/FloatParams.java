package floatwindow;

/** Geometry of a float window, in pixels: its position, size and the limits it may be resized within. */
public class FloatParams {
    public int x;
    public int y;
    public int width;
    public int height;
    public int contentWidth;
    public int edgeMargin;
    public int screenWidth;
    public int screenHeight;
    public int minWidth;
    public int maxWidth;
    public float sizeRatio = 1.0f;
}

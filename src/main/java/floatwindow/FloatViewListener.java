package floatwindow;

/** Touches of a float window: a tap, a tap on its close frame, the end of a resize and of a drag. */
public interface FloatViewListener {
    void onClick();

    void onFrameClick();

    void onRelease();

    void onDragEnd();
}

package floatwindow;

/** A float window view: reports its touches to a listener and its current geometry. */
public interface FloatViewApi {
    void setFloatViewListener(FloatViewListener listener);

    FloatParams getParams();
}

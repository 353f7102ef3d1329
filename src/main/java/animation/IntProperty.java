/*
 * Adapts an int-valued property to the framework's boxed Integer Property: subclasses implement
 * the primitive setValue and getValue, boxed sets are routed to setValue, and asAnimatorProperty
 * offers a primitive-setter wrapper for animators.
 */
package animation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.util.Property;

@TargetApi(14)
public abstract class IntProperty<T> extends Property<T, Integer> {
    public abstract void setValue(T object, int value);

    public abstract Integer getValue(T object);

    public IntProperty() {
        super(Integer.class, null);
    }

    @SuppressLint("NewApi")
    public Property<T, Integer> asAnimatorProperty() {
        return new android.util.IntProperty<T>(null) {
            @Override
            public void setValue(T object, int value) {
                IntProperty.this.setValue(object, value);
            }

            @Override
            public Integer get(T object) {
                return IntProperty.this.getValue(object);
            }
        };
    }

    @Override
    public final void set(T object, Integer value) {
        // The Integer is unboxed here, so a null value throws NullPointerException.
        setValue(object, value);
    }
}

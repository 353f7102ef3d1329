/*
 * ArrayList subclass that carries a Meta reference and routes remove(int) and size through
 * removeAt and baseSize, which call ArrayList's own implementations, so results match a plain
 * list.
 */
package util.collect;

import java.util.ArrayList;

import model.Meta;

public final class SizedList<T> extends ArrayList<T> {

    private Meta meta;

    public int baseSize() {
        return super.size();
    }

    public final Meta getMeta() {
        return meta;
    }

    public Object removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final T remove(int index) {
        // removeAt returns Object, so the result is cast back to T unchecked.
        return (T) removeAt(index);
    }

    @Override
    public final int size() {
        return baseSize();
    }

}

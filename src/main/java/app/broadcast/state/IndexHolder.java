/*
 * Holds one int index, fixed when constructed and readable only through its getter.
 */
package app.broadcast.state;

public final class IndexHolder {
    private int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}

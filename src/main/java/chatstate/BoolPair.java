/*
 * Pairs two boolean flags that are fixed at construction and read back through their getters.
 */
package chatstate;

public class BoolPair {

    private boolean first, second;

    public BoolPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public boolean isSecond() {
        return second;
    }

    public boolean isFirst() {
        return first;
    }
}

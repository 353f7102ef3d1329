/*
 * A mutable pair of an enabled flag and a count, which default to false and 0.
 */
package chatstate;

public class FlagCount {
    public boolean enabled = false;
    public int count = 0;

    public FlagCount(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    public FlagCount() {
    }
}

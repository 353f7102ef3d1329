/*
 * Pairs an int flag with an enabled boolean, both fixed at construction.
 */
package chatstate;

public class IntBoolState {
    private int     flag;
    private boolean enabled;

    public IntBoolState(int flag, boolean enabled) {
        this.flag = flag;
        this.enabled = enabled;
    }

    /**
     * The flag defaults to 0 when only the boolean is given.
     */
    public IntBoolState(boolean enabled) {
        this(0, enabled);
    }

    public int getFlag() {
        return flag;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

/*
 * Wraps a BroadcastBean together with a checked flag that starts false; nothing in this class
 * changes the flag after construction.
 */
package app.broadcast.state;

import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

public class BroadcastItem {
    private BroadcastBean broadcast;

    public BroadcastBean getBroadcast() {
        return broadcast;
    }

    private boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public BroadcastItem(BroadcastBean broadcast) {
        this.broadcast = broadcast;
    }
}

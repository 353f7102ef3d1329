/*
 * Pairs a gift with a count; both are fixed at construction and read through getters.
 */
package chatstate;

import com.lorvofen.liaoba.bean.Gift;

public final class GiftHolder {
    private int count;
    private Gift gift;

    public GiftHolder(int count, Gift gift) {
        this.count = count;
        this.gift = gift;
    }

    public final Gift getGift() {
        return this.gift;
    }

    public final int getCount() {
        return this.count;
    }
}

package com.lorvofen.liaoba.bean.chatRoom;

import com.lorvofen.liaoba.bean.User;
import java.util.List;

/**
 * Users who supported one charm candidate, a page at a time, with the totals.
 */
public class CharmCalculationSupportBean {
    private List<User> supporters;
    private int totalGolds;
    private int topCharm;

    public List<User> getSupporters() {
        return supporters;
    }

    public int getTotalGolds() {
        return totalGolds;
    }

    public int getTopCharm() {
        return topCharm;
    }
}

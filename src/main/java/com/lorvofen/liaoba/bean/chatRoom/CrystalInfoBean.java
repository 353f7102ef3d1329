/*
 * Describes one crystal level of a room as a current count against a total, with lists of top
 * contributors and prizes. The current count is the only field that can be changed after the
 * object is filled, so progress can be updated in place while the total and lists stay as
 * received.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import java.util.List;

/**
 * One crystal level of a room: its count, its prizes and the top three contributors.
 */
public class CrystalInfoBean {
    private int crystal_type;
    private long crystal_current_count;
    private long crystal_total_count;
    private List<User> top_user_info;
    private List<BackPacket> prize_info;

    public int getCrystal_type() {
        return crystal_type;
    }

    public long getCrystal_current_count() {
        return crystal_current_count;
    }

    /**
     * Lets the current count move toward crystal_total_count without replacing the whole object;
     * nothing here checks it against the total.
     */
    public void setCrystal_current_count(long crystal_current_count) {
        this.crystal_current_count = crystal_current_count;
    }

    public long getCrystal_total_count() {
        return crystal_total_count;
    }

    public List<User> getTop_user_info() {
        return top_user_info;
    }

    public List<BackPacket> getPrize_info() {
        return prize_info;
    }
}

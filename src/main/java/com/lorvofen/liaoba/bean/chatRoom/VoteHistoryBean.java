/*
 * Holds one room vote event with its candidates in list and, for a cast vote, the single updated
 * candidate in user_info. my_number, m_end_time and list have setters, so they can be updated
 * locally. The other fields keep the values they were filled with. getListToSort orders list in
 * place, so later getList calls see the sorted order.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A room vote: type 1 started, 2 ended, 3 a vote was cast (user_info carries the new count).
 */
public class VoteHistoryBean {
    private int id;
    private int type;
    private int status;
    private String user_id = "";
    private String limit_t = "";
    private String gift_avatar;
    /**
     * The user's own number is held as a String, unlike the candidates' int counts.
     */
    private String my_number;
    private long start_time;
    private long end_time;
    private long remain_time;
    private long m_end_time;
    private boolean manualEnd;
    private List<VoteUserBean> list;
    private VoteUserBean user_info;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getLimit_t() {
        return limit_t;
    }

    public String getGift_avatar() {
        return gift_avatar;
    }

    public String getMy_number() {
        return my_number;
    }

    public void setMy_number(String my_number) {
        this.my_number = my_number;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getRemain_time() {
        return remain_time;
    }

    public long getM_end_time() {
        return m_end_time;
    }

    /**
     * One of the few setters, so the end time can be changed locally while start_time, end_time
     * and remain_time keep the values they were filled with.
     */
    public void setM_end_time(long m_end_time) {
        this.m_end_time = m_end_time;
    }

    public boolean isManualEnd() {
        return manualEnd;
    }

    public List<VoteUserBean> getList() {
        return list;
    }

    public void setList(List<VoteUserBean> list) {
        this.list = list;
    }

    public VoteUserBean getUser_info() {
        return user_info;
    }

    /**
     * The message name for this type, fixed as a constant so it is shared by every instance.
     */
    public static final String MessageName = "VoteHistory";

    /**
     * The candidates sorted by votes, most first; the list itself is sorted.
     */
    public List<VoteUserBean> getListToSort() {
        // A null list is replaced by an empty list and stored, so this method never returns null
        // and a later getList returns the same list.
        if (list == null) {
            list = new ArrayList<>();
        }
        // The comparator returns user2 minus user1, so a larger number sorts first. For counts 5
        // and 12 it returns 12 - 5 = 7, which puts the 12 ahead. Collections.sort is stable, so
        // candidates with equal counts keep their previous relative order.
        Collections.sort(list, (user1, user2) -> user2.getNumber() - user1.getNumber());
        return list;
    }
}

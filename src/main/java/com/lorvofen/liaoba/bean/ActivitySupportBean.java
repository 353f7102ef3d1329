/*
 * Carries a room activity's current support count, its target total and its end time, all filled
 * by Gson from snake_case keys and exposed through getters only.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Support figures of a room activity, opened on its poster.
 */
public class ActivitySupportBean {
    @SerializedName("support_num")
    private int supportNum;
    @SerializedName("support_total")
    private int supportTotal;
    @SerializedName("support_end_time")
    private long supportEndTime;

    public int getSupportNum() {
        return supportNum;
    }

    public int getSupportTotal() {
        return supportTotal;
    }

    public long getSupportEndTime() {
        return supportEndTime;
    }
}

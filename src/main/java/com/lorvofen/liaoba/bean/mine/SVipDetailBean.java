/*
 * Gson target for an SVIP detail response, with the current tier under "svip_info", per-level
 * entries under "level_info", points under "total_point", "rate", and entries under "roll_list".
 * All members are plain getters and setters with no null handling, so lists stay null when their
 * keys are absent.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SVipDetailBean {
    @SerializedName("svip_info")
    private SVipInfoBean svipInfo;
    @SerializedName("level_info")
    private List<SVipInfoBean> levelInfo;
    @SerializedName("total_point")
    private long totalPoint;
    /**
     * No SerializedName, so this maps from the key "rate".
     */
    private long rate;
    @SerializedName("roll_list")
    private List<SVipRollInfo> rollList;

    public final void setSvipInfo(SVipInfoBean svipInfo) {
        this.svipInfo = svipInfo;
    }

    public final List<SVipInfoBean> getLevelInfo() {
        return levelInfo;
    }

    public final void setLevelInfo(List<SVipInfoBean> levelInfo) {
        this.levelInfo = levelInfo;
    }

    public final long getTotalPoint() {
        return totalPoint;
    }

    public final void setTotalPoint(long totalPoint) {
        this.totalPoint = totalPoint;
    }

    public final long getRate() {
        return rate;
    }

    public final void setRate(long rate) {
        this.rate = rate;
    }

    public final List<SVipRollInfo> getRollList() {
        return rollList;
    }

    public final void setRollList(List<SVipRollInfo> rollList) {
        this.rollList = rollList;
    }

    /**
     * The explicit no-arg constructor gives Gson a plain way to create instances.
     */
    public SVipDetailBean() {
        super();
    }

    public final SVipInfoBean getSvipInfo() {
        return svipInfo;
    }
}

/*
 * Holds the VIP level and expiry returned by a purchase, with "vip_time" mapped to vipTime.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

public class VipPurchaseResult {
    /**
     * Defaults to 0 when the key is absent.
     */
    private int vip;

    /**获取有效过期时间*/
    @SerializedName("vip_time")
    private long vipTime;

    public int getVip() {
        return vip;
    }

    public long getVipTime() {
        return vipTime;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }
}

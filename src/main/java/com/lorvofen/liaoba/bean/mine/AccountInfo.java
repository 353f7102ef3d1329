/*
 * Holds the account figures for the current user: two credit balances, a VIP expiry time and
 * several integer flags, mapped from snake_case keys through Gson's SerializedName. Most members
 * read or write a single field. Two methods derive a result instead: isAristocracyOrSVip checks
 * the VIP expiry against LevelHelper's current time, and isSettleBills checks both credit balances
 * against 10.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import app.users.LevelHelper;

/**
 * 账户信息
 */
public final class AccountInfo {
    /**
     * Read by isSettleBills together with credit2. Neither value is rounded before the comparison.
     */
    private double credit1;
    private double credit2;
    /**
     * Compared directly with LevelHelper.getCurrentTime(), so it must be in the same unit as that
     * value. Zero, the default when the key is absent, only counts as active if the current time
     * is negative.
     */
    @SerializedName("vip_time")
    private long vipTime;
    @SerializedName("is_svip")
    private int isSVip;
    /**
     * The field name suggests a boolean, but it holds the int sent under ban_number unchanged. The
     * same is true of change_password_number below.
     */
    @SerializedName("ban_number")
    private int isBanRecently;
    @SerializedName("change_password_number")
    private int isChangePasswordRecently;
    @SerializedName("is_apply")
    private int isApply;
    @SerializedName("is_room")
    private int isRoom;
    @SerializedName("is_family")
    private int isFamily;

    public final double getCredit1() {
        return this.credit1;
    }

    public final double getCredit2() {
        return this.credit2;
    }

    public final long getVipTime() {
        return this.vipTime;
    }

    public final int isApply() {
        return this.isApply;
    }

    /**
     * True when either test passes. For example, with vipTime 500 and a current time of 400 it is
     * true whatever isSVip holds. With vipTime 300 and a current time of 400 it is true only if
     * isSVip is exactly 1; 2 or any other value counts as false.
     */
    public final boolean isAristocracyOrSVip() {
        return this.vipTime > LevelHelper.getCurrentTime() || this.isSVip == 1;
    }

    public final int isBanRecently() {
        return this.isBanRecently;
    }

    public final int isChangePasswordRecently() {
        return this.isChangePasswordRecently;
    }

    public final int isFamily() {
        return this.isFamily;
    }

    public final int isRoom() {
        return this.isRoom;
    }

    public final int isSVip() {
        return this.isSVip;
    }

    /**
     * Both balances must be strictly below 10. For example, credit1 9.99 and credit2 3 gives true,
     * while credit1 9.99 and credit2 10 gives false.
     */
    public final boolean isSettleBills() {
        return this.credit1 < (double) 10 && this.credit2 < (double) 10;
    }

    public final void setApply(int isApply) {
        this.isApply = isApply;
    }

    public final void setBanRecently(int isBanRecently) {
        this.isBanRecently = isBanRecently;
    }

    public final void setChangePasswordRecently(int isChangePasswordRecently) {
        this.isChangePasswordRecently = isChangePasswordRecently;
    }

    public final void setCredit1(double credit1) {
        this.credit1 = credit1;
    }

    public final void setCredit2(double credit2) {
        this.credit2 = credit2;
    }

    public final void setFamily(int isFamily) {
        this.isFamily = isFamily;
    }

    public final void setRoom(int isRoom) {
        this.isRoom = isRoom;
    }

    public final void setSVip(int isSVip) {
        this.isSVip = isSVip;
    }

    public final void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }
}

/*
 * Holds a room's weekly contribution data from Gson: this week's and last week's totals, a support
 * flag, the contributing users and permission flags. The cost getters format totals with English
 * locale rules. getMemberRole compares the current user id from AppUtils with the creator and the
 * admin-flagged contributors to rank the user as 1, 2 or 3.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import app.config.NumberFormatter;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util2.AppUtils;

/**
 * 给房间捐赠的信息
 */
public class RoomSupportInfoBean {

    /**
     * 房间创建者id
     */
    @SerializedName("creater")
    private String creator;

    /**
     * 房间本周捐赠数量
     */
    private double this_week_cost;

    /**
     * 上周捐赠的数量
     */
    private double week_cost;

    /**
     * 本周捐赠状态
     */
    private int poor = 0;

    /**
     * 本周捐贡用户的信息
     */
    private List<ChatRoomOnlineMember> poor_user;

    /**
     * Formats the raw double with Locale.ENGLISH, so the separators do not follow the device
     * locale. The raw value is available from getThis_week_cost.
     */
    public String getThisWeekCost() {
        return NumberFormatter.formatContributionLocale(this_week_cost, Locale.ENGLISH);
    }

    public double getThis_week_cost() {
        return this_week_cost;
    }

    public String getWeekCost() {
        return NumberFormatter.formatContributionLocale(week_cost, Locale.ENGLISH);
    }

    public double getWeek_cost() {
        return week_cost;
    }

    /**
     * Only poor == 1 reads as supported; setSupport writes only 1 or 0.
     */
    public boolean isSupport() {
        return 1 == poor ;
    }

    public void setSupport(boolean support) {
        if (support) {
            poor = 1;
        } else {
            poor = 0;
        }
    }

    /**
     * A null list yields a new empty list on each call. Adding to that list does not store
     * anything, so use setPoor_user to replace it.
     */
    public List<ChatRoomOnlineMember> getPoor_user() {
        return poor_user == null ? new ArrayList<>() : poor_user;
    }

    public void setPoor_user(List<ChatRoomOnlineMember> poor_user) {
        this.poor_user = poor_user;
    }

    public void setWeek_cost(double week_cost) {
        this.week_cost = week_cost;
    }

    /**
     * 房间最大人数
     */
    @SerializedName("max_number")
    private int maxNum;

    public int getMaxNum() {
        return maxNum;
    }

    /**
     * 是否是房管
     */
    @SerializedName("is_admin")
    private int isAdmin;

    /**
     * 0:不能编辑 1:可以编辑
     */
    @SerializedName("is_edit")
    private int isEdit;

    /**
     * Read from "is_get". Only 1 counts as true in isGet.
     */
    @SerializedName("is_get")
    private int isGet;


    public boolean isEdit() {
        return isEdit == 1;
    }

    public boolean isGet() {
        return isGet == 1;
    }

    /**
     * Returns 1 when the current user id equals creator. If not, and isAdmin is 1, it returns 2
     * when a poor_user entry both has isAdmin() true and matches the user id. Everything else
     * returns 3. For example, with isAdmin 1 but the user absent from poor_user, the result is 3.
     */
    public int getMemberRole() {
        if (TextUtils.equals(AppUtils.getUserIdText(), creator)) {
            return 1;
        } else if (isAdmin == 1) {
            //房管
            String uid = AppUtils.getUserIdText();
            List<ChatRoomOnlineMember> members = getPoor_user();
            for (ChatRoomOnlineMember chatRoomOnlineMember : members) {
                if (chatRoomOnlineMember.isAdmin() && TextUtils.equals(chatRoomOnlineMember.getUser_id(), uid)) {
                    return 2;
                }
            }
        }
        return 3;
    }
}

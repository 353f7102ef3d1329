/*
 * Holds the family detail payload parsed by Gson: the family record, an identity value, member and
 * charm user lists, a team user, a banner, and trend, group and activity blocks. List getters
 * return a fresh empty list in place of null, and the banner getters return "" when the banner
 * block is missing.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringFormatter;

public class FamilyDetailBean {

    private FamilyBean family_info;
    private int identity;
    private List<com.lorvofen.liaoba.bean.User> member_list;

    public static class BannerInfo {
        public String jump_url;

        public String show_url;
    }

    public BannerInfo banner_info;
    private List<com.lorvofen.liaoba.bean.User> charm_list;

    private int family_number;

    /**
     * Only a missing banner_info yields ""; a banner that is present but has a null jump_url still
     * returns null.
     */
    public String getBannerJumpUrl() {
        return banner_info == null ? "" : banner_info.jump_url;
    }

    public String getBannerShowUrl() {
        return banner_info == null ? "" : banner_info.show_url;
    }


    /**
     * The empty list is created on each call and not stored, so adding to it does not change the
     * bean.
     */
    public List<com.lorvofen.liaoba.bean.User> getCharm_list() {
        return charm_list == null ? new ArrayList<>() : charm_list;
    }

    public FamilyBean getFamily_info() {
        return family_info;
    }

    /**
     * Prefers family_info's member number passed through StringFormatter.formatCount; the
     * family_number field is used only when family_info is null.
     */
    public int getFamily_number() {
        if (family_info != null) {
            return StringFormatter.formatCount(family_info.getMember_number());
        }
        return family_number;
    }

    public int getIdentity() {
        return identity;
    }



    public List<com.lorvofen.liaoba.bean.User> getMember_list() {
        return member_list == null ? new ArrayList<>() : member_list;
    }

    public com.lorvofen.liaoba.bean.User getTeam_info() {
        return team_info;
    }

    private com.lorvofen.liaoba.bean.User team_info;

    @SerializedName("trend_info")
    public List<FamilyTrendBean> trendInfo;

    @SerializedName("group_info")
    public GroupBean groupInfo;

    @SerializedName("activity_info")
    public ActivityInfo activityInfo;


    public static class ActivityInfo {
        @SerializedName("jump_url")
        public String jumpUrl;
        @SerializedName("avatar_list")
        public List<String> avatarList;

    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}

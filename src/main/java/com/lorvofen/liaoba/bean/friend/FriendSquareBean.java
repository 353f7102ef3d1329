/*
 * Represents one user entry on the friend square as a row of a multi-type list: nickname, avatar,
 * sex, age and distance text, signature, images, online flag, room, location and a list of nearby
 * groups. Every member is a getter, and getItemType returns itemType so the adapter can choose the
 * row layout. Fields with an m prefix keep it in their getters.
 */
package com.lorvofen.liaoba.bean.friend;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A user on the friend square, with the groups near them.
 */
public class FriendSquareBean implements MultiItemEntity {
    private int itemType;
    private String nick;
    private String avatar;
    private int sex;
    private String mAgeShow;
    private String userSign;
    private String url;
    private List<String> images;
    private int isOnline;
    private String roomId;
    private String countryName;
    private String province;
    private String mDistanceShow;
    /**
     * This field has no default, so it is null unless filled. Each element is a NearbyGroupBean.
     */
    private List<NearbyGroupBean> mNearbyGroupList;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getMAgeShow() {
        return mAgeShow;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getImages() {
        return images;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getProvince() {
        return province;
    }

    public String getMDistanceShow() {
        return mDistanceShow;
    }

    public List<NearbyGroupBean> getMNearbyGroupList() {
        return mNearbyGroupList;
    }
}

/*
 * Serves as one row of a multi-type list, either a user's greeting or a tip row. A greeting row
 * carries profile, message text, time, message count and photos. getItemType gives the adapter the
 * itemType field, which only setItemType changes here, and tipsType picks the kind of tip.
 * content, addTime, tipsType and itemType have setters, so a row can be built or edited in code;
 * the other fields are read-only.
 */
package com.lorvofen.liaoba.bean.friend;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * A greeting from a user, or a tip row (itemType 1, tipsType 1 follow, 2 vip).
 */
public class FriendGreetBean implements MultiItemEntity {
    private String id;
    private String nickname;
    private String userNo;
    private String avatar;
    private int sex;
    private String sign;
    private String countryName;
    private String countryFlag;
    private boolean isNumber;
    private String content;
    private String addTime;
    private int messageSize;
    private List<String> messageList;
    private List<String> albumList;
    private int tipsType;
    private int itemType;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    /**
     * The getter uses the boolean form isNumber() rather than getIsNumber().
     */
    public boolean isNumber() {
        return isNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getMessageSize() {
        return messageSize;
    }

    public List<String> getMessageList() {
        return messageList;
    }

    public List<String> getAlbumList() {
        return albumList;
    }

    public int getTipsType() {
        return tipsType;
    }

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * MultiItemEntity is the BaseRecyclerViewAdapterHelper interface, so the adapter chooses a
     * layout by this value. The value stays 0 unless it is set.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}

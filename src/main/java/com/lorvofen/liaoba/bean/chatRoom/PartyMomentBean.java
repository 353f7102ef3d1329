package com.lorvofen.liaoba.bean.chatRoom;

/**
 * A moment of a room party: a gift, a treasure or a crystal, with who sent it to whom. itemType 1 is the list's title row.
 */
public class PartyMomentBean {
    private int itemType;
    private int type;
    private String param;
    private String giftNum;
    private String giftImgUrl;
    private String avatar;
    private String acceptAvatar;
    private int sVipLevel;
    private String userId;
    private String roomId;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return type;
    }

    public String getParam() {
        return param;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getGiftImgUrl() {
        return giftImgUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAcceptAvatar() {
        return acceptAvatar;
    }

    public int getSVipLevel() {
        return sVipLevel;
    }

    public String getUserId() {
        return userId;
    }

    public String getRoomId() {
        return roomId;
    }
}

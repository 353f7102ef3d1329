/*
 * Carries one recommended live room for the home screen, parsed by Gson from snake_case keys.
 * String fields start as "", and every string getter turns null back into "", so whatever is
 * stored, callers never get null from a getter. liveType has no such default and stays 0 when its
 * key is absent.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

public final class HomeRecommendLiveBean {
    /**
     * The initial "" values stay in place for keys missing from the payload, since Gson writes
     * only the fields whose keys it finds.
     */
    @SerializedName("room_id")
    private String roomId = "";
    @SerializedName("live_picture")
    private String livePicture = "";
    @SerializedName("live_type")
    private int liveType;
    @SerializedName("user_id")
    private String userId = "";
    @SerializedName("online_num")
    private String onlineNum = "";
    @SerializedName("country_flag")
    private String countryFlag = "";
    private String avatar = "";
    private String nickname = "";

    public final String getAvatar() {
        return avatar == null ? "" : avatar;

    }



    public final String getCountryFlag() {
        return  countryFlag== null ? "" : countryFlag;
    }


    public final String getLivePicture() {
        return livePicture == null ? "" : livePicture;

    }

    public final int getLiveType() {
        return liveType;
    }

    public final String getNickname() {
        return  nickname== null ? "" : nickname;
    }

    public final String getOnlineNum() {
        return onlineNum == null ? "" : onlineNum;

    }

    public final String getRoomId() {
        return  roomId== null ? "" : roomId;
    }

    public final String getUserId() {
        return userId == null ? "" : userId;

    }

    /**
     * Setters store the argument as given, including null; the matching getter then turns null
     * back into "".
     */
    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public final void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }


    public final void setLivePicture(String livePicture) {
        this.livePicture = livePicture;
    }

    public final void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}

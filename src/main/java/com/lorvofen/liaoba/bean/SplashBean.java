/*
 * Holds the splash-screen payload mapped by Gson from JSON: a list of advertisements plus up to
 * three user cards under the keys cp_list, con_list and charm_list. getAds merges them into one
 * ordered SplashInfo list for display, and getImagesUrl gathers every non-empty image address into
 * a set so each is fetched once. getAds writes fixed ids into the card objects it includes, so it
 * changes shared state that later getId calls see. The nested entry types share their id field
 * through SplashInfo.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SplashBean {

    @SerializedName("screen_list")
    private List<SplashAdvertisement> ads;
    @SerializedName("cp_list")
    private SplashUser cps;
    @SerializedName("con_list")
    private SplashUser famous;
    @SerializedName("charm_list")
    private SplashUser charm;
    /**
     * Stays 0 unless setTime or the mapped data supplies a value; the unit is not fixed here.
     */
    private int time = 0;

    // Advertisements first, then the user cards with avatars, tagged by negative ids.
    public List<SplashInfo> getAds() {
        // A fresh list is built on every call, so callers may modify it freely; with no ads and no
        // cards it is empty, not null. Example: two ads, cps with an avatar, famous with an empty
        // avatar and charm null give three entries: ad, ad, then cps with id "-1".
        List<SplashInfo> infos = new ArrayList<>();
        if (ads != null) {
            infos.addAll(ads);
        }
        if (cps != null && !TextUtils.isEmpty(cps.getAvatar())) {
            // This overwrites any id the card carried from the payload. Each card always gets the
            // same value, so calling getAds repeatedly is stable, and the three cards are told
            // apart by "-1", "-2" and "-3".
            cps.setId("-1");
            infos.add(cps);
        }
        if (famous != null && !TextUtils.isEmpty(famous.getAvatar())) {
            famous.setId("-2");
            infos.add(famous);
        }
        if (charm != null && !TextUtils.isEmpty(charm.getAvatar())) {
            charm.setId("-3");
            infos.add(charm);
        }
        return infos;
    }

    public SplashUser getCharm() {
        return charm;
    }

    public SplashUser getCps() {
        return cps;
    }

    public SplashUser getFamous() {
        return famous;
    }

    public Set<String> getImagesUrl() {
        // The set drops duplicates, so if the cps and famous avatars are the same address it is
        // held once.
        Set<String> urls = new ArraySet<>();
        if (cps != null && !TextUtils.isEmpty(cps.getAvatar())) {
            urls.add(cps.getAvatar());
        }
        // The right avatar is checked on its own, so it is collected even when the left avatar is
        // empty, although getAds would leave such a card out.
        if (cps != null && !TextUtils.isEmpty(cps.getRightAvatar())) {
            urls.add(cps.getRightAvatar());
        }
        if (famous != null && !TextUtils.isEmpty(famous.getAvatar())) {
            urls.add(famous.getAvatar());
        }
        if (charm != null && !TextUtils.isEmpty(charm.getAvatar())) {
            urls.add(charm.getAvatar());
        }
        if (ads != null) {
            for (SplashAdvertisement a : ads) {
                // Each element of ads is dereferenced, so the list must hold no null entries.
                if (!TextUtils.isEmpty(a.getAdUrl())) {
                    urls.add(a.getAdUrl());
                }
            }
        }
        return urls;
    }

    public int getTime() {
        return time;
    }

    public void setCharm(SplashUser charm) {
        this.charm = charm;
    }

    public void setCps(SplashUser cps) {
        this.cps = cps;
    }

    public void setFamous(SplashUser famous) {
        this.famous = famous;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * One advertisement entry; its show_url image is what getImagesUrl collects for it.
     */
    public class SplashAdvertisement extends SplashInfo {
        private int type;
        @SerializedName("show_url")
        private String adUrl;
        @SerializedName("jump_url")
        private String jumpUrl;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("room_id")
        private String roomId;
        @SerializedName("text_room")
        private String textRoom;
        @SerializedName("sns_id")
        private String snsId;

        public String getAdUrl() {
            return adUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSnsId() {
            return snsId;
        }

        public String getTextRoom() {
            return textRoom;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

    }

    /**
     * A user card that can also carry a second, "right" user; getImagesUrl reads that second
     * avatar only for the cps card.
     */
    public class SplashUser extends SplashInfo {

        private String avatar;
        @SerializedName("user_id")
        private String userId;
        private String nickname;
        @SerializedName("right_no")
        private String rightNo;
        @SerializedName("user_no")
        private String userNo;
        @SerializedName("right_nickname")
        private String rightNickname;
        @SerializedName("right_avatar")
        private String rightAvatar;
        @SerializedName("right_id")
        private String rightId;


        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRightAvatar() {
            return rightAvatar;
        }

        public String getRightId() {
            return rightId;
        }

        public String getRightNickname() {
            return rightNickname;
        }

        public String getRightNo() {
            return rightNo;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRightAvatar(String rightAvatar) {
            this.rightAvatar = rightAvatar;
        }

        public void setRightId(String rightId) {
            this.rightId = rightId;
        }

        public void setRightNickname(String rightNickname) {
            this.rightNickname = rightNickname;
        }

        public void setRightNo(String rightNo) {
            this.rightNo = rightNo;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

    }


    /**
     * Common base giving ads and cards one id slot, so both fit in the list from getAds. All
     * nested classes are non-static, so each instance belongs to an enclosing SplashBean.
     */
    public class SplashInfo {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}

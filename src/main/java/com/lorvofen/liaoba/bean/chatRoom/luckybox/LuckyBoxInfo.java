/*
 * Carries a lucky-box payload parsed by Gson: gift and prize lists, a prize cost, round records
 * and a nested rank summary. The lists and rankInfo have no defaults, so any key absent from the
 * JSON leaves them null, and callers must check before use.
 */
package com.lorvofen.liaoba.bean.chatRoom.luckybox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util2.ImageLoadKt;

public final class LuckyBoxInfo {

    @SerializedName("gift_list")
    private List<LuckyBoxGift> giftList;
    private List<LuckyBoxGift> prize;

    @SerializedName("prize_cost")
    private int prizeCost;
    /**
     * The rank_list key maps to a single RankInfo object, not to a list.
     */
    @SerializedName("rank_list")
    private RankInfo rankInfo;
    @SerializedName("round_list")
    private List<LuckyBoxRecord> roundList;

    public List<LuckyBoxGift> getGiftList() {
        return giftList;
    }

    public List<LuckyBoxGift> getPrize() {
        return prize;
    }

    public int getPrizeCost() {
        return prizeCost;
    }

    public RankInfo getRankInfo() {
        return rankInfo;
    }

    public List<LuckyBoxRecord> getRoundList() {
        return roundList;
    }

    public void setGiftList(List<LuckyBoxGift> giftList) {
        this.giftList = giftList;
    }

    public void setPrize(List<LuckyBoxGift> prize) {
        this.prize = prize;
    }

    public void setPrizeCost(int prizeCost) {
        this.prizeCost = prizeCost;
    }

    public void setRankInfo(RankInfo rankInfo) {
        this.rankInfo = rankInfo;
    }

    public void setRoundList(List<LuckyBoxRecord> roundList) {
        this.roundList = roundList;
    }

    public static final class RankInfo {

        @SerializedName("avatar_list")
        private List<String> avatarList;
        /**
         * Starts empty, so a missing jump_url key yields "" rather than null.
         */
        @SerializedName("jump_url")
        private String jumpUrl = "";

        public final List<String> getAvatarList() {
            return avatarList;
        }

        public final String getJumpUrl() {
            return jumpUrl;
        }

        /**
         * Returns null at once when avatarList is null. Otherwise the index lookup, including any
         * out-of-range i, is left to ImageLoadKt.getOrNull.
         */
        public final String getRankAvatar(int i) {
            List<String> list = avatarList;
            return list != null ? ImageLoadKt.getOrNull(list, i) : null;
        }

        public final void setAvatarList(List<String> avatarList) {
            this.avatarList = avatarList;
        }

        public final void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

}

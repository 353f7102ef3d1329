/*
 * Holds one room lottery as received, with no setters, together with two lists of MemberInfo, one
 * for the winners and one for the joined users. Two methods derive values from the fields.
 * isCreator compares creater with the current user id, and getLuckyNames joins the winners'
 * nicknames for display. Neither method changes any state, so both can be called any number of
 * times and in any order.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;
import app.util2.AppUtils;
import java.util.List;

/**
 * A room lottery: status 1 running, 2 drawn. type 1 gold, 2 gift, 3 a custom reward.
 */
public class LotteryInfoBean {
    private String id;
    private int status;
    private int type;
    private String creater;
    private String userName;
    private String userAvatar;
    private String sendGiftId;
    private String sendGiftThumb;
    private int sendGiftGold;
    private int remainTime;
    private int goldNum;
    private int rewardMemNum;
    private int rewardGiftGold;
    private String rewardGiftThumb;
    private int rewardGiftNum;
    private String customize;
    private int luckNum;
    /**
     * Read through isLuckyMem(), not a get-style getter.
     */
    private boolean isLuckyMem;
    private int joinMemNum;
    private int giftReceivedNum;
    private List<MemberInfo> luckyList;
    private List<MemberInfo> list;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getCreater() {
        return creater;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getSendGiftId() {
        return sendGiftId;
    }

    public String getSendGiftThumb() {
        return sendGiftThumb;
    }

    public int getSendGiftGold() {
        return sendGiftGold;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public int getRewardMemNum() {
        return rewardMemNum;
    }

    public int getRewardGiftGold() {
        return rewardGiftGold;
    }

    public String getRewardGiftThumb() {
        return rewardGiftThumb;
    }

    public int getRewardGiftNum() {
        return rewardGiftNum;
    }

    public String getCustomize() {
        return customize;
    }

    public int getLuckNum() {
        return luckNum;
    }

    public boolean isLuckyMem() {
        return isLuckyMem;
    }

    public int getJoinMemNum() {
        return joinMemNum;
    }

    public int getGiftReceivedNum() {
        return giftReceivedNum;
    }

    public List<MemberInfo> getLuckyList() {
        return luckyList;
    }

    public List<MemberInfo> getList() {
        return list;
    }

    /**
     * Whether the current user created this lottery.
     */
    public boolean isCreator() {
        // TextUtils.equals treats two nulls as equal and a null against a non-null as different. A
        // missing creater therefore counts as the creator only when the user id text is null too.
        return TextUtils.equals(creater, AppUtils.getUserIdText());
    }

    /**
     * Nicknames of the winners, separated by commas.
     */
    public String getLuckyNames() {
        // A null or empty luckyList leaves the builder empty, so the result is "".
        StringBuilder names = new StringBuilder();
        if (luckyList != null) {
            for (MemberInfo member : luckyList) {
                // The separator goes only before the second and later names. For winners Ann, Bo
                // and Cy the result is "Ann, Bo, Cy", with no leading or trailing comma.
                if (names.length() > 0) {
                    names.append(", ");
                }
                // StringBuilder.append writes a null nickname as the text "null".
                names.append(member.getNickname());
            }
        }
        return names.toString();
    }

    /**
     * A user who joined or won the lottery; number is what the user sent or won.
     */
    public static class MemberInfo {
        private String userId;
        private String nickname;
        private String avatar;
        private String userNo;
        private int number;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserNo() {
            return userNo;
        }

        public int getNumber() {
            return number;
        }
    }
}

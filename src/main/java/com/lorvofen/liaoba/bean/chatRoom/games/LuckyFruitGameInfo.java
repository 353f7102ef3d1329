/*
 * Holds one lucky fruit round: times, the result and three LuckyFruitBetBean lists for rates, the
 * user's bets and the bets to repeat. type can be changed locally, so the shown phase can move on
 * without a new object. myGold is transient, so it is skipped by serialization and holds only what
 * setMyGold puts there.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import java.util.List;

/**
 * A round of the lucky fruit game. type 1 betting, 2 drawing; resultId is the winning fruit.
 */
public class LuckyFruitGameInfo {
    private String gameId;
    private int type;
    private String round;
    private long nowTime;
    private long endTime;
    private String resultId;
    private List<String> resultList;
    private List<ResultUser> resultUserList;
    /**
     * These three lists share one element type. The rate list supplies each fruit's multiplier,
     * and the other two carry bet amounts.
     */
    private List<LuckyFruitBetBean> betRate;
    private List<LuckyFruitBetBean> betInfo;
    private List<LuckyFruitBetBean> repeat_gold_list;
    private String winToday;
    /**
     * transient keeps this out of serialization, so a freshly filled round has 0 here until
     * setMyGold is called.
     */
    private transient long myGold;

    public String getGameId() {
        return gameId;
    }

    public int getType() {
        return type;
    }

    /**
     * Lets the round switch between phases locally; no other check runs here.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getRound() {
        return round;
    }

    public long getNowTime() {
        return nowTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getResultId() {
        return resultId;
    }

    public List<String> getResultList() {
        return resultList;
    }

    public List<ResultUser> getResultUserList() {
        return resultUserList;
    }

    public List<LuckyFruitBetBean> getBetRate() {
        return betRate;
    }

    public List<LuckyFruitBetBean> getBetInfo() {
        return betInfo;
    }

    public List<LuckyFruitBetBean> getRepeat_gold_list() {
        return repeat_gold_list;
    }

    public String getWinToday() {
        return winToday;
    }

    public long getMyGold() {
        return myGold;
    }

    public void setMyGold(long myGold) {
        this.myGold = myGold;
    }

    /**
     * A winner of the round.
     */
    public static class ResultUser {
        private String avatar;
        private String nickName;
        private String winGold;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getWinGold() {
            return winGold;
        }
    }
}

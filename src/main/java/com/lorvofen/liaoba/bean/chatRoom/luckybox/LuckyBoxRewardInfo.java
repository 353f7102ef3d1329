package com.lorvofen.liaoba.bean.chatRoom.luckybox;

import java.util.List;

/**
 * The week's lucky box draws (number) and the rewards at each level.
 */
public class LuckyBoxRewardInfo {
    private int number;
    private int remainTime;
    private List<Reward> giftList;

    public int getNumber() {
        return number;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public List<Reward> getGiftList() {
        return giftList;
    }

    /**
     * A weekly reward, earned at level draws. lastProgress is the progress towards it,
     * nextProgress the progress from it to the next one.
     */
    public static class Reward {
        private String id;
        private int level;
        private int get;
        private transient int lastProgress;
        private transient int nextProgress;

        public String getId() {
            return id;
        }

        public boolean isGet() {
            return get == 1;
        }

        public void setGet(int get) {
            this.get = get;
        }

        public int getLevel() {
            return level;
        }

        public int getLastProgress() {
            return lastProgress;
        }

        public void setLastProgress(int lastProgress) {
            this.lastProgress = lastProgress;
        }

        public int getNextProgress() {
            return nextProgress;
        }

        public void setNextProgress(int nextProgress) {
            this.nextProgress = nextProgress;
        }
    }
}

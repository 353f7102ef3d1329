/*
 * Pairs a ranking list with the current user's own Score. Both are read-only once filled. Either
 * one may be null if it was absent when the object was filled.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import java.util.List;

/**
 * A game ranking and the current user's own scores.
 */
public class GameRankingDataBean {
    private List<GameRankingBean> rankList;
    private Score myScore;

    public List<GameRankingBean> getRankList() {
        return rankList;
    }

    public Score getMyScore() {
        return myScore;
    }

    /**
     * Gold won and games won today, this week and this month.
     */
    public static class Score {
        /**
         * Each total is kept as a String, so arithmetic or comparison needs parsing first. Each
         * period, day, week and month, has one gold field and one count field.
         */
        private String dayCoin;
        private String dayNumber;
        private String weekCoin;
        private String weekNumber;
        private String monthCoin;
        private String monthNumber;

        public String getDayCoin() {
            return dayCoin;
        }

        public String getDayNumber() {
            return dayNumber;
        }

        public String getWeekCoin() {
            return weekCoin;
        }

        public String getWeekNumber() {
            return weekNumber;
        }

        public String getMonthCoin() {
            return monthCoin;
        }

        public String getMonthNumber() {
            return monthNumber;
        }
    }
}

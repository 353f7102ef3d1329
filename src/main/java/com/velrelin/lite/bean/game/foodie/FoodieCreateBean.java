/*
 * Gson-mapped record of a foodie game's creation, holding its id, round, and create, start and end
 * times. Gson fills the fields by reflection, using the @SerializedName keys for the snake_case
 * JSON names, while round maps by its own name. The class has an implicit no-arg constructor, so
 * field initializers run and a JSON without game_id leaves gameId as "". The three time fields are
 * longs whose unit the code does not fix.
 */
package com.velrelin.lite.bean.game.foodie;

import com.google.gson.annotations.SerializedName;

public final class FoodieCreateBean {

    /** 游戏id */
    @SerializedName("game_id")
    private String gameId = "";

    /** 轮次 */
    private int round;

    /** 游戏创建时间 */
    @SerializedName("create_time")
    private long createTime;

    /** 游戏结束时间 */
    @SerializedName("end_time")
    private long endTime;

    /** 游戏开始时间 */
    @SerializedName("start_time")
    private long startTime;

    public final long getCreateTime() {
        return createTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    /**
     * Returns "" unless Gson or setGameId assigned another value, which may be null.
     */
    public final String getGameId() {
        return gameId;
    }

    public final int getRound() {
        return round;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Accepts null without a check, so getGameId can then return null.
     */
    public final void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public final void setRound(int round) {
        this.round = round;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}

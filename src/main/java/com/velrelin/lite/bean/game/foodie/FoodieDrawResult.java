/*
 * Gson-mapped draw result of one foodie round: bet gold, won gold, game id, win type and the
 * per-user draw list. JSON keys bet_gold, game_id, win_gold and win_type reach their camelCase
 * fields through @SerializedName, while list maps by its own name. copy produces a second instance
 * holding only part of this state.
 */
package com.velrelin.lite.bean.game.foodie;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FoodieDrawResult {

    /** 本轮投注金额 */
    @SerializedName("bet_gold")
    private long betGold;

    /** 游戏id */
    @SerializedName("game_id")
    private String gameId = "";

    /** 开奖列表详细 */
    private List<FoodieDraw3User> list;

    /** 赢得金额 */
    @SerializedName("win_gold")
    private long winGold;

    /** 中奖类型 */
    @SerializedName("win_type")
    private int winType;

    /**
     * 浅拷贝：只复制 winType、gameId 和 list 引用，list 与原对象共享
     */
    public final FoodieDrawResult copy() {

        // Built with the no-arg constructor, so betGold and winGold stay 0 in the copy whatever
        // this object holds.
        FoodieDrawResult copy = new FoodieDrawResult();
        copy.winType = this.winType;
        copy.gameId = this.gameId;
        // With a null list, the copy's list is left at its default null, so the result matches a
        // plain assignment.
        if (this.list != null) {
            copy.list = this.list;
        }
        return copy;
    }

    public final long getBetGold() {
        return betGold;
    }

    public final String getGameId() {
        return gameId;
    }

    /**
     * Returns the stored reference, which is null when JSON lacked list and no setter ran.
     */
    public final List<FoodieDraw3User> getList() {
        return list;
    }

    public final long getWinGold() {
        return winGold;
    }

    public final int getWinType() {
        return winType;
    }

    public final void setBetGold(long betGold) {
        this.betGold = betGold;
    }

    public final void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public final void setList(List<FoodieDraw3User> list) {
        this.list = list;
    }

    public final void setWinGold(long winGold) {
        this.winGold = winGold;
    }

    public final void setWinType(int winType) {
        this.winType = winType;
    }
}

/*
 * Holds one room game as parsed by Gson. @SerializedName maps the snake_case JSON keys onto the
 * fields, while creator, gold, status and members use their own names. The class is Serializable,
 * so it can be passed whole. isKeep is transient, so both Gson and Java serialization skip it, and
 * it comes back null after either.
 */
package com.lorvofen.game.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * State of a game played in a room: 0 preparing, 1 playing, 4 over.
 */
public class GameInfoBase implements Serializable {
    @SerializedName("game_id")
    private String gameId;
    private int creator;
    /**
     * Null when the JSON has no members key or sets it to null, so callers must check before
     * iterating.
     */
    private List<Player> members;
    private int gold;
    /**
     * A missing status key leaves 0, which reads as preparing.
     */
    private int status;
    @SerializedName("join_number")
    private int joinNumber;
    @SerializedName("mg_id")
    private String sudGameId;
    @SerializedName("rank1_golds")
    private int rankGolds1;
    @SerializedName("game_type")
    private int gameType;
    @SerializedName("play_type")
    private int playType;
    /**
     * Local only: true while the game is folded into the float view, null when never set.
     */
    private transient Boolean isKeep;

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public List<Player> getMembers() {
        return members;
    }

    public void setMembers(List<Player> members) {
        this.members = members;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getJoinNumber() {
        return joinNumber;
    }

    public void setJoinNumber(int joinNumber) {
        this.joinNumber = joinNumber;
    }

    public String getSudGameId() {
        return sudGameId;
    }

    public void setSudGameId(String sudGameId) {
        this.sudGameId = sudGameId;
    }

    public int getRankGolds1() {
        return rankGolds1;
    }

    public void setRankGolds1(int rankGolds1) {
        this.rankGolds1 = rankGolds1;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    /**
     * Returns the boxed value unchanged, so null (never set) reaches callers, and unboxing it
     * without a check throws.
     */
    public Boolean isKeep() {
        return isKeep;
    }

    public void setKeep(Boolean keep) {
        isKeep = keep;
    }

    /**
     * Result text shown after the game; a game type that has none gives "".
     */
    public String getResultString(int type) {
        // type is not read, so every game type gets the same result here.
        return "";
    }
}

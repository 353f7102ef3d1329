/*
 * Tracks the state of one turntable game: status, game id, creator, members, result strings and
 * prize gift. setGame_id acts as a reset for a new round. It clears both lists in place, drops the
 * gift and creator, and marks the status as 1 when the new id is non-empty. The list getters
 * substitute a fresh empty list when a field is null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TurntableResultInfo implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private String game_id;
    /**
     * Read from the "creator" key and exposed through getCreator and setCreator.
     */
    @SerializedName("creator")
    private String turner_creator;
    /**
     * These lists start non-null, but setMembers, setResult or a JSON null can replace them with
     * null, which is why the getters fall back to a new list.
     */
    private List<ChatRoomUser> members = new ArrayList<>();
    private List<String> result = new ArrayList<>();

    public String getGame_id() {
        return game_id == null ? "" : game_id;
    }

    /**
     * The lists are cleared in place, so any list previously handed out by getMembers or
     * getResult, or passed to a setter, is emptied too. status becomes 1 only for a non-empty id;
     * for example, setGame_id("") leaves status unchanged.
     */
    public void setGame_id(String game_id) {
        this.game_id = game_id;
        if (null != members) {
            members.clear();
        }
        if (null != result) {
            result.clear();
        }
        gift_info = null;
        turner_creator = "";

        if (null != game_id && !game_id.isEmpty()) {
            status = 1;
        }
    }

    private TurntableGift gift_info;

    public List<ChatRoomUser> getMembers() {
        return members == null ? new ArrayList<>() : members;
    }

    public String getCreator() {
        return turner_creator == null ? "" : turner_creator;
    }

    public List<String> getResult() {
        return result == null ? new ArrayList<>() : result;
    }

    public TurntableGift getGift_info() {
        return gift_info;
    }

    public void setGift_info(TurntableGift gift_info) {
        this.gift_info = gift_info;
    }

    public void setCreator(String creator) {
        this.turner_creator = creator;
    }

    public void setMembers(List<ChatRoomUser> members) {
        this.members = members;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}

/*
 * Holds one turntable game event as read-only data with no setters, so every field keeps the value
 * it was filled with.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.util.List;

/**
 * A turntable game message: status 1 started or a winner, 2 result, 3 over.
 */
public class ChatRoomTurntableOperationMessage {
    private int status;
    /**
     * game_id starts as an empty string, so a message without a game id yields "" rather than
     * null.
     */
    private String game_id = "";
    private TurntableGift gift;
    private ChatRoomUser user;
    private List<String> result;
    private List<ChatRoomUser> members;

    public int getStatus() {
        return status;
    }

    public String getGame_id() {
        return game_id;
    }

    public TurntableGift getGift() {
        return gift;
    }

    public ChatRoomUser getUser() {
        return user;
    }

    public List<String> getResult() {
        return result;
    }

    public List<ChatRoomUser> getMembers() {
        return members;
    }
}

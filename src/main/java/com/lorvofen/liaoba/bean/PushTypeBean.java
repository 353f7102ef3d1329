/*
 * Describes where a tapped push leads: type chooses the target, and the other fields carry that
 * target's data, such as a url, a room id and its text, or a chat target. The string fields start
 * as empty text rather than null, so an unset one still returns "" from its getter unless a setter
 * stored null.
 */
package com.lorvofen.liaoba.bean;

/**
 * What a push notification opens: 2 a web page, 3 a room, 5 a chat.
 */
public class PushTypeBean {
    private int type;
    private String url = "";
    private String roomId = "";
    private String textRoom = "";
    private String targetId = "";
    /**
     * Has a getter but no setter, so this class's own methods leave it at "".
     */
    private String timUid = "";
    /**
     * chatType and postId read 0 when never set.
     */
    private int chatType;
    private int postId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getTextRoom() {
        return textRoom;
    }

    public void setTextRoom(String textRoom) {
        this.textRoom = textRoom;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTimUid() {
        return timUid;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }
}

/*
 * Holds one blessing message: its id, the author's avatar and nickname, the text, the creation
 * time as a string, a pin flag and the author's id.
 */
package com.lorvofen.liaoba.bean.mine;

/**
 * A blessing message left in a couple's house; top 1 is pinned.
 */
public class BlessMessageBean {
    private String id;
    private String avatar;
    private String nickname;
    private String content;
    /**
     * createTime is a String rather than a timestamp, so it is shown or parsed as given.
     */
    private String createTime;
    /**
     * top has a getter but no setter, so the pin state cannot be changed on this object.
     */
    private int top;
    /**
     * Id of the user who left the message.
     */
    private String leaveId;

    public String getId() {
        return id;
    }

    /**
     * Most fields have setters, so a message can be assembled in code.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * leaveId also has no setter, unlike the display fields above.
     */
    public String getLeaveId() {
        return leaveId;
    }

    public int getTop() {
        return top;
    }
}

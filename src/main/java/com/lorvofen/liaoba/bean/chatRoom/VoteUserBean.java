/*
 * Holds a vote candidate whose count can be changed in place. VoteHistoryBean.getListToSort orders
 * candidates by this count. user_id defaults to an empty string rather than null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

/**
 * A candidate of a room vote and the votes received.
 */
public class VoteUserBean {
    private String user_id = "";
    private String nickname;
    private String user_avatar;
    private int number;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public int getNumber() {
        return number;
    }

    /**
     * The only setter, so a new count can be written into an existing candidate without rebuilding
     * the list.
     */
    public void setNumber(int number) {
        this.number = number;
    }
}

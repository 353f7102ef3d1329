package com.lorvofen.liaoba.bean.chatRoom;

/**
 * The custom background of a room: price, review status (1 in review) and picture.
 */
public class RoomThemeCustomBean {
    private String price;
    private int status;
    private String url = "";

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}

package com.lorvofen.liaoba.bean;

/**
 * A gift on a user's gift wall.
 */
public class GiftWall {
    private String thumb;
    private String gift_name;
    private int number;

    public String getThumb() {
        return thumb;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getNumber() {
        return number;
    }
}

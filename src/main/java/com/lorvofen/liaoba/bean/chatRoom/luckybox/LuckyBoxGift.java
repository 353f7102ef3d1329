/*
 * Holds one lucky box prize's id, price and display image address, all read through getters only.
 */
package com.lorvofen.liaoba.bean.chatRoom.luckybox;

/**
 * A prize of the lucky box.
 */
public class LuckyBoxGift {
    private int id;
    private int price;
    private String showUrl;

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public String getShowUrl() {
        return showUrl;
    }
}

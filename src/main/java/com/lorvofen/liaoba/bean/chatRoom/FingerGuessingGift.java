/*
 * Describes one gift choice, read from JSON where gift_price, gift_url and gift_number fill
 * gold_price, thumb and number, or built locally from an id, a thumbnail and a count. getTotalGold
 * derives a displayed total from price and count, and a selection flag starts out false.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

public class FingerGuessingGift {
    private int gift_id;
    private String gift_name;
    @SerializedName("gift_price")
    private int gold_price;
    private String gift_svga;
    private int id;
    @SerializedName("gift_url")
    private String thumb;
    private String photo;
    @SerializedName("gift_number")
    private int number;
    private boolean isSelect = false;

    /**
     * Only id, thumb and number are set here. gold_price has no setter and only comes from JSON,
     * so for an object built this way getTotalGold returns "0".
     */
    public FingerGuessingGift(int id, String thumb, int number) {
        this.id = id;
        this.thumb = thumb;
        this.number = number;
    }

    public int getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_svga() {
        return gift_svga;
    }

    public int getGold_price() {
        return gold_price;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getPhoto() {
        return photo;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * Multiplies price by count in int arithmetic, so products past the int range wrap, and
     * returns the decimal string; e.g. price 20 and number 3 give "60".
     */
    public String getTotalGold() {
        try {
            return String.valueOf(getGold_price() * getNumber());
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_svga(String gift_svga) {
        this.gift_svga = gift_svga;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}

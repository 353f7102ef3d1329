/*
 * Represents one turntable gift. Gson fills it through the renamed keys "gift_id", "gift_url",
 * "gift_price", "gift_number" and "gift_svga", or it is built locally from an id, thumb and count.
 * The price is stored as a string and is parsed only when computing getTotalGold. isSelect holds
 * selection state for display.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TurntableGift implements Serializable {

    @SerializedName("gift_id")
    private int id;
    private String thumb;

    //大图
    @SerializedName("gift_url")
    private String big_thumb;

    @SerializedName("gift_price")
    private String gold_price;

    /**
     * Builds a gift from an id, thumb and count only; the price stays null, so getTotalGold
     * returns "0".
     */
    public TurntableGift(int id, String thumb, int number) {
        this.id = id;
        this.thumb = thumb;
        this.number = number;
    }

    @SerializedName("gift_number")
    private int number;
    private int is_free;
    //特效地址
    @SerializedName("gift_svga")
    private String svga;

    public String getBig_thumb() {
        return big_thumb;
    }

    public String getGold_price() {
        return gold_price;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    private boolean isSelect = false;

    public String getSvga() {
        return svga == null ? "" : svga;
    }

    /**
     * Returns thumb if it is set, otherwise the big image from "gift_url", otherwise "".
     */
    public String getThumb() {
        if (thumb != null) {
            return thumb;
        }

        if (big_thumb != null) {
            return big_thumb;
        }

        return "";
    }

    /**
     * Multiplies the integer-parsed price by number. For example, "20" with number 3 gives "60". A
     * null price or a non-integer price such as "1.5" throws NumberFormatException, which is
     * caught, and the method returns "0".
     */
    public String getTotalGold() {
        try {
            return String.valueOf(Integer.parseInt(getGold_price()) * getNumber());
        } catch (NumberFormatException e) {
        }

        return "0";
    }

    /**
     * Only is_free == 1 counts as free.
     */
    public boolean isFree() {
        return is_free == 1;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBig_thumb(String big_thumb) {
        this.big_thumb = big_thumb;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Gson uses this constructor, so isSelect starts false.
     */
    public TurntableGift() {
    }
}

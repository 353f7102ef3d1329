/*
 * Describes one couple ring with mostly mutable fields, so callers can fill or update it after it
 * is created. The price is kept both as a double and as display text. use is an int flag that
 * getUse and isUse both return unchanged.
 */
package com.lorvofen.liaoba.bean.mine;

/**
 * A couple ring: its story, price and how many the user owns; use 1 when worn.
 */
public class RingPropBean {
    private String propId;
    private String ringName;
    private String ringStory;
    /**
     * price and priceText are set separately, and nothing here keeps them in step.
     */
    private double price;
    private String priceText;
    /**
     * The owned count; 0 when never set.
     */
    private int number;
    private String svga;
    private String propShow;
    private int use;

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getRingName() {
        return ringName;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public String getRingStory() {
        return ringStory;
    }

    public void setRingStory(String ringStory) {
        this.ringStory = ringStory;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    /**
     * propShow has a getter but no setter, so the only value it returns is one assigned to the
     * field directly.
     */
    public String getPropShow() {
        return propShow;
    }

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
    }

    /**
     * Returns the raw int, not a boolean; compare it with 1 to test whether the ring is worn.
     */
    public int isUse() {
        return use;
    }
}

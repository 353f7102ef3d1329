/*
 * Holds one wheel option that can be edited after it is built, since every field except id has a
 * setter. Neither constructor sets id, so it stays null unless filled some other way. An option is
 * either a text, a gift or a seat, each held in its own fields.
 */
package com.lorvofen.liaoba.bean.chatRoom;

/**
 * An option of a wheel game: a seat, a gift or a text.
 */
public class TurnTextBean {
    private String id;
    private String mId;
    private String text;
    private String giftUrl;
    private String giftName;
    private String giftNum;
    private int seatPosition;

    public String getId() {
        return id;
    }

    public String getMId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public int getSeatPosition() {
        return seatPosition;
    }

    public void setSeatPosition(int seatPosition) {
        this.seatPosition = seatPosition;
    }

    /**
     * Leaves every text field null and seatPosition at 0, for callers that fill the option through
     * the setters.
     */
    public TurnTextBean() {
    }

    /**
     * Builds a text option: only mId and text are set, the gift fields stay null and seatPosition
     * stays 0.
     */
    public TurnTextBean(String mId, String text) {
        this.mId = mId;
        this.text = text;
    }
}

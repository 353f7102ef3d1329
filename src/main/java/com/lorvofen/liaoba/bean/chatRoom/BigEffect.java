/*
 * Holds the data for one large gift or mount playback effect in a chat room and passes it between
 * Android components as a Parcelable. The constructors fill different subsets of the fields.
 * Several getters reshape values on read, so the stored values stay as given: the two avatar URLs
 * get a circle-avatar form, a bare uid becomes an image URL, and a null effect URL reads as empty.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.net.MalformedURLException;
import java.net.URL;

import app.util2.ImageUrlUtils;

/**
 * 礼物播放效果
 */
public class BigEffect implements Parcelable {


    /**
     * These are the values for type, and BIG_EFFECT_GIFT is the default. type is separate from
     * effectType: constructors that take no effectType set effectType to 0 and leave type at its
     * default.
     */
    public static final int BIG_EFFECT_GIFT = 1;
    public static final int BIG_EFFECT_MOUNT = 2;
    private String effectUrl;//效果地址
    private String dynamicImageSender;//动态图片地址
    private String dynamicImageReceiver;
    private String dynamicText;
    private String dynamicUid;
    private int effectType;
    private int type = BIG_EFFECT_GIFT;
    /**
     * Only the six-argument constructor and the Parcel constructor can set this flag. Every other
     * constructor leaves it false.
     */
    private boolean isDifferentRoom;

    public BigEffect(String effectUrl) {
        this(0, effectUrl);
    }

    public BigEffect(int effectType, String effectUrl) {
        this.effectType = effectType;
        this.effectUrl = effectUrl;
    }

    public BigEffect(String effectUrl, String dynamicImageReceiver) {
        this(0, effectUrl, dynamicImageReceiver);
    }

    public BigEffect(int effectType, String effectUrl, String dynamicImageReceiver) {
        this.effectType = effectType;
        this.effectUrl = effectUrl;
        this.dynamicImageReceiver = dynamicImageReceiver;
    }

    public BigEffect(String effectUrl, String dynamicImageSender, String dynamicImageReceiver) {
        this.effectType = 0;
        this.effectUrl = effectUrl;
        this.dynamicImageSender = dynamicImageSender;
        this.dynamicImageReceiver = dynamicImageReceiver;
    }


    /**
     * Passes an empty uid down the chain, so getDynamicUid returns that empty string unchanged.
     */
    @Deprecated
    public BigEffect(String effectUrl, String dynamicImageSender, String dynamicImageReceiver, String dynamicText) {
        this(effectUrl, dynamicImageSender, dynamicImageReceiver, dynamicText, "");
    }

    public BigEffect(String effectUrl, String dynamicImageSender, String dynamicImageReceiver, String dynamicText, String dynamicUid) {
        this(effectUrl, dynamicImageSender, dynamicImageReceiver, dynamicText, dynamicUid, false);
    }

    public BigEffect(String effectUrl, String dynamicImageSender, String dynamicImageReceiver, String dynamicText, String dynamicUid, boolean isDifferentRoom) {
        this.effectType = 0;
        this.effectUrl = effectUrl;
        this.dynamicImageSender = dynamicImageSender;
        this.dynamicImageReceiver = dynamicImageReceiver;
        this.dynamicText = dynamicText;
        this.dynamicUid = dynamicUid;
        this.isDifferentRoom = isDifferentRoom;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public String getEffectUrl() {
        //效果地址不允许为空
        return effectUrl == null ? "" : effectUrl;
    }

    public void setEffectUrl(String effectUrl) {
        this.effectUrl = effectUrl;
    }

    /**
     * Computed on every call from the stored value, which setDynamicImageReceiver keeps as given.
     * A parseable URL with no query, or with a query that lacks the "circle,r_" marker, goes
     * through ImageUrlUtils.circleAvatarUrl. A URL that already carries the marker is returned as
     * stored, so the conversion is not applied twice.
     */
    public String getDynamicImageReceiver() {
        //地址无效时按原样返回
        try {
            URL url = new URL(dynamicImageReceiver);
            String query = url.getQuery();
            if (query == null || !query.contains("circle,r_")) {
                return ImageUrlUtils.circleAvatarUrl(dynamicImageReceiver);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return this.dynamicImageReceiver;
    }

    public void setDynamicImageReceiver(String dynamicImageReceiver) {
        this.dynamicImageReceiver = dynamicImageReceiver;
    }

    /**
     * Follows the same rule as getDynamicImageReceiver, applied to the sender image.
     */
    public String getDynamicImageSender() {
        //地址无效时按原样返回
        try {
            URL url = new URL(dynamicImageSender);
            String query = url.getQuery();
            if (query == null || !query.contains("circle,r_")) {
                return ImageUrlUtils.circleAvatarUrl(dynamicImageSender);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return this.dynamicImageSender;
    }

    public void setDynamicImageSender(String dynamicImageSender) {
        this.dynamicImageSender = dynamicImageSender;
    }

    public String getDynamicText() {
        return dynamicText;
    }

    public void setDynamicText(String dynamicText) {
        this.dynamicText = dynamicText;
    }

    /**
     * A non-empty value that is not an http or https URL is treated as a uid and formatted into a
     * fixed image URL: "1234" ends in ID_1234.png. Null, empty and URL values come back unchanged.
     */
    public String getDynamicUid() {
        if (!TextUtils.isEmpty(dynamicUid) && !URLUtil.isNetworkUrl(dynamicUid)) {
            return String.format("https://image.app-cdn.example/Lite/user/id_gift/ID_%s.png", dynamicUid);
        }
        return dynamicUid;
    }

    public boolean isDifferentRoom() {
        return isDifferentRoom;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Parcelable
     */
    protected BigEffect(Parcel in) {
        // Reads in exactly the order writeToParcel writes: an int, five strings, a byte for the
        // boolean, then the int type. A field added on one side must go in at the same place on
        // the other, or every later read shifts.
        this.effectType = in.readInt();
        this.effectUrl = in.readString();
        this.dynamicImageSender = in.readString();
        this.dynamicImageReceiver = in.readString();
        this.dynamicText = in.readString();
        this.dynamicUid = in.readString();
        this.isDifferentRoom = in.readByte() != 0;
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.effectType);
        dest.writeString(this.effectUrl);
        dest.writeString(this.dynamicImageSender);
        dest.writeString(this.dynamicImageReceiver);
        dest.writeString(this.dynamicText);
        dest.writeString(this.dynamicUid);
        // The boolean is written as a byte of 1 or 0 and read back as true when non-zero.
        dest.writeByte((byte) (this.isDifferentRoom ? 1 : 0));
        dest.writeInt(this.type);
    }

    public static final Creator<BigEffect> CREATOR = new Creator<BigEffect>() {
        @Override
        public BigEffect createFromParcel(Parcel in) {
            return new BigEffect(in);
        }

        @Override
        public BigEffect[] newArray(int size) {
            return new BigEffect[size];
        }
    };

}

/*
 * Backpack item mapped from JSON by Gson through SerializedName keys, layered on PropsBean. Times
 * and price are kept as the server's strings and converted when read. Each numeric getter parses
 * leniently and returns 0 when the string is missing or malformed, so callers get no parse
 * exception.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;

public class BackpackBean extends PropsBean {
    @SerializedName("gift_id")
    private int giftId;//礼物ID
    @SerializedName("prop_id")
    private int propId;//道具id
    @SerializedName("prop_type")
    private int propType;
    private int type;
    private int number;//数量
    @SerializedName("expired_time")
    private String expiredTime;
    @SerializedName("effective_time")
    private String effectiveTime;
    private String price;//价格
    private String name;//名字
    private String regional_gift_name;
    private String dynamic_uid;

    public String getDynamic_uid() {
        return dynamic_uid;
    }

    public void setDynamic_uid(String dynamic_uid) {
        this.dynamic_uid = dynamic_uid;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getEffectiveTime() {
        // Null or empty becomes "0". getEffectiveTimeForDouble, by contrast, parses the raw field.
        return TextUtils.isEmpty(effectiveTime) ? "0" : effectiveTime;
    }

    public double getEffectiveTimeForDouble() {
        double value = 0;
        try {
            // A null field makes Double.valueOf throw; the catch swallows it and 0 is returned.
            value = Double.valueOf(effectiveTime);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * The stored value is in seconds and the result is in milliseconds: "1500" gives 1500000.
     * Unparseable input gives 0.
     */
    public long getExpiredTime() {
        long value = 0;
        try {
            value = Long.valueOf(expiredTime);
        } catch (Exception e) {
        }
        return value * 1000;
    }

    /**
     * Whole days until expiry. Example: 3 days 5 hours ahead is 277200 seconds, which is 77 hours,
     * and integer division gives 3, so "3d". Division truncates toward zero, so 12 hours past
     * expiry also gives "0d", and anything more than a day past gives a negative count. A missing
     * or malformed value returns "0" with no suffix.
     */
    public String getExpired() {

        String dayN = "0";

        try {
            long day = Long.parseLong(expiredTime);
            long now = System.currentTimeMillis() / 1000;

            dayN = (int) ((day - now) / 60 / 60 / 24) + "d";
        } catch (Exception e) {
        }

        return dayN;
    }

    @Override
    public int getGiftId() {
        return giftId;
    }

    @Override
    public double getPropPrice() {
        double v = 0;
        try {
            v = Double.parseDouble(price);
        } catch (NumberFormatException | NullPointerException e) {
        }
        return v;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumberForInt() {
        int value = 0;
        try {
            value = number;
        } catch (Exception e) {
        }
        return value;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * A non-empty regional name wins. Otherwise name is returned, with null turned into an empty
     * string.
     */
    public String getName() {
        if (!TextUtils.isEmpty(regional_gift_name)) {
            return regional_gift_name;
        } else {
            return name == null ? "" : name;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPropId() {
        return propId;
    }

    public void setPropId(int propId) {
        this.propId = propId;
    }

    public int getPropType() {
        return propType;
    }

    public void setPropType(int propType) {
        this.propType = propType;
    }

    @Override
    public String toString() {
        // Leaves out regional_gift_name and dynamic_uid and prints the raw strings, so null fields
        // show as null.
        return "BackpackBean{" +
                "giftId='" + giftId + '\'' +
                ", propId='" + propId + '\'' +
                ", propType='" + propType + '\'' +
                ", type='" + type + '\'' +
                ", number='" + number + '\'' +
                ", expiredTime='" + expiredTime + '\'' +
                ", effectiveTime='" + effectiveTime + '\'' +
                ", price='" + price + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}

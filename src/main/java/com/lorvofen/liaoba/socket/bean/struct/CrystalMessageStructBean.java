/*
 * Holds the fields of one crystal message (progress counts, level, room, user, sender, gift and
 * prop details) and moves them across an Android Parcel. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with the
 * same types. Adding, removing or reordering a field in one without the other shifts every later
 * read. CREATOR is the hook the platform uses to rebuild instances. Most accessors return fields
 * as stored, but getCurrentPercent, getPrice and getProp_name derive or default their values.
 */
package com.lorvofen.liaoba.socket.bean.struct;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CrystalMessageStructBean implements Parcelable {
    private String id;//宝箱编号
    private long crystal_current_count;//宝箱当前经验
    private long crystal_total_count;//宝箱满级经验
    private String room_id;//房间id
    private int crystal_level;//宝箱等级
    private String user_id;
    private String user_no;
    private String user_avatar;
    private String effective_time;//有效期
    private String crystal_url;
    private String type;
    private int count_down_time;
    private String text_room;
    private String nickname;
    private String price;
    private String gift_name;
    private String prop_name;
    /**
     * Five separate long values, parceled as longs right after prop_name and before region.
     */
    private long crystal_level_1;
    private long crystal_level_2;
    private long crystal_level_3;
    private long crystal_level_4;
    private long crystal_level_5;
    private int region;
    /**
     * sender_name and sender_no are public and have no accessors, yet they are still parceled, as
     * the last two strings.
     */
    public String sender_name;
    public String sender_no;

    /**
     * Zero means the parceled contents hold no file descriptors, which fits since every field is a
     * string or a number.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. Each line must have a matching read in the same
        // position and of the same type in the Parcel constructor below.
        dest.writeString(this.id);
        dest.writeLong(this.crystal_current_count);
        dest.writeLong(this.crystal_total_count);
        dest.writeString(this.room_id);
        dest.writeInt(this.crystal_level);
        dest.writeString(this.user_id);
        dest.writeString(this.user_no);
        dest.writeString(this.user_avatar);
        dest.writeString(this.effective_time);
        dest.writeString(this.crystal_url);
        dest.writeString(this.type);
        dest.writeInt(this.count_down_time);
        dest.writeString(this.text_room);
        dest.writeString(nickname);
        dest.writeString(price);
        dest.writeString(gift_name);
        dest.writeString(prop_name);
        dest.writeLong(crystal_level_1);
        dest.writeLong(crystal_level_2);
        dest.writeLong(crystal_level_3);
        dest.writeLong(crystal_level_4);
        dest.writeLong(crystal_level_5);
        dest.writeInt(region);
        dest.writeString(sender_name);
        dest.writeString(sender_no);
    }

    public CrystalMessageStructBean() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. A long read where an int was written,
     * or a skipped string, would misalign every field after it.
     */
    protected CrystalMessageStructBean(Parcel in) {
        this.id = in.readString();
        this.crystal_current_count = in.readLong();
        this.crystal_total_count = in.readLong();
        this.room_id = in.readString();
        this.crystal_level = in.readInt();
        this.user_id = in.readString();
        this.user_no = in.readString();
        this.user_avatar = in.readString();
        this.effective_time = in.readString();
        this.crystal_url = in.readString();
        this.type = in.readString();
        this.count_down_time = in.readInt();
        this.text_room = in.readString();
        this.nickname = in.readString();
        this.price = in.readString();
        this.gift_name = in.readString();
        this.prop_name = in.readString();
        this.crystal_level_1 = in.readLong();
        this.crystal_level_2 = in.readLong();
        this.crystal_level_3 = in.readLong();
        this.crystal_level_4 = in.readLong();
        this.crystal_level_5 = in.readLong();
        this.region = in.readInt();
        this.sender_name = in.readString();
        this.sender_no = in.readString();
    }

    /**
     * Parcelable requires a public static field with exactly this name; the platform looks it up
     * to unparcel instances and arrays.
     */
    public static final Creator<CrystalMessageStructBean> CREATOR = new Creator<CrystalMessageStructBean>() {
        @Override
        public CrystalMessageStructBean createFromParcel(Parcel source) {
            return new CrystalMessageStructBean(source);
        }

        @Override
        public CrystalMessageStructBean[] newArray(int size) {
            return new CrystalMessageStructBean[size];
        }
    };

    public int getCount_down_time() {
        return count_down_time;
    }

    /**
     * Exposes the id field under a different name; setCrystalId is its matching setter.
     */
    public String getCrystalId() {
        return id;
    }

    public long getCrystal_current_count() {
        return crystal_current_count;
    }

    public int getCrystal_level() {
        return crystal_level;
    }

    public long getCrystal_level_1() {
        return crystal_level_1;
    }

    public long getCrystal_level_2() {
        return crystal_level_2;
    }

    public long getCrystal_level_3() {
        return crystal_level_3;
    }

    public long getCrystal_level_4() {
        return crystal_level_4;
    }

    public long getCrystal_level_5() {
        return crystal_level_5;
    }

    public long getCrystal_total_count() {
        return crystal_total_count;
    }

    /**
     * Uses float division and then truncates. For example, 30 of 120 gives 3000/120 = 25.0, so 25,
     * and 1 of 3 gives 33.33, so 33. A total of 0 yields Infinity, which the cast turns into
     * Integer.MAX_VALUE, and 0 of 0 yields NaN, which casts to 0.
     */
    public int getCurrentPercent() {
        return (int) (crystal_current_count * 100.0f / crystal_total_count);
    }

    public String getEffective_time() {
        return effective_time;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Parses the stored price and drops its fraction: "12.9" gives "12" and "-3.7" gives "-3". A
     * null price throws NullPointerException and text such as "abc" throws NumberFormatException;
     * both are caught and return "0". Values beyond int range saturate at the int limits.
     */
    public String getPrice() {
        try {
            return String.valueOf((int)Double.valueOf(price).doubleValue());
        } catch (Exception e) {
            return "0";
        }
    }

    public String getProp_name() {
        // A null or empty prop_name falls back to the literal "gold".
        return TextUtils.isEmpty(prop_name)?"gold" : prop_name;
    }

    /**
     * Returns crystal_url; setProp_url writes the same field, so prop url and crystal url are one
     * value.
     */
    public String getProp_url() {
        return crystal_url;
    }

    public int getRegion() {
        return region;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getText_room() {
        return text_room;
    }

    public String getType() {
        return type;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setCount_down_time(int count_down_time) {
        this.count_down_time = count_down_time;
    }

    public void setCrystalId(String id) {
        this.id = id;
    }

    public void setCrystal_current_count(long crystal_current_count) {
        this.crystal_current_count = crystal_current_count;
    }

    public void setCrystal_level(int crystal_level) {
        this.crystal_level = crystal_level;
    }

    public void setCrystal_level_1(long crystal_level_1) {
        this.crystal_level_1 = crystal_level_1;
    }

    /**
     * Takes an int that is widened into the long field, as setCrystal_level_3 does; the other
     * level setters take a long.
     */
    public void setCrystal_level_2(int crystal_level_2) {
        this.crystal_level_2 = crystal_level_2;
    }

    public void setCrystal_level_3(int crystal_level_3) {
        this.crystal_level_3 = crystal_level_3;
    }

    public void setCrystal_level_4(long crystal_level_4) {
        this.crystal_level_4 = crystal_level_4;
    }

    public void setCrystal_level_5(long crystal_level_5) {
        this.crystal_level_5 = crystal_level_5;
    }

    public void setCrystal_total_count(long crystal_total_count) {
        this.crystal_total_count = crystal_total_count;
    }

    public void setEffective_time(String effective_time) {
        this.effective_time = effective_time;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public void setProp_url(String crystal_url) {
        this.crystal_url = crystal_url;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }
}

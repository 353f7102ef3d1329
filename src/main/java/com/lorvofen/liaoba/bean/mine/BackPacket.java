/*
 * Holds one backpack prop record and can be passed between Android components as a Parcelable or
 * written out as Serializable. Getters replace null strings with "", turn stored times into
 * remaining-day or duration text, and classify the prop by its integer type code. writeToParcel
 * and the Parcel constructor must handle exactly the same fields in the same order. Fields they
 * skip do not survive a trip through CREATOR.
 */
package com.lorvofen.liaoba.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvofen.liaoba.bean.chatRoom.BindInfo;
import com.velrelin.libs.BaseModuleApp;
import com.velrelin.lite.R;
import com.velrelin.lite.bean.CustomizedInfo;

import java.io.Serializable;

import app.util2.StringFormatter;

public class BackPacket implements Parcelable, Serializable {

    /**
     * Android uses this to rebuild instances. It delegates to the protected Parcel constructor,
     * which reads the fields back in write order.
     */
    public static final Creator<BackPacket> CREATOR = new Creator<BackPacket>() {
        @Override
        public BackPacket createFromParcel(Parcel source) {
            return new BackPacket(source);
        }

        @Override
        public BackPacket[] newArray(int size) {
            return new BackPacket[size];
        }
    };
    private String prop_id;
    private String prop_name;
    private String prop_url;
    private int type;
    /**
     * Only stored, parceled and returned, both as text and as a long. The expiry logic here uses
     * effective_new_time and finishtime instead.
     */
    private long effective_time;
    /**
     * Treated as a number of seconds by getFinishtime2. A value of 0 makes isExpired true
     * regardless of is_expired.
     */
    private long effective_new_time;
    /**
     * 1 means in use. isUsed also requires the prop not to be expired, and setIs_use writes only 0
     * or 1.
     */
    public int is_use;
    private String prop_show;
    private String svga;
    private String shop_show;
    public int is_expired; //1-过期
    private double price;
    private String id;

    private String level; // 贵族等级用到的字段
    public String dynamic_text;
    /**
     * Transient, so Java serialization skips it, and writeToParcel does not write it either. It is
     * 0 after either kind of copy.
     */
    public transient int vipBubbleRes;
    public String customized_color;


    private String crystal_url; //水晶图像地址
    /**
     * Parsed as whole seconds by getFinishtime. A null or non-numeric value makes that method
     * return "0".
     */
    private String finishtime; //到期时间
    private String region; //地区
    /**
     * Not written to the parcel, so a copy made through CREATOR has expiredTime 0. dynamic_text
     * and customized_color are likewise not parceled.
     */
    private long expiredTime;
    private int svip_level;
    private BindInfo bind_info;

    private int customized_type;
    private CustomizedInfo customized_info;

    public BackPacket() {
    }

    public String getCrystal_url() {
        return crystal_url;
    }

    /**
     * Remaining whole days equal (finishtime - reference) / 86400. The reference is
     * BaseModuleApp.startTime when it is positive, otherwise the current epoch seconds. For
     * example, finishtime 1000000 and reference 827200 give 172800 / 86400 = 2. Integer division
     * truncates, so 1.9 days shows as "1", and a past finishtime gives a negative or "0" result.
     */
    public String getFinishtime() {
        try {
            if (BaseModuleApp.startTime > 0) {
                return String.valueOf((Long.parseLong(finishtime) - BaseModuleApp.startTime) / (60 * 60 * 24));
            } else {
                return String.valueOf((Long.parseLong(finishtime) - System.currentTimeMillis() / 1000)/ (60 * 60 * 24));
            }

        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Formats effective_new_time in seconds as days and hours. 90000 gives day 1 and hours (90000
     * % 86400) / 3600 = 1, so "1d 1h". 86400 gives "1d". 7200 has no whole day, so it gives "2h".
     * Anything under an hour gives "0h".
     */
    public String getFinishtime2() {
        String t;
        try {
            long ta = effective_new_time;

            int day = (int) (ta / (60 * 60 * 24));
            int hours = (int) (ta % (60 * 60 * 24) / (60 * 60));

            if (day == 0) {
                t = effective_new_time / (60 * 60) + "h";
            } else {
                if (hours > 0) {
                    t = day + "d " + hours + "h";
                } else {
                    t = day + "d";
                }

            }

        } catch (Exception e) {
            return "0d";
        }

        return t;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    /**
     * Returns prop_id. The separate id field is exposed only through getRecordId.
     */
    public String getId() {
        return prop_id == null ? "" : prop_id;
    }

    public String getProp_name() {
        return prop_name == null ? "" : prop_name;
    }

    public String getProp_url() {
        return prop_url == null ? "" : prop_url;
    }

    public int getType() {
        return type;
    }

    public String getEffective_time() {
        return String.valueOf(effective_time);
    }

    public long getEffective_time2() {
        return effective_time;
    }

    public long getEffective_new_time() {
        return effective_new_time;
    }

    /**
     * Requires both is_use == 1 and isExpired() false. A prop flagged in use but with
     * effective_new_time 0 therefore reports unused.
     */
    public boolean isUsed() {
        return is_use == 1 && !isExpired();
    }

    /**
     * True if either the server flag is 1 or no effective time remains.
     */
    public boolean isExpired() {
        return is_expired == 1 || effective_new_time == 0;
    }

    public String getProp_show() {
        return prop_show == null ? "" : prop_show;
    }

    public String getSvga() {
        return svga == null ? "" : svga;
    }

    public String getShop_show() {
        return shop_show == null ? "" : shop_show;
    }

    /**
     * Formats the double price through the numFormat2 string resource rather than String.valueOf.
     */
    public String getPrice() {
        return StringFormatter.formatRes(R.string.numFormat2, price);
    }

    /**
     * Type 5 is also the code that setLevel forces and getVIPLevel requires. Types 1, 2, 3, 9 and
     * 10 are tested by the other is... methods below.
     */
    public boolean isVip() {
        return type == 5;
    }

    public boolean isMounts(){
        return type ==1;
    }
    public boolean isMedal(){
        return  type ==2;
    }
    public boolean isHeadwear(){
        return  type==3;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly. Adding,
     * removing or reordering a field in only one of the two corrupts every field read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prop_id);
        dest.writeString(this.prop_name);
        dest.writeString(this.prop_url);
        dest.writeInt(this.type);
        dest.writeLong(this.effective_time);
        dest.writeLong(this.effective_new_time);
        dest.writeInt(this.is_use);
        dest.writeString(this.prop_show);
        dest.writeString(this.svga);
        dest.writeString(this.shop_show);
        dest.writeInt(this.is_expired);
        dest.writeDouble(this.price);
        dest.writeString(this.id);
        dest.writeString(this.crystal_url);
        dest.writeString(this.finishtime);
        dest.writeString(this.region);
        dest.writeInt(this.customized_type);
        dest.writeParcelable(this.customized_info, flags);
        dest.writeString(this.level);
        dest.writeInt(this.svip_level);
        dest.writeSerializable(this.bind_info);
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them. customized_info needs
     * CustomizedInfo's class loader so readParcelable can find its CREATOR.
     */
    protected BackPacket(Parcel in) {
        this.prop_id = in.readString();
        this.prop_name = in.readString();
        this.prop_url = in.readString();
        this.type = in.readInt();
        this.effective_time = in.readLong();
        this.effective_new_time = in.readLong();
        this.is_use = in.readInt();
        this.prop_show = in.readString();
        this.svga = in.readString();
        this.shop_show = in.readString();
        this.is_expired = in.readInt();
        this.price = in.readDouble();
        this.id = in.readString();
        this.crystal_url = in.readString();
        this.finishtime = in.readString();
        this.region = in.readString();
        this.customized_type = in.readInt();
        this.customized_info = in.readParcelable(CustomizedInfo.class.getClassLoader());
        this.level = in.readString();
        this.svip_level = in.readInt();
        this.bind_info = (BindInfo) in.readSerializable();
    }

    /**
     * Also sets type to 5, so a later getVIPLevel parses this level instead of returning 0.
     */
    public void setLevel(String level) {
        this.type = 5;
        this.level = level;
    }

    /**
     * Takes an int and widens it into the long field, so values beyond the int range cannot be set
     * here.
     */
    public void setEffective_new_time(int effective_new_time) {
        this.effective_new_time = effective_new_time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIs_use(boolean isUse) {
        if (isUse) {
            is_use = 1;
        } else {
            is_use = 0;
        }
    }

    public void setProp_show(String prop_show) {
        this.prop_show = prop_show;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public boolean isFloatScreen() {
        return type == 9;
    }

    public boolean isBubble() {
        return type == 10;
    }

    public void setCustomized_type(int customized_type) {
        this.customized_type = customized_type;
    }

    public int getCustomized_type() {
        return customized_type;
    }

    public void setCustomized_info(CustomizedInfo customized_info) {
        this.customized_info = customized_info;
    }

    public CustomizedInfo getCustomized_info() {
        return customized_info;
    }

    /**
     * Parses level only when type is 5. A null or non-numeric level throws NumberFormatException
     * inside Integer.parseInt, which is caught and turned into 0.
     */
    public int getVIPLevel() {
        if (type == 5) {
            try {
                return Integer.parseInt(level);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public int getSVIPLevel() {
        return svip_level;
    }

    /**
     * When bind_info is null, it returns a new BindInfo each call without storing it. Changes made
     * to that returned object are not kept.
     */
    public BindInfo getBindInfo() {
        return bind_info == null ? new BindInfo() : bind_info;
    }

    /**
     * Returns the id field, which is distinct from prop_id returned by getId.
     */
    public String getRecordId() {
        return id;
    }
}

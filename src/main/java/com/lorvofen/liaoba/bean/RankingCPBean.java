/*
 * One entry of the CP ranking list, pairing a user with an accepter, parsed by Gson and shown in a
 * multi-type list adapter through MultiItemEntity. value and monthValue are stored as doubles but
 * exposed only as compact formatted text. The nickname and id getters return "" in place of null.
 */
package com.lorvofen.liaoba.bean;

import app.config.NumberFormatter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.mine.BackPacket;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜 cp 实体类
 */
public class RankingCPBean implements MultiItemEntity, Serializable {

    public static final int ITEM_TYPE1 = 1;
    public static final int ITEM_TYPE2 = 2;

    /**
     * Defaults to ITEM_TYPE2, so the adapter gives every row that view type unless setItemType
     * changes it.
     */
    private int itemType = ITEM_TYPE2 ;
    private String accepter_avatar;
    private int accepter_id;
    private String accepter_nickname;
    private int accepter_sex;
    private int accepter_vip;
    private long accepter_vip_time;
    private String avatar;

    @SerializedName("cp_level")
    private int cpLevel ;
    private long createtime;
    @SerializedName("month_value")
    private double monthValue;
    private String nickname;
    private int sex;
    private String svga;
    private int type;
    private String user_id;
    private double value;
    private int vip;
    private long vip_time;

    /**
     * Gson fills this from the "hold_info" key. It is package-private and read through
     * getHold_info.
     */
    List<BackPacket> hold_info ;

    /**
     * getValue and getMonthValue both call this, so they share one compact NumberFormatter style.
     */
    private String getValueFormat( double value){
        return NumberFormatter.formatCompactNumber(value);
    }

    public String getAccepter_avatar() {
        return accepter_avatar;
    }

    public int getAccepter_id() {
        return accepter_id;
    }

    public String getAccepter_nickname() {
        return accepter_nickname==null?"":accepter_nickname;
    }

    public int getAccepter_sex() {
        return accepter_sex;
    }

    public int getAccepter_vip() {
        return accepter_vip;
    }

    public long getAccepter_vip_time() {
        return accepter_vip_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCpLevel() {
        return cpLevel;
    }

    public long getCreatetime() {
        return createtime;
    }

    public List<BackPacket> getHold_info() {
        return hold_info;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns formatted text, not the number. No getter exposes the raw monthValue, so numeric
     * comparisons have to read the field itself.
     */
    public String getMonthValue() {
        return getValueFormat( monthValue);
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    public int getSex() {
        return sex;
    }
    public String getSvga() {
        return svga;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id==null?"": user_id;
    }

    /**
     * Returns formatted text as well, not the raw value.
     */
    public String getValue() {
        return getValueFormat(value);
    }

    public int getVip() {
        return vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public void setItemType(int itemType){
        this.itemType = itemType;
    }
}

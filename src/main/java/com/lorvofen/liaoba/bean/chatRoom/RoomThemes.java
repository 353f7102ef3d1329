/*
 * Describes one room background theme, either built locally with a drawable resource id or filled
 * from JSON with a thumbnail, price, duration fields and share data. It also tracks the selected
 * state and the in-use state for display. String getters mostly turn null into "", but getName and
 * getThumb return the raw value.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.velrelin.lite.R;

import app.util2.StringFormatter;

/**
 * 背景图
 */
public class RoomThemes {
    /**
     * This constructor sets only the id, name and local resource id; every other field keeps its
     * default, for example is_use 0, so isUse is false.
     */
    public RoomThemes(String id, String name, int resId) {
        this.id = id;
        this.name = name;
        res_id = resId;
    }

    private String id;
    private String name;
    public int vip_use;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name;
    }

    private int res_id;

    public int getRes_id() {
        return res_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRes_id(int res_id) {
        this.res_id = res_id;
    }

    //是否选中
    private boolean selected = false;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    //1: 使用中
    private int is_use;

    public boolean isUse() {
        return 1 == is_use ;
    }

    /**
     * Writes 1 for true and 2 for false, never 0. isUse checks only for 1.
     */
    public void setIs_use(boolean isUsed) {
        is_use = isUsed ? 1 : 2;
    }

    private String old_id;

    public String getOld_id() {
        return old_id == null ? "" : old_id;
    }

    //主题缩略图
    private String thumb;

    public String getThumb() {
        return thumb ;
    }

    /**
     * The check is a case-sensitive suffix match. For example, "bg.gif" is true, while "bg.GIF" or
     * a null or empty thumb is false.
     */
    public boolean isGif() {
        return !TextUtils.isEmpty(thumb) && thumb.endsWith(".gif");
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    //剩余时间
    private int remaintime;

    /**
     * 结束时间戳
     */
    private transient long end_time;

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    //试用时间
    private int effective_time;

    public int getEffective_time() {
        return effective_time;
    }

    private double price;

    /**
     * Formats the price through the numFormat2 string resource; getPriceNum gives the raw double.
     */
    public String getPrice() {
        return StringFormatter.getString(R.string.numFormat2, price);
    }

    public double getPriceNum() {
        return price;
    }

    /**
     * 路由
     */
    private String url;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public int getRemaintime() {
        return remaintime;
    }

    private String title;
    /**
     * 分享小图
     */
    private String avatar;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }
}

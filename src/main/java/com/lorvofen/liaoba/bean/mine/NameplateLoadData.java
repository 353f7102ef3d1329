/*
 * Holds one nameplate's size type, id and SVGA address, which Gson fills from the "size_type",
 * "id" and "svga" keys, together with runtime display state kept beside them. The loading flag,
 * measured width and height, and decoded drawable are transient, so Gson skips them and they start
 * as false, 0 and null until callers set them. No member checks or links these values; the getters
 * and setters only read and write plain fields.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import com.opensource.svgaplayer.SVGADrawable;

/**
 * 铭牌提取出来的加载数据
 */
public final class NameplateLoadData {
    /**
     * 铭牌不同尺寸的svga区分
     */
    @SerializedName("size_type")
    private int sizeType;
    /**
     * 铭牌不同类型的的唯一标识
     */
    private int id;
    /**
     * 铭牌svga地址
     */
    @SerializedName("svga")
    private String svgaUrl;
    /**
     * 铭牌svga加载状态
     */
    private transient boolean isLoading;
    /**
     * svga铭牌的宽
     */
    private transient int svgaWidth;
    /**
     * svga铭牌的高
     */
    private transient int svgaHeight;

    /**
     * svga铭牌
     */
    private transient SVGADrawable svgaDrawable;

    /**
     * Only these three wire fields are set here; the transient state keeps its defaults until its
     * setters run.
     */
    public NameplateLoadData(int id, int sizeType, String svgaUrl) {
        this.id = id;
        this.sizeType = sizeType;
        this.svgaUrl = svgaUrl;
    }


    public final int getSizeType() {
        return sizeType;
    }

    public final void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public final int getId() {
        return id;
    }


    public final void setId(int id) {
        this.id = id;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    /**
     * The flag is stored as given; nothing in this class reads it, so callers must set and clear
     * it themselves.
     */
    public final void setLoading(boolean loading) {
        isLoading = loading;
    }

    public final String getSvgaUrl() {
        return svgaUrl;
    }

    public final void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public final int getSvgaWidth() {
        return svgaWidth;
    }

    /**
     * Width and height are independent plain values with no bounds check, so zero or negative
     * values are kept as given.
     */
    public final void setSvgaWidth(int svgaWidth) {
        this.svgaWidth = svgaWidth;
    }

    public final int getSvgaHeight() {
        return svgaHeight;
    }

    public final void setSvgaHeight(int svgaHeight) {
        this.svgaHeight = svgaHeight;
    }

    public final SVGADrawable getSvgaDrawable() {
        return svgaDrawable;
    }

    /**
     * Stores the reference as passed, so the getter hands back this same drawable instance.
     */
    public final void setSvgaDrawable(SVGADrawable svgaDrawable) {
        this.svgaDrawable = svgaDrawable;
    }
}

/*
 * Holds a nameplate's numeric id, its size type and the location of its SVGA animation, with plain
 * accessors.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Nameplate implements Serializable {
    private int id;
    /**
     * Read from size_type; the meaning of each size value is not defined here.
     */
    @SerializedName("size_type")
    private int sizeType;
    /**
     * Starts as "", so it is not null unless something explicitly sets it to null.
     */
    @SerializedName("svga")
    private String svgaUrl = "";

    public final int getId() {
        return this.id;
    }

    public final int getSizeType() {
        return this.sizeType;
    }

    public final String getSvgaUrl() {
        return this.svgaUrl;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public final void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }
}

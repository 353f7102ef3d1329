package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

/**
 * App skin of the common config, used while switched on and not expired.
 */
public class SkinInfo {
    @SerializedName("is_on")
    private int isOn;
    @SerializedName("skin_end_time")
    private long skinEndTime;
    @SerializedName("resource_url")
    private String resourceUrl;

    public int getIsOn() {
        return isOn;
    }

    public long getSkinEndTime() {
        return skinEndTime;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }
}

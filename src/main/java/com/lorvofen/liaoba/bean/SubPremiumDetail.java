/*
 * Keeps the premium expiry as the raw expired_time text; nothing here parses or checks it.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The user's premium subscription.
 */
public class SubPremiumDetail {
    @SerializedName("expired_time")
    private String expiredTime;

    public String getExpiredTime() {
        return expiredTime;
    }
}

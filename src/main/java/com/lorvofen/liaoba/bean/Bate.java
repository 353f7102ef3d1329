package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Exchange rate of the wallet: balance given for one unit of income.
 */
public class Bate {
    @SerializedName("real_to_balance")
    private double realToBalance;

    public double getRealToBalance() {
        return realToBalance;
    }
}

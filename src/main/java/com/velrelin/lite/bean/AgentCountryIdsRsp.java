/*
 * Holds the agent's country ids, which Gson reads from the "country_ids" key.
 */
package com.velrelin.lite.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The countries an agent serves.
 */
@Keep
public final class AgentCountryIdsRsp {
    @SerializedName("country_ids")
    private List<Integer> countryIds;

    public List<Integer> getCountryIds() {
        return countryIds;
    }

    /**
     * Returns the same list as getCountryIds, and null when the key was absent.
     */
    public List<Integer> getCountry_ids() {
        return countryIds;
    }
}

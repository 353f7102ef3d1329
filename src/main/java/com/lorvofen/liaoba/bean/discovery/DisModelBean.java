/*
 * Holds the discovery page payload parsed by Gson. It has no setters, so its fields are set only
 * by deserialization or by direct writes to the public hotGames.
 */
package com.lorvofen.liaoba.bean.discovery;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.games.HotGame;
import com.lorvofen.liaoba.bean.home.ActivityBean;

import java.util.List;

public class DisModelBean {
    private List<String> family_info;
    private List<DisTag> tag_list;
    private CountryBean room_list;
    private List<CountryBean> country;

    @SerializedName("hot_games")
    public List<HotGame> hotGames;

    @SerializedName("active_list")
    private List<ActivityBean> activityBeans;

    public List<ActivityBean> getActivityBeans() {
        return activityBeans;
    }

    public List<CountryBean> getCountry() {
        return country;
    }


    public List<String> getFamily_info() {
        return family_info;
    }

    /**
     * Returns the room_list field, a single CountryBean despite its key name, or null if the key
     * is absent.
     */
    public CountryBean getMyCountry() {
        return room_list;
    }

    public List<DisTag> getTag_list() {
        return tag_list;
    }


}

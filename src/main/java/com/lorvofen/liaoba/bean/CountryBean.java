/*
 * Serializable country entry filled from JSON, where several keys differ from the field names:
 * country_name fills name, country_url fills country_flag, and country_area fills area_code. The
 * constructors fill only the subsets needed when entries are built in code. Most string getters
 * turn null into an empty string, while the two lists are returned as stored.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CountryBean implements Serializable {

    @SerializedName("country_code")
    private String country_code;
    @SerializedName("country_name")
    private String name;
    @SerializedName("region")
    private String country_region;
    @SerializedName("country_area")
    private String area_code;
    @SerializedName("country_url")
    private String country_flag;
    private int sort;
    private String id;
    private String country_id;//国家id
    private List<String> room_info;
    private List<String> country_avatar;
    private int have_province;//有无省份
    /**
     * Starts false and changes only through setMore.
     */
    private boolean isMore = false; //是否有更多，默认 false

    public CountryBean() {
    }

    public CountryBean(String name, String area_code) {
        this.name = name;
        this.area_code = area_code;
    }
    public CountryBean(String country_id, String name,String country_flag) {
        this.country_id = country_id;
        this.name = name;
        this.country_flag = country_flag;
    }

    public CountryBean(String id, String name, String area_code, String country_flag) {
        this.id = id;
        this.name = name;
        this.area_code = area_code;
        this.country_flag = country_flag;
    }

    public String getArea_code() {
        return area_code == null ? "" : area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getCountryFlag() {
        return country_flag == null ? "" : country_flag;
    }

    public String getCountry_region() {
        return country_region == null ? "" : country_region;
    }

    public List<String> getCountry_avatar() {
        return country_avatar;
    }

    /**
     * True only when have_province is exactly 1; 0 or any other value means no states.
     */
    public boolean haveStates() {
        return have_province == 1;
    }

    public String getId() {
        // Uses id when it is non-empty, otherwise country_id, which getCountry_id turns into ""
        // when null. Entries built with the three-argument constructor, which sets country_id, are
        // identified this way.
        return TextUtils.isEmpty(id)==true?getCountry_id():id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" :
                name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry_id() {
        return country_id==null?"":country_id;
    }


    /**
     * Returns the room_info list as stored, which is null when the JSON has no such key.
     */
    public List<String> getRoomAvatarList() {
        return room_info;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}

/*
 * Holds one system notice read from JSON by Gson, which maps the keys push_time, jump_type, img
 * and jump_value onto the fields. Its getters return "" for a missing title, image or jump value,
 * and return 0 when a numeric field cannot be parsed.
 */
package com.lorvofen.liaoba.bean.news;

import com.google.gson.annotations.SerializedName;

public class SystemMessage {

    private String title;
    private String content;

    @SerializedName("push_time")
    private String createtime;

    @SerializedName("jump_type")
    private String jumpType;

    /**
     * jump_type arrives as a string, so it is parsed here; null or non-numeric text such as "abc"
     * throws inside parseInt and yields 0.
     */
    public int getJumpType() {
        try {
            return Integer.parseInt(jumpType);
        } catch (Exception e) {
            return 0;
        }
    }

    @SerializedName("img")
    private String image_url;

    @SerializedName("jump_value")
    private String jump_url;

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Has no setter and no SerializedName, so it only gets a value from a JSON key named "level";
     * otherwise it stays 0.
     */
    private int level;

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    /**
     * This is the numeric form of push_time; a null or non-numeric value makes parseLong throw, so
     * this returns 0 and such a message counts as the earliest time.
     */
    public long getCreateTime() {
        try {
            return Long.parseLong(createtime);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public String getImage_url() {
        if (image_url == null){
            return "";
        }
        return image_url;
    }

    public String getJump_url() {
        if (jump_url == null){
            return "";
        }
        return jump_url;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        if (title == null){
            return "";
        }
        return title;
    }

}

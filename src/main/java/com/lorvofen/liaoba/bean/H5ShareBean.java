package com.lorvofen.liaoba.bean;

/**
 * A web page shared into a room message.
 */
public class H5ShareBean {
    private String banner;
    private String content;
    private String url;

    public String getBanner() {
        return banner;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}

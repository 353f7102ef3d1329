package com.lorvofen.liaoba.bean.mine;

/**
 * Progress of a video upload; at 100 url holds the uploaded file.
 */
public class VideoBean {
    private int percent;
    private String url;

    public int getPercent() {
        return percent;
    }

    public String getUrl() {
        return url;
    }

    public VideoBean(int percent, String url) {
        this.percent = percent;
        this.url = url;
    }
}

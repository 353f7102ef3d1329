package com.lorvofen.liaoba.bean.mine;

/**
 * A picture (type 0) or video (type 1) attached to a feedback, with the video's duration.
 */
public class FeedbackImageBean {
    private String url;
    private int type;
    private String duration;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getDuration() {
        return duration;
    }

    public FeedbackImageBean(String url, int type, String duration) {
        this.url = url;
        this.type = type;
        this.duration = duration;
    }
}

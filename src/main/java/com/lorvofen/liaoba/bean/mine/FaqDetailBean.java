package com.lorvofen.liaoba.bean.mine;

/**
 * An answered FAQ question; jumpUrl is the link in the reply.
 */
public class FaqDetailBean {
    private String question;
    private String reply;
    private String jumpUrl;
    private String image;

    public String getQuestion() {
        return question;
    }

    public String getReply() {
        return reply;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getImage() {
        return image;
    }
}

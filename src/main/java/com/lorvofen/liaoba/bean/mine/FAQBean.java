package com.lorvofen.liaoba.bean.mine;

/**
 * A question of the FAQ.
 */
public class FAQBean {
    private String id;
    private String question;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}

package com.lorvofen.liaoba.bean.home;

/**
 * A column of activity topics.
 */
public class ActivityTypeBean {
    private String name;

    public String getName() {
        return name;
    }
}

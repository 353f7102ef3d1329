package com.lorvofen.liaoba.bean.mine;

/**
 * The points a couple level needs.
 */
public class ConInfo {
    private String level;
    private String point;

    public String getLevel() {
        return level;
    }

    public String getPoint() {
        return point;
    }
}

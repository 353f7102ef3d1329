/*
 * Describes one FAQ category built in code from a type id and two int values, which the getters
 * return unchanged for the icon and the name.
 */
package com.lorvofen.liaoba.bean.mine;

/**
 * A FAQ category with its icon and name.
 */
public class FAQTypeBean {
    private String typeId;
    private int imageRes;
    private int nameRes;

    public String getTypeId() {
        return typeId;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    /**
     * All three values are fixed here; the class has no setters.
     */
    public FAQTypeBean(String typeId, int imageRes, int nameRes) {
        this.typeId = typeId;
        this.imageRes = imageRes;
        this.nameRes = nameRes;
    }
}

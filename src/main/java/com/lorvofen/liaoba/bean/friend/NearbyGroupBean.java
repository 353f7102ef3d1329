/*
 * Holds a nearby group's id, name, avatar address, group number, introduction and distance text,
 * exposed only through getters. FriendSquareBean carries a list of these.
 */
package com.lorvofen.liaoba.bean.friend;

/**
 * A group near the user.
 */
public class NearbyGroupBean {
    private String id;
    private String name;
    private String faceUrl;
    private String groupNumber;
    private String introduction;
    /**
     * The m prefix carries into getMDistance.
     */
    private String mDistance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMDistance() {
        return mDistance;
    }
}

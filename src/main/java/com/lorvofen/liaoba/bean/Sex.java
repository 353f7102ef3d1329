/*
 * Pairs a sex choice's id with its displayed name; both come only from the constructor.
 */
package com.lorvofen.liaoba.bean;

/**
 * One choice of the sex picker.
 */
public class Sex {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Sex(String id, String name) {
        this.id = id;
        this.name = name;
    }
}

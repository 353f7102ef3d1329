/*
 * Pairs a reason id with the text shown for it; both are set in the constructor, and nothing here
 * changes them afterward.
 */
package com.lorvofen.liaoba.bean;

/**
 * One reason in the ban reason picker.
 */
public class BannedType {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public BannedType(String id, String content) {
        this.id = id;
        this.content = content;
    }
}

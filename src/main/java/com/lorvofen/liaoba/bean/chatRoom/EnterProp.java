/*
 * Immutable pair of a mount's name and animation file. The constructor overwrites the empty-string
 * defaults, so null arguments stay null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

/**
 * The mount a user enters rooms with.
 */
public class EnterProp {
    private String prop_name = "";
    private String svga = "";

    public String getProp_name() {
        return prop_name;
    }

    public String getSvga() {
        return svga;
    }

    public EnterProp(String prop_name, String svga) {
        this.prop_name = prop_name;
        this.svga = svga;
    }
}

/*
 * Holds the detail data for one chat room user: the User, an int type, and BackPacket items
 * grouped as a floating screen, two header wear fields and lists of medals and mounts. Every field
 * is a plain property with a getter and setter, and there is no constructor that sets any of them,
 * so each stays null or 0 until it is assigned.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;

import java.util.List;

public final class ChatRoomUserDetailBean {
    private BackPacket floatingScreen;
    private String headerWear;
    private BackPacket headerWear2;
    /**
     * The setters keep the passed list itself, so later changes the caller makes to it show
     * through getMedals and getMounts, and a null list stays null.
     */
    private List<BackPacket> medals;
    private List<BackPacket> mounts;
    private int type;
    private User user;

    public final BackPacket getFloatingScreen() {
        return this.floatingScreen;
    }

    public final String getHeaderWear() {
        return this.headerWear;
    }

    public final BackPacket getHeaderWear2() {
        return this.headerWear2;
    }

    public final List<BackPacket> getMedals() {
        return this.medals;
    }

    public final List<BackPacket> getMounts() {
        return this.mounts;
    }

    public final int getType() {
        return this.type;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setFloatingScreen(BackPacket floatingScreen) {
        this.floatingScreen = floatingScreen;
    }

    public final void setHeaderWear(String headerWear) {
        this.headerWear = headerWear;
    }

    public final void setHeaderWear2(BackPacket headerWear2) {
        this.headerWear2 = headerWear2;
    }

    public final void setMedals(List<BackPacket> medals) {
        this.medals = medals;
    }

    public final void setMounts(List<BackPacket> mounts) {
        this.mounts = mounts;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUser(User user) {
        this.user = user;
    }
}

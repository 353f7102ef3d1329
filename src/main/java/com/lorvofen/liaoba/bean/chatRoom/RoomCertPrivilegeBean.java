package com.lorvofen.liaoba.bean.chatRoom;

/**
 * A privilege of a certified room, shown as an icon and a name.
 */
public class RoomCertPrivilegeBean {
    private int nameRes;
    private int iconRes;

    public int getNameRes() {
        return nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public RoomCertPrivilegeBean(int nameRes, int iconRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }
}

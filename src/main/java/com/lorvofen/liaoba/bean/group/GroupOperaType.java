/*
 * Defines integer codes 1 to 6 for group moderation actions as static constants. The private
 * constructor makes INSTANCE the only object.
 */
package com.lorvofen.liaoba.bean.group;

public final class GroupOperaType {

    public static final GroupOperaType INSTANCE = new GroupOperaType();
    public static final int ROLE_SET = 1;
    public static final int MUTE_OR_UN_MUTED = 2;
    public static final int KICK_OUT = 3;
    public static final int BAN = 4;
    public static final int BLOCK = 5;
    public static final int STOP_LIVE = 6;

    private GroupOperaType() {
    }

}

/*
 * Holds eighteen int codes numbered 0 to 17 with no gaps or repeats, so each can act as a distinct
 * key, for example as a case in a switch. The constants are compile-time values read statically;
 * INSTANCE is the only object because the constructor is private.
 */
package com.velrelin.lite.bean.party;

public final class PartyModuleType {
    public static final PartyModuleType INSTANCE = new PartyModuleType();

    /**
     * Codes start at zero, so an int field left at its default 0 reads as TYPE_RANK rather than as
     * unset.
     */
    public static final int TYPE_RANK = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_BROADCAST_1_MARQUEE = 2;
    public static final int TYPE_BROADCAST_2_MARQUEE = 3;
    public static final int TYPE_ROOMS = 4;
    public static final int TYPE_ACTIVE_ROOM = 5;
    public static final int TYPE_COUNTRY_LIST = 6;
    public static final int TYPE_ACTIVITY_LIST = 7;
    public static final int TYPE_HOME_NEAR_BY_ROOM = 8;
    public static final int TYPE_HOME_NEAR_BY_USER = 9;
    public static final int TYPE_RANK_2 = 10;
    public static final int TYPE_SOCIAL_GAME = 11;
    public static final int TYPE_LUCKY_GAME = 12;
    public static final int TYPE_GAME_USER_LIST = 13;
    public static final int TYPE_GAME_FOLLOW_USER_LIST = 14;
    public static final int TYPE_GAME_MARQUEE = 15;
    public static final int TYPE_NEW_USER = 16;
    public static final int TYPE_FAMILY_SILK_ROAD = 17;

    private PartyModuleType() {}
}

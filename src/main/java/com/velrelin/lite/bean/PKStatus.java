/*
 * PK state codes 0 to 5, from PK_DEFAULT through matching, inviting, playing, receiving and
 * invite-match; 0 equals an unset int.
 */
package com.velrelin.lite.bean;

public final class PKStatus {
    private PKStatus() {
    }

    public static final PKStatus INSTANCE = new PKStatus();

    public static final int PK_DEFAULT = 0;
    public static final int PK_MATCHING = 1;
    public static final int PK_INVITING = 2;
    public static final int PK_PLAYING = 3;
    public static final int PK_RECEIVING = 4;
    public static final int PK_INVITE_MATCH = 5;

}

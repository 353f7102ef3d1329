/*
 * Holds four distinct int codes, 1 to 4, under one name; the private constructor leaves INSTANCE
 * as the only object.
 */
package com.velrelin.lite.bean.party;

public final class HomeDialogType {
    public static final HomeDialogType INSTANCE = new HomeDialogType();

    public static final int NEW_USER_BE_INVITED = 1;
    public static final int SIGN = 2;
    public static final int FIRST_RECHARGE = 3;
    public static final int POP_LIST = 4;

    private HomeDialogType() {}
}

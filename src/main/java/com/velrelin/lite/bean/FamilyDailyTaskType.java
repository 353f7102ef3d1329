/*
 * Identifiers for family daily tasks, numbered from 1001, with each constant name carrying its own
 * value as a suffix.
 */
package com.velrelin.lite.bean;

public final class FamilyDailyTaskType {
    private FamilyDailyTaskType() {
    }

    public static final FamilyDailyTaskType INSTANCE = new FamilyDailyTaskType();

    /** 礼物榜Banner前5 */
    public static final int TASK_GIFT_BANNER_5_1001 = 1001;
    /** 水晶房到三层 */
    public static final int TASK_CRYSTAL_3ROOM_1002 = 1002;
    /** 游戏赢取10万 */
    public static final int TASK_GAME_WIN_10M_1003 = 1003;

}

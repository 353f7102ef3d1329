/*
 * Countdown type codes: 1 for the crystal room, 2 and 3 for the family treasure ready and result
 * phases.
 */
package com.velrelin.lite.bean;

/**
 * 创建倒计时类型
 */
public final class RoomCountDownType {
    private RoomCountDownType(){}

    public static final RoomCountDownType INSTANCE = new RoomCountDownType();

    public static final int TYPE_CRYSTAL = 1;

    public static final int TYPE_FAMILY_TREASURE_READY = 2;

    public static final int TYPE_FAMILY_TREASURE_RESULT = 3;
}

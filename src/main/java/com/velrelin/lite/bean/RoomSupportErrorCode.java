/*
 * Error codes 4023 to 4030 for room support requests, covering opening hours, repeat applications,
 * level conditions, owner checks and reward receipt. 4029 is not among them, so match codes by
 * name.
 */
package com.velrelin.lite.bean;

public final class RoomSupportErrorCode {
    private RoomSupportErrorCode() {
    }

    public static final RoomSupportErrorCode INSTANCE = new RoomSupportErrorCode();

    /** 未到开放时间 */
    public final static int RoomSupportNotOpenHours = 4023;
    /** 今天已申请 */
    public final static int RoomSupportAlreadyJoin = 4024;
    /** 未满足条件（等级不够） */
    public final static int RoomSupportNotCondition = 4025;
    /** 不是房主 */
    public final static int RoomSupportNotAdmin = 4026;
    /** 未申请 */
    public final static int RoomSupportNoApply = 4027;
    /** 未领取 */
    public final static int RoomSupportNotReceive = 4028;
    /** 已领取 */
    public final static int RoomSupportNoReceive = 4030;
}

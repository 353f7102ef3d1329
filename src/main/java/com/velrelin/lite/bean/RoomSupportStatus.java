/*
 * String status values for room support, split into an apply phase (Apply, Applying, Un_Apply) and
 * a receive phase (Receive, Un_Received, Received). Because they are strings, compare them with
 * equals, not ==.
 */
package com.velrelin.lite.bean;

public final class RoomSupportStatus {

    private RoomSupportStatus(){}

    public static final RoomSupportStatus INSTANCE = new RoomSupportStatus();

    /** 申请 */
    public static final String APPLY = "Apply";
    /** 申请中 */
    public static final String APPLYING = "Applying";
    /** 不能申请 */
    public static final String CAN_NOT_APPLY = "Un_Apply";

    /** 领取奖励 */
    public static final String RECEIVE = "Receive";

    /** 未达领取条件，不可领取 */
    public static final String CAN_NOT_RECEIVE = "Un_Received";

    /** 已经领取奖励 */
    public static final String RECEIVED_REWARD = "Received";
}

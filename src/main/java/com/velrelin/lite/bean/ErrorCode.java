/*
 * Names numeric error codes so callers compare a result against a constant rather than a bare
 * number. Most sit in the 6003 to 6023 block, while WaterNotEnough and HaveBeenJoinedTheGame lie
 * at 4015 and 2015. None repeats a value from RoomSupportErrorCode or PKErrorCode, so all three
 * sets can share one switch without duplicate case labels.
 */
package com.velrelin.lite.bean;

public final class ErrorCode {
    /**
     * Private constructor keeps INSTANCE the only instance; the class has no fields beyond static
     * constants.
     */
    private ErrorCode() {
    }

    /**
     * INSTANCE holds no state. The codes are static final int constants that the compiler copies
     * into calling code, so a changed value only takes effect where callers are recompiled.
     */
    public static final ErrorCode INSTANCE = new ErrorCode();


    /**
     * 今日充值金额未达到条件
     */
    public static final int TodayRechargeMoneyNotMeetingTheCondition = 6003;

    /**
     * 用户不在麦位上
     */
    public static final int UserNotSeat = 6004;

    /**
     * 有其他人在麦位
     */
    public static final int ThereOtherMembers = 6005;

    /**
     * 用户VIP等级不够
     */
    public static final int UserSvipNotEnough = 6006;

    /**
     * 房间人数不足
     */
    public static final int RoomMemberNotEnough = 6007;

    /**
     * 机器人不足
     */
    public static final int NotEnoughRobots = 6008;

    /**
     * 用户加入房间错误
     */
    public static final int JoinRoomError = 6009;

    /** 锁麦位错误 */
    public static final int JoinRoomLockError_6011 = 6011;

    /**
     * 家族领取任务条件未达成
     */
    public static final int FamilyTaskConditionNotMet = 6012;

    /**
     * 家族领取任务奖励已经领取过了
     */
    public static final int FamilyTaskReceiveAlready = 6013;

    /**
     * 置顶非法操作
     */
    public static final int StickRoomTopUserBePunish = 6014;

    /**
     * Svip解禁，vip等级不够
     */
    public static final int SvipLevelNotReached = 6015;

    /**
     * Svip解禁，vip3可解禁3个用户，
     */
    public static final int SvipUnbanNumberLimit3 = 6016;

    /**
     * Svip解禁，vip10可解禁10个用户，
     */
    public static final int SvipUnbanNumberLimit10 = 6017;

    /**
     * Svip解禁，请求解禁的用户没有被禁止发言
     */
    public static final int SvipUnbanUserOperateError = 6018;

    /**
     * 兑换限制
     */
    public static final int ExchangeLimit = 6019;

    /**
     *  国家超过限制
     */
    public static final int CountrySuperLimit = 6020;

    /**
     * 用邀请码绑定规则，已经绑定过了
     */
    public static final int InviteCodeBinded = 6021;

    /**
     * 邀请码不存在，或者绑定邀请码的小于等于0
     */
    public static final int UserInviteCodeNotFound = 6022;

    /**
     * 不能在此房间操作
     */
    public static final int RiskControl = 6023;

    /** 水箱水量不足 */
    public static final int WaterNotEnough = 4015;

    /** 用户加入某个游戏，后续再次请求加入或别的房间，错误码 */
    public static final int HaveBeenJoinedTheGame = 2015;

}

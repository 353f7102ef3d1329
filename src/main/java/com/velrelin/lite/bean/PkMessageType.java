/*
 * Type codes 1 to 8 for PK messages: score, invite, start time, result, match and invite timeouts,
 * a system-cancelled invite, and switching from inviting to matching. Each value is distinct, so
 * they can serve as switch case labels.
 */
package com.velrelin.lite.bean;

public final class PkMessageType {
    private PkMessageType() {
    }

    public static final PkMessageType INSTANCE = new PkMessageType();
    /** PK 分数 */
    public static final int PkMessageScoreType = 1;
    /** PK 邀请消息 */
    public static final int PkMessageInviteType = 2;
    /** PK 开始时间 */
    public static final int PkMessageStartType = 3;
    /** PK 结果 */
    public static final int PkMessageResultType = 4;

    /**
     * 匹配超时
     */
    public final static int PkMessageMatchTimeOutType = 5;
    /** pk 邀请超时（无人应答邀请） */
    public final static int PkMessageInviteTimeOutType = 6;

    /**
     * 邀请时取消（因对方拒绝取消，不影响其他pk id 的邀请过期处理）
     */
    public final static int PkMessageInviteSystemCancelType = 7;

    /**
     * 取消邀请，开始匹配
     */
    public final static int PkStartMatchType = 8;

}

/*
 * PK error codes: 5004 to 5007 cover starting a PK and a PK status change, while 2 marks a match
 * that has already ended. None overlaps the codes in ErrorCode.
 */
package com.velrelin.lite.bean;

public final class PKErrorCode {
    private PKErrorCode() {
    }

    public static final PKErrorCode INSTANCE = new PKErrorCode();

    /** PK状态变化 */
    public static final int PK_STATUS_CHANGE = 5007;

    /** 连麦匹配已结束 */
    public final static int JOIN_PK_ERROR_MATCH_END = 2;

    /** 房主发送处于pk 错误码*/
    public static final int START_PK_STATE_ROOM_INITIATE_PK = 5004;
    /** 非房主用户没有麦上不能pk */
    public static final int START_PK_USER_NOT_MIC = 5005;
    /** 非房主处于PK状态 */
    public static final int START_PK_STATE_USER_INITIATE_PK = 5006;

}

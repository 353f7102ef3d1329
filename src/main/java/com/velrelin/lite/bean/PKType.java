/*
 * Two ways a PK is set up: 1 by matching, 2 by invitation.
 */
package com.velrelin.lite.bean;

public final class PKType {
    private PKType() {
    }

    public static final PKType INSTANCE = new PKType();
    /** 匹配 */
    public static final int PK_MATCH = 1;
    /** 邀请 */
    public static final int PK_INVITE = 2;
}

/*
 * Numeric mall category codes for mounts, headwear, nice numbers, VIP, special effects, floating
 * screen and bubbles. The values skip 2, 6 and 8, so compare by name and not by range.
 */
package com.velrelin.lite.bean;

public final class MallType {
    private MallType() {
    }

    public static final MallType INSTANCE = new MallType();

    /** 坐骑 */
    public static final int PROP_MOUNTS = 1;

    /** 头饰 */
    public static final int PROP_HEADWEAR = 3;

    /** 靓号 */
    public static final int NICE_NUMBER = 4;

    /** VIP */
    public static final int VIP = 5;

    /** 特效公屏 */
    public static final int SPECIAL = 7;

    /** 飘屏 */
    public static final int FLOATING_SCREEN = 9;

    /** 气泡 */
    public static final int BUBBLE = 10;
}

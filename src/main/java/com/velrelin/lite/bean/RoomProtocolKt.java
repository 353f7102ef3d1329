/*
 * Holds the highest crystal level, 5, as a compile-time constant.
 */
package com.velrelin.lite.bean;

public final class RoomProtocolKt {
    public final static int CRYSTAL_MAX_LEVEL= 5;
}

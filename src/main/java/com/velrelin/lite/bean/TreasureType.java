/*
 * Treasure scope codes: 1 room, 2 world, 3 card. No value is 0, which is an unset int's default.
 */
package com.velrelin.lite.bean;

public final class TreasureType {
    private TreasureType() {
    }

    public static final TreasureType INSTANCE = new TreasureType();

    public static final int TREASURE_TYPE_ROOM = 1;
    public static final int TREASURE_TYPE_WORLD = 2;
    public static final int TREASURE_TYPE_CARD = 3;
}

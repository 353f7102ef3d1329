/*
 * Holds a fixed set of lowercase string keys as public constants behind a private constructor.
 * Some values differ from their field names: gameSheep is "sheep" and gameSnake is "snake", and
 * multi-word keys are joined with underscores.
 */
package com.lorvofen.liaoba.api;

public final class ApiName {
    private ApiName() {
    }

    public static final String family = "family";
    public static final String magicLudo = "magic_ludo";
    public static final String sub = "sub";
    public static final String roomLive = "room_live";
    public static final String roomTask = "room_task";
    public static final String find = "find";
    public static final String indexFind = "index_find";
    public static final String application = "application";
    public static final String videoLive = "video_live";
    public static final String friends = "friends";
    public static final String room = "room";
    public static final String shop = "shop";
    public static final String duck = "duck";
    public static final String gameSheep = "sheep";
    public static final String gameSnake = "snake";
    public static final String groupChat = "group_chat";
    public static final String buddy = "buddy";
    public static final String change = "change";
    public static final String list = "list";
    public static final String transfer = "transfer";
    public static final String special = "special";
    /**
     * Built through the private constructor, so this is the only instance; the static constants
     * are usable without it.
     */
    public static final ApiName INSTANCE = new ApiName();
}

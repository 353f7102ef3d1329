package com.lorvofen.liaoba.bean.chatRoom;

/**
 * The week star list of a room.
 */
public class WeekStar {
}

package com.lorvofen.liaoba.bean.chatRoom;

/**
 * Rewards a room earned.
 */
public class RoomRewardBean {
}

package com.lorvofen.liaoba.bean.chatRoom.ludo;

/**
 * The forfeit of a game.
 */
public class GameMessageBean {
}

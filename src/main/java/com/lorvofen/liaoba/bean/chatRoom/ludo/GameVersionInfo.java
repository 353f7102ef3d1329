package com.lorvofen.liaoba.bean.chatRoom.ludo;

/**
 * Version of a game's resources.
 */
public class GameVersionInfo {
}

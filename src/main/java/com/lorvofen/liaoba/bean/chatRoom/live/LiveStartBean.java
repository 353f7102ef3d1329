package com.lorvofen.liaoba.bean.chatRoom.live;

/**
 * Result of starting a live stream.
 */
public class LiveStartBean {
}

package com.lorvofen.liaoba.bean;

/**
 * Unread counts of the mine page.
 */
public class MineUnReadCount {
}

package com.lorvofen.liaoba.bean;

/**
 * A gift list entry as kept in the local gift cache.
 */
public class GiftCache {
}

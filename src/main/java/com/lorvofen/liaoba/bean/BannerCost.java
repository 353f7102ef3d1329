package com.lorvofen.liaoba.bean;

/**
 * Banner price settings of the common config.
 */
public class BannerCost {
}

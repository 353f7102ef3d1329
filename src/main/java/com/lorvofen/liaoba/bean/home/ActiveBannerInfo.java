package com.lorvofen.liaoba.bean.home;

/**
 * The activity banner shown above a ranking.
 */
public class ActiveBannerInfo {
}

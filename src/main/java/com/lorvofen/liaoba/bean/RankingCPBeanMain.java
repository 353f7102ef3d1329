package com.lorvofen.liaoba.bean;

/**
 * A cached page of the couple ranking.
 */
public class RankingCPBeanMain {
}

package com.lorvofen.liaoba.bean.mine;

/**
 * A blessing of a couple on the home page.
 */
public class HomeBlessListBean {
}

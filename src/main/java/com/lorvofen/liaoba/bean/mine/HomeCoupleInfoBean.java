package com.lorvofen.liaoba.bean.mine;

/**
 * The couple shown on the propose page.
 */
public class HomeCoupleInfoBean {
}

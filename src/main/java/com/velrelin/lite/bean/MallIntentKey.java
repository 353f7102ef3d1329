/*
 * Extra keys for opening the mall: one carries the mall type, the other the user chosen to receive
 * a gift.
 */
package com.velrelin.lite.bean;

public final class MallIntentKey {
    private MallIntentKey() {
    }

    public static final MallIntentKey INSTANCE = new MallIntentKey();

    /** 商城类型key */
    public static final String MALL_TYPE_KEY = "mall_type";
    /** 商城-赠送礼物，指定赠送用户key */
    public static final String MALL_GIFT_USER_KEY = "chose_user";
}

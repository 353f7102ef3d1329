/*
 * String keys naming which user list to load: buddies, fans, follows, visitors to me, and CP-zone
 * visitors. The value of VISIT_LIST is visit_me, which differs from its constant name, so search
 * by value as well.
 */
package com.velrelin.lite.bean;

public final class UserListOpType {
    private UserListOpType() {
    }

    public static final UserListOpType INSTANCE = new UserListOpType();

    /**
     * 好友列表
     */
    public final static String BUDDY_LIST = "buddy_list";

    /**
     * 粉丝列表
     */
    public final static String FANS_LIST = "fans_list";
    /**
     * 关注列表
     */
    public final static String FOLLOW_LIST = "follow_list";

    /**
     * 访问记录
     */
    public final static String VISIT_LIST = "visit_me";

    /** cp区域 - 最近访客 */
    public final static String CP_ZONE_VISITORS = "cp_zone_visitors";
}

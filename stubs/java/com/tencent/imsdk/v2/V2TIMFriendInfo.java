// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMFriendInfo.
package com.tencent.imsdk.v2;

/**
 * Holds only ID and remark; the SDK's class also carries the friend's profile.
 */
public class V2TIMFriendInfo {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    private String userID;
    private String friendRemark;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }
}

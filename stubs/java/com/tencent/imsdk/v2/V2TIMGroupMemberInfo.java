// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMGroupMemberInfo.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;

    V2TIMGroupMemberInfo(V2TIMUserFullInfo profile) {
        userID = profile.getUserID();
    }

    public String getUserID() {
        return userID;
    }
}

// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMGroupInfo: the group's face as the app's backend set it.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    String groupID;
    String faceUrl;
    int recvOpt;

    public V2TIMGroupInfo() {
    }

    public String getGroupID() {
        return groupID;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The logged-in user's receive option for this group. */
    public int getRecvOpt() {
        return recvOpt;
    }
}

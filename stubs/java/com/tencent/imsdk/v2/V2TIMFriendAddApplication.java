// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMFriendAddApplication.
package com.tencent.imsdk.v2;

/**
 * Keeps no friend remark, group or add type, unlike the SDK's class.
 */
public class V2TIMFriendAddApplication {
    final String userID;
    private String addWording;
    private String addSource;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public String getAddWording() {
        return addWording;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public String getAddSource() {
        return addSource;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}

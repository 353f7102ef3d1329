// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMFriendOperationResult.
package com.tencent.imsdk.v2;

/**
 * Lacks the SDK's getResultInfo text.
 */
public class V2TIMFriendOperationResult {
    private final String userID;
    private final int resultCode;

    V2TIMFriendOperationResult(String userID, int resultCode) {
        this.userID = userID;
        this.resultCode = resultCode;
    }

    public String getUserID() {
        return userID;
    }

    public int getResultCode() {
        return resultCode;
    }
}

// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMAdvancedMsgListener: told of each message the logged-in
// user receives from someone else.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}

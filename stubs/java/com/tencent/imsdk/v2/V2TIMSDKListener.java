// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMSDKListener. The in-process stand-in issues no user
// signatures, so none ever expires.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onUserSigExpired() {
    }
}

// Stand-in for the Tencent IM SDK (imsdk-plus) callback V2TIMCallback: no registry serves the SDK version the app calls.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}

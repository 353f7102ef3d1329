// Stand-in for TUICore's TUILogin (Tencent TUIKit, served by no registry): keeps the application context for the
// other TUIKit stand-ins and hands the SDK listener to the in-process V2TIMManager stand-in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class TUILogin {
    private static Context appContext;

    public static void init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (listener != null) {
            V2TIMManager.getInstance().addIMSDKListener(listener);
        }
    }

    public static Context getAppContext() {
        return appContext;
    }
}

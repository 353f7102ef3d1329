// Stand-in for TUIChat's ImageMessageBean (Tencent TUIKit). The in-process IM stand-in moves no image files, and
// nothing in the app sends one, so the local path stays unset.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(onGetDisplayString());
    }

    @Override
    public String onGetDisplayString() {
        return "[Image]";
    }

    public String getDataPath() {
        return dataPath;
    }
}

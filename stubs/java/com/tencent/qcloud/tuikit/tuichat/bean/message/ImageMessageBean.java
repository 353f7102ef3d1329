// Stand-in for TUIChat's ImageMessageBean (Tencent TUIKit). The in-process IM stand-in moves no image files: the
// path is the sender's local file.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getImageElem() != null) {
            dataPath = v2TIMMessage.getImageElem().getPath();
        }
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

// Stand-in for TUIChat's GeneralConfig (Tencent TUIKit). The stand-in's message rows show no read receipts
// either way.
package com.tencent.qcloud.tuikit.tuichat.config;

public class GeneralConfig {
    private boolean showRead = true;

    public boolean isShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }
}

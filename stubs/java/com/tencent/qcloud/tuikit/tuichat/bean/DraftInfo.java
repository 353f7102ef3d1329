// Stand-in for TUIChat's DraftInfo (Tencent TUIKit).
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * A chat draft: its text and save time.
 */
public class DraftInfo implements Serializable {
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}

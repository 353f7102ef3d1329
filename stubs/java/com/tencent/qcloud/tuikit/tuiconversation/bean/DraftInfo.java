// Stand-in for TUIConversation's DraftInfo (Tencent TUIKit): a conversation's unsent text.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class DraftInfo {
    private final String draftText;
    private final long draftTime;

    DraftInfo(String draftText, long draftTime) {
        this.draftText = draftText;
        this.draftTime = draftTime;
    }

    public String getDraftText() {
        return draftText;
    }

    /** Seconds. */
    public long getDraftTime() {
        return draftTime;
    }
}

/*
 * Holds one feedback entry and its reply state; isReply is an int flag that getIsReply returns raw
 * and IsReply turns into a boolean.
 */
package com.lorvofen.liaoba.bean.mine;

/**
 * A feedback the user sent and the reply to it.
 */
public class FeedbackBean {
    private String question_des;
    /**
     * Defaults to an empty string, not null, when nothing assigns it.
     */
    private String replyDesc = "";
    private boolean read;
    private int isReply;

    public String getQuestion_des() {
        return question_des;
    }

    public String getReplyDesc() {
        return replyDesc;
    }

    public int getIsReply() {
        return isReply;
    }

    public boolean isRead() {
        return read;
    }

    public boolean IsReply() {
        // Only the value 1 counts as replied; 0 or any other value gives false.
        return isReply == 1;
    }
}

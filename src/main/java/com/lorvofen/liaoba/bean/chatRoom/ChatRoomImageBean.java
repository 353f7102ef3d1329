package com.lorvofen.liaoba.bean.chatRoom;

/**
 * A picture waiting to be uploaded into a room message.
 */
public class ChatRoomImageBean {
    private String url;
    private boolean original;
    private String messageId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isOriginal() {
        return original;
    }

    public String getMessageId() {
        return messageId;
    }

    public ChatRoomImageBean(String url, boolean original, String messageId) {
        this.url = url;
        this.original = original;
        this.messageId = messageId;
    }

    /**
     * A picture sent without the original size is sent as a flash picture.
     */
    public boolean isFlash() {
        return !original;
    }
}

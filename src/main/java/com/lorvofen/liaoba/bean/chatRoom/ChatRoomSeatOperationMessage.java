package com.lorvofen.liaoba.bean.chatRoom;

import java.util.List;

/**
 * A seat action carrying an emoji: a dice, a guess or an animated emoji, and the text message it came with.
 */
public class ChatRoomSeatOperationMessage {
    private int emoji_type;
    private String emoji_url;
    private String emoji_svga;
    private List<Integer> num_result;
    private transient ChatRoomMessage chatRoomMessage;

    public int getEmoji_type() {
        return emoji_type;
    }

    public String getEmoji_url() {
        return emoji_url;
    }

    public String getEmoji_svga() {
        return emoji_svga;
    }

    public List<Integer> getNum_result() {
        return num_result;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }

    public void setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
    }
}

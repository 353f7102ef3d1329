/*
 * Guards chat room lists from the server: a null list becomes a new empty ArrayList, otherwise the
 * same list is returned.
 */
package app.config;

import com.lorvofen.liaoba.bean.ChatRoom;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室列表判空，null 时返回空列表。
 */
public final class ChatRoomLists {

    public static List<ChatRoom> orEmptyChatRooms(List<ChatRoom> fromServer) {
        if (fromServer == null) {
            return new ArrayList<>();
        }
        return fromServer;
    }
}

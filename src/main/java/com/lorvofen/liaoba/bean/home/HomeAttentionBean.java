/*
 * Groups a list of chat rooms under one type code and maps that code to the string resource used
 * as its heading.
 */
package com.lorvofen.liaoba.bean.home;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.velrelin.lite.R;

import java.util.ArrayList;
import java.util.List;

public class HomeAttentionBean {

    public static final int BROWSER = 2;
    public static final int ATTENTION = 3;
    public static final int JOIN = 4;
    public static final int FAMILY = 5;

    private List<ChatRoom> chatRoomList;
    private int type;

    public HomeAttentionBean(int type, List<ChatRoom> chatRoomList) {
        this.type = type;
        this.chatRoomList = chatRoomList;
    }

    /**
     * A null list comes back as a new empty list that is not stored.
     */
    public List<ChatRoom> getChatRoomList() {
        return chatRoomList == null ? new ArrayList<>() : chatRoomList;
    }

    /**
     * BROWSER, ATTENTION, JOIN and FAMILY each map to their own string resource; any other type,
     * such as 0 or 1, returns 0, which Android never uses as a resource id, so callers must check
     * for it.
     */
    public int getTitleRes() {
        switch (type) {
            case JOIN:
                return R.string.chat_room_of_join;
            case BROWSER:
                return R.string.chat_room_of_browse;
            case FAMILY:
                return R.string.chat_room_of_family;
            case ATTENTION:
                return R.string.chat_room_of_follow;
            default:
                break;
        }
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setChatRoomList(List<ChatRoom> chatRoomList) {
        this.chatRoomList = chatRoomList;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.lorvofen.liaoba.bean.chatRoom;

import java.util.List;

/**
 * Users of the given list who are really in the room.
 */
public class OnlineBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}

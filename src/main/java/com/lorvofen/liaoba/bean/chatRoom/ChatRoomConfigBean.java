package com.lorvofen.liaoba.bean.chatRoom;

import java.util.List;

/**
 * Settings of a room: the seat counts and styles it may use.
 */
public class ChatRoomConfigBean {
    private List<SeatStyleBean> seatList;

    public List<SeatStyleBean> getSeatList() {
        return seatList;
    }
}

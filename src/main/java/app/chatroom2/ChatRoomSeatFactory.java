package app.chatroom2;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the seat list of a room: one empty member per seat.
 */
public class ChatRoomSeatFactory {
    public static List<ChatRoomMember> createSeats(int count) {
        List<ChatRoomMember> seats = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            seats.add(new ChatRoomMember());
        }
        return seats;
    }
}

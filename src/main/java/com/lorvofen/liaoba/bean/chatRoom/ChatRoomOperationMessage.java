package com.lorvofen.liaoba.bean.chatRoom;

/**
 * An operation in a room sent through the room channel: a user entering (with mount and couple),
 * a kick, a seat invitation, a redirect or a notice. operation names the kind.
 */
public class ChatRoomOperationMessage {
    private int operation;
    private String room_id = "";
    private String sender_id = "";
    private String sender_name;
    private int sender_user_type;
    private String target_id = "";
    private String target_name;
    private int seat;
    private String user_name;
    private String enter_effect = "";
    private BindInfo bind_info;
    private TopInfo top_info;
    public CPInfo cp_info;

    public int getOperation() {
        return operation;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getSender_id() {
        return sender_id != null ? sender_id : "";
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public int getSender_user_type() {
        return sender_user_type;
    }

    public String getTarget_id() {
        return target_id != null ? target_id : "";
    }

    public String getTarget_name() {
        return target_name;
    }

    public int getSeat() {
        return seat;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getEnter_effect() {
        return enter_effect != null ? enter_effect : "";
    }

    /**
     * Never null: without a bound couple an empty BindInfo is returned.
     */
    public BindInfo getBindInfo() {
        return bind_info != null ? bind_info : new BindInfo();
    }

    public TopInfo getTop_info() {
        return top_info;
    }

    /**
     * The room and user a custom notice points at.
     */
    public static class TopInfo {
        private String room_number;
        private String nickname;

        public String getRoom_number() {
            return room_number;
        }

        public String getNickname() {
            return nickname;
        }
    }

    /**
     * The couple of a user entering the room.
     */
    public static class CPInfo {
        public int cp_level;
        public String other_avatar;
    }
}

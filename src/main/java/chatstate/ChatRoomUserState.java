/*
 * Carries one chat room user event: the operation type it targets, the user and a count, plus an
 * optional timestamp, broadcast and message that are set afterwards.
 */
package chatstate;

import app.chatroom.action.OperationType;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

public class ChatRoomUserState {
    private OperationType target;
    private ChatRoomUser user;
    /**
     * Stays 0 until setTimestamp is called.
     */
    private long timestamp=0;
    /**
     * Stays 0 when the object is built by a constructor that takes no count.
     */
    private int count;

    private BroadcastBean broadcast;
    private String message;


    public ChatRoomUserState(OperationType target, ChatRoomUser user, int count) {
        this.target = target;
        this.user = user;
        this.count = count;
    }

    public ChatRoomUser getUser() {
        return user;
    }

    /**
     * Returns an empty string instead of null when no user is set, and getUserName does the same.
     */
    public String getUserId() {
        return user == null ? "" : user.getId();
    }

    public String getUserName() {
        return user == null ? "" : user.getName();
    }


    public long getTimestamp() {
        return timestamp;
    }

    public OperationType getTarget() {
        return target;
    }

    /**
     * A missing message also reads as an empty string.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public int getCount() {
        return count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public BroadcastBean getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(BroadcastBean broadcast) {
        this.broadcast = broadcast;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Leaves user null, so the id and name getters return empty strings.
     */
    public ChatRoomUserState(OperationType target) {
        this.target = target;
    }

    public ChatRoomUserState(OperationType target, ChatRoomUser user) {
        this.target = target;
        this.user = user;
    }

}

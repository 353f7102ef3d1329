/*
 * Answers questions about a user's place in the current room, using the ChatRoomManager singleton
 * and the current user id from AppUtils. Results go out through two callback interfaces.
 * handleMemberStatus picks exactly one SeatCheckCallback method for each member record, and
 * checkUserSeatState reports three flags for one user in a single call.
 */
package app.chatroom2;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import app.chatroom3.ChatRoomManager;
import app.util2.AppUtils;

/**
 * 房间座位检查器
 * 职责：检查用户在房间中的座位状态
 */
public class ChatRoomSeatChecker {

    /**
     * 座位检查结果回调
     */
    public interface SeatCheckCallback {
        void onMicStateChanged(boolean isSelf, boolean canSpeak);
        void close();
        /**
         * 座位状态改变回调
         */
        void onSeatStateChanged(boolean inSeat);
    }

    /**
     * 用户状态检查结果回调
     */
    public interface UserStatusCallback {
        /**
         * 用户座位状态回调
         */
        void onUserStateChanged(boolean isSelf, boolean inRoom, boolean isOnTouMing);
    }

    /**
     * The result is whatever ChatRoomManager.isUserMuted returns for this id, or false when
     * getInstance returns null.
     */
    public boolean isUserOnSeat(String userId) {
        return ChatRoomManager.getInstance() != null ?
                ChatRoomManager.getInstance().isUserMuted(userId) : false;
    }

    /**
     * 检查用户是否在房间内
     */
    public boolean isUserInRoom(String userId) {
        // True when ChatRoomManager.indexOfSeatUser finds the id at index 0 or higher, and false
        // when there is no manager instance.
        return ChatRoomManager.getInstance() != null ?
                ChatRoomManager.getInstance().indexOfSeatUser(userId) >= 0 : false;
    }

    /**
     * 检查是否是自己
     */
    public boolean isSelf(String userId) {
        return AppUtils.getUserIdText().equals(userId);
    }

    /**
     * 处理成员状态检查
     */
    public void handleMemberStatus(ChatRoomMember member, SeatCheckCallback callback) {
        // A null member and a member with an empty user id both report whether the current user
        // holds a seat. Status 2 closes. Any other member reports mic state, with canSpeak true
        // only when voice_status is 0.
        if (member == null) {
            callback.onSeatStateChanged(isUserInRoom(AppUtils.getUserIdText()));
            return;
        }
        
        if (member.getStatus() == 2) {
            callback.close();
            return;
        }
        
        if (member.getUser_id().isEmpty()) {
            callback.onSeatStateChanged(isUserInRoom(AppUtils.getUserIdText()));
            return;
        }
        
        callback.onMicStateChanged(isSelf(member.getUser_id()), member.getVoice_status() == 0);
    }

    /**
     * 检查用户座位状态
     */
    public void checkUserSeatState(ChatRoomUser user, UserStatusCallback callback) {
        // A null user or a null or empty id reports nothing. Any exception from the lookups or
        // from the callback is swallowed, so the callback may never be reached.
        if (user == null || user.getId() == null || user.getId().isEmpty()) {
            return;
        }
        
        try {
            String userId = user.getId();
            callback.onUserStateChanged(
                isSelf(userId),
                isUserInRoom(userId),
                isUserOnSeat(userId)
            );
        } catch (Exception e) {
            // 忽略异常
        }
    }
}

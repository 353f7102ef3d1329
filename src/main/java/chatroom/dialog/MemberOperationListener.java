/*
 * Callback for an action chosen for a chat room user, with that user's list position.
 */
package chatroom.dialog;

import app.chatroom.action.OperationType;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

public interface MemberOperationListener {

    void onMemberAction(OperationType type, ChatRoomUser user, int position);

}

/*
 * Defines the callbacks a room-action handler can receive, grouped into room, user, seat and photo
 * actions. Every method except onKickOutOfRoom, onPhotoGraph and onPhotoFlash has an empty
 * default. A subclass therefore overrides only what its role supports, but it must implement those
 * three.
 */
package app.chatroom.action;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

public abstract class OperationListener {
    public void onRoomClosure(){}
    public void onRoomPassword() {}
    public void onRoomThemes(){}
    public void onRoomSetting(){}

    public void onRoomSuperManager(){}

    public void onUserMenu(ChatRoomUser user){}
    public void onUserCloseMic(ChatRoomUser user, int seat){}
    public abstract void onKickOutOfRoom(ChatRoomUser user);
    public void onUserInviteToSeat(ChatRoomUser user, int seat){}
    public void onUserKickOutOfSeat(ChatRoomUser user, int seat){}

    public void onUserAction(ChatRoomUser user,int seat){}
    public void onUserAuthAction(ChatRoomUser user,int seat){}
    public void onUserSeatAction(ChatRoomUser user,int seat){}

    public void onMicLockChanged(int seat,boolean lock){}
    public void onSeatOpened(int seat){}
    public void onSeatClosed(int seat){}

    public abstract void onPhotoGraph();
    public abstract void onPhotoFlash();
}

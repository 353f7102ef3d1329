/*
 * Gives the room creator the admin behaviour plus room-wide actions: granting admin authority now
 * posts an event instead of doing nothing, and password, settings and themes become reachable. The
 * password is chosen in a PasswordSetDialog and posted as a TargetedMessage tagged PASSWORD rather
 * than as a ChatRoomUserState.
 */
package app.chatroom.action;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.velrelin.lite.view.room.activity.ChatRoomSettingActivity;
import com.velrelin.lite.view.room.activity.ChatRoomThemesActivity;

import chatstate.ChatRoomUserState;
import chatstate.TargetedMessage;

import org.greenrobot.eventbus.EventBus;

import chatroom.dialog.PasswordSetDialog;

import app.chatroom3.ChatRoomManager;
import app.chatroom3.RoomRole;

public class CreatorOperationHandler extends AdminOperationHandler {

    public CreatorOperationHandler(FragmentActivity activity) {
        super(activity);
    }

    private static void sendRoomPassword(String password) {

        // Reached only through the dialog's result callback set in onRoomPassword.
        EventBus.getDefault().post(new TargetedMessage(OperationType.PASSWORD, password));
    }

    @Override
    public void onUserMenu(ChatRoomUser user) {
        super.onUserMenu(user);
    }

    @Override
    public void grantAdminAuth(ChatRoomUser userBean) {
        // Replaces the admin's empty body, so the MEMBER_CONTROL_AUTH_ADMIN choice in
        // handleMemberControl reaches the EventBus once its online check passes.
        ChatRoomUserState state = new ChatRoomUserState(OperationType.MEMBER_CONTROL_AUTH_ADMIN,userBean,-1);
        EventBus.getDefault().post(state);
    }

    @Override
    public void onRoomPassword() {
        PasswordSetDialog dialog=new PasswordSetDialog(activity);
        dialog.setResultCallback(CreatorOperationHandler::sendRoomPassword);
        dialog.show();
    }

    @Override
    public void onRoomSetting() {

        // Settings open only when a manager instance exists and it holds a room.
        if (ChatRoomManager.getInstance() == null
                || ChatRoomManager.getInstance().getChatRoom() == null) return;

        ChatRoomSettingActivity.start(activity);
    }

    @Override
    public void onRoomThemes() {
        // A finishing activity starts nothing.
        if (!activity.isFinishing()) activity.startActivity(new Intent(activity,ChatRoomThemesActivity.class));
    }

    @Override
    public RoomRole getRole() {
        return RoomRole.CREATOR;
    }
}

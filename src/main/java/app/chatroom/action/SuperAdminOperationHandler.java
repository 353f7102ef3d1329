/*
 * Builds on the admin handler for the super-admin role, adding room closure and a super-manager
 * dialog whose choices become events that carry text. The user menu, authority grants and cancels,
 * password, settings and themes first call isSuperAdmin and return silently when it is false. Room
 * closure and the super-manager dialog are posted or shown without that check. The password goes
 * out as a TargetedMessage tagged PASSWORD, while super-manager choices go out as a
 * ChatRoomUserState with the typed text as its message.
 */
package app.chatroom.action;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomSuperManagerDialog;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomSettingActivity;
import com.velrelin.lite.view.room.activity.ChatRoomThemesActivity;

import chatstate.ChatRoomUserState;
import chatstate.TargetedMessage;

import org.greenrobot.eventbus.EventBus;

import app.util2.AppUtils;
import app.util2.ChatDialogs;

import app.chatroom3.ChatRoomManager;
import app.chatroom3.RoomRole;

import chatroom.dialog.PasswordSetDialog;

public class SuperAdminOperationHandler extends AdminOperationHandler {

    public SuperAdminOperationHandler(FragmentActivity activity) {
        super(activity);
    }

    private boolean isSuperAdmin() {
        // True only when ChatRoomManager reports being in a room and that room's creator equals
        // the current user's id text from AppUtils; the short-circuit && means getChatRoom is read
        // only after isInRoom passes.
        return ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().getChatRoom().getCreator()
                .equals(AppUtils.getUserIdText());
    }

    private static void sendPasswordText(String text) {
        EventBus.getDefault().post(new TargetedMessage(OperationType.PASSWORD, text));
    }

    private static void sendOperationWithText(OperationType operationType, String text) {
        // The state has no user or seat; the typed text rides along as its message.
        ChatRoomUserState state = new ChatRoomUserState(operationType);
        state.setMessage(text);
        EventBus.getDefault().post(state);
    }

    private boolean menuChecked = false;

    @Override
    public void onUserMenu2(ChatRoomUser member) {
        super.onUserMenu2(member);
    }

    private void showOperationHint(OperationType operationType) {
        // 0 means no hint. SUPER_ROOM_FIRST, SUPER_ROOM_LOCK and ROOM_CLOSURE each get a hint
        // string, and any other type leaves 0, so no dialog opens. For ROOM_CLOSURE, the text
        // entered is posted as a ROOM_CLOSURE state carrying that message.
        int hintId = 0;
        switch (operationType) {
            case SUPER_ROOM_FIRST:
                hintId = R.string.chat_room_operation_put_the_room_first_hint;
                break;
            case SUPER_ROOM_LOCK:
                hintId = R.string.chat_room_operation_super_lock_the_room_hint;
                break;
            case ROOM_CLOSURE:
                hintId = R.string.chat_room_operation_closure_room_hint;
                break;
            default:
        }

        if (hintId != 0) {
            ChatDialogs.showSuperAdminEditDialog(activity, activity.getString(hintId), true,
                    (text) -> sendOperationWithText(operationType, text));
        }
    }

    @Override
    public void onUserCloseMic(ChatRoomUser member, int seat) {
        super.onUserCloseMic(member, seat);
    }

    @Override
    public void onUserMenu(ChatRoomUser user) {
        if (!isSuperAdmin()) {
            return;
        }
        super.onUserMenu(user);
    }

    @Override
    public void onUserSeatAction(ChatRoomUser user, int position) {
    }

    @Override
    public void cancelAuthority(ChatRoomUser userBean) {
        if (!isSuperAdmin()) {
            return;
        }
        // Same event as the inherited version, sent only after the isSuperAdmin check.
        ChatRoomUserState state = new ChatRoomUserState(OperationType.MEMBER_CONTROL_AUTH_CANCEL, userBean, -1);
        EventBus.getDefault().post(state);
    }

    @Override
    public void grantAdminAuth(ChatRoomUser userBean) {
        if (!isSuperAdmin()) {
            return;
        }
        ChatRoomUserState state = new ChatRoomUserState(OperationType.MEMBER_CONTROL_AUTH_ADMIN, userBean, -1);
        EventBus.getDefault().post(state);
    }

    @Override
    public void onRoomClosure() {
        // Posts straight away, with no isSuperAdmin check and no message text, unlike the
        // ROOM_CLOSURE choice in the super-manager dialog.
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.ROOM_CLOSURE));
    }

    @Override
    public void grantMemberAuth(ChatRoomUser userBean) {
        if (!isSuperAdmin()) {
            return;
        }
        // After the check, the admin version posts MEMBER_CONTROL_AUTH_MEMBER.
        super.grantMemberAuth(userBean);
    }

    @Override
    public void onRoomPassword() {
        if (!isSuperAdmin()) {
            return;
        }

        PasswordSetDialog dialog = new PasswordSetDialog(activity);
        dialog.setResultCallback(SuperAdminOperationHandler::sendPasswordText);
        dialog.show();
    }

    @Override
    public void onRoomSetting() {
        if (!isSuperAdmin()) {
            return;
        }

        // Reached only after isSuperAdmin has passed, and that check already reads
        // ChatRoomManager.getInstance().
        if (ChatRoomManager.getInstance() == null
                || ChatRoomManager.getInstance().getChatRoom() == null) {
            return;
        }

        ChatRoomSettingActivity.start(activity);
    }

    @Override
    public void onRoomSuperManager() {
        ChatRoomSuperManagerDialog dialog = new ChatRoomSuperManagerDialog(activity);
        // Each choice in the dialog reaches showOperationHint, which may open a text dialog before
        // anything is posted.
        dialog.setOperationListener(this::showOperationHint);
        dialog.show();
    }

    @Override
    public void onRoomThemes() {
        if (!isSuperAdmin()) {
            return;
        }

        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ChatRoomThemesActivity.class));
        }
    }

    @Override
    public RoomRole getRole() {
        return RoomRole.SUPER_ADMIN;
    }
}

/*
 * Turns admin-level room actions into events: each handler either posts a ChatRoomUserState to the
 * default EventBus at once, or first opens a picker dialog or seat menu whose choice leads to a
 * post. Several overrides run the inherited member handling before posting, so both that behaviour
 * and the admin event happen. Seat menus pick the lock option from the member's seat_voice_status,
 * where 1 yields MIC_UNLOCK. Both photo actions are gated on a level of at least 7.
 * CreatorOperationHandler and SuperAdminOperationHandler extend this class by overriding the
 * authority and room methods.
 */
package app.chatroom.action;

import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.velrelin.lite.R;

import chatstate.ChatRoomUserState;

import org.greenrobot.eventbus.EventBus;

import app.util2.ChatDialogs;
import app.util2.StringFormatter;

import app.chatroom3.RoomRole;

import chatroom.dialog.KillOutOfRoomPickerDialog;
import chatroom.dialog.MemberControlPickerDialog;

import toast.ToastUtils;

import app.users.LevelHelper;

/**
 * Admin actions. Each accepted action becomes a ChatRoomUserState passed to EventBus; a position of -1
 * marks actions not tied to a seat.
 */
public class AdminOperationHandler extends MemberOperationHandler  {

    public AdminOperationHandler(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void openDice() {
        // Posts a DICE state that carries no user and no position.
        ChatRoomUserState state = new ChatRoomUserState(OperationType.DICE);
        EventBus.getDefault().post(state);
    }

    @Override
    public void onUserCloseMic(ChatRoomUser user,int position) {
        // The inherited handling runs first; the CLOSE_MIC event goes out after it returns, with
        // the same user and seat.
        super.onUserCloseMic(user,position);

        ChatRoomUserState state = new ChatRoomUserState(OperationType.CLOSE_MIC,user,position);
        EventBus.getDefault().post(state);
    }


    @Override
    public void onSeatClosed(int position) {
        // No user is attached, so receivers get only the seat position.
        ChatRoomUserState state = new ChatRoomUserState(OperationType.CLOSE_SEAT,null,position);
        EventBus.getDefault().post(state);
    }

    @Override
    public void onUserInviteToSeat(ChatRoomUser user, int position) {
        // Same order as closing a mic: inherited behaviour first, then INVITE_TO_UP_SEAT for the
        // given user and seat.
        super.onUserInviteToSeat(user,position);
        ChatRoomUserState state = new ChatRoomUserState(OperationType.INVITE_TO_UP_SEAT,user,position);
        EventBus.getDefault().post(state);
    }

    @Override
    protected void onMicMenuClosed(ChatRoomMember member,int position){
        // A status of 1 offers MIC_UNLOCK and any other value offers MIC_LOCK; for example, status
        // 0 gives the menu OPEN_SEAT, MIC_LOCK, INVITE_TO_UP_SEAT.
        OperationType operationTypeLocked = member.getSeat_voice_status() == 1 ? OperationType.MIC_UNLOCK : OperationType.MIC_LOCK;

        showMenuForSeat(position,OperationType.OPEN_SEAT,operationTypeLocked,OperationType.INVITE_TO_UP_SEAT);
    }

    @Override
    public void onKickOutOfRoom(ChatRoomUser user) {
        // An empty id stops before any dialog opens; the value the picker reports is handed to
        // killUserOutOfRoom as a long.
        if (user.getId().isEmpty()) return;
        KillOutOfRoomPickerDialog killOutOfRoomDialog = new KillOutOfRoomPickerDialog(activity);
        killOutOfRoomDialog.setListener(type -> killUserOutOfRoom(user,type));
        killOutOfRoomDialog.show();
    }

    private static void killUserOutOfRoom(ChatRoomUser user,long time){
        // The picked value travels in the state's timestamp field, not in the position.
        ChatRoomUserState state = new ChatRoomUserState(OperationType.KILL_OUT_OF_ROOM,user,-1);
        state.setTimestamp(time);
        EventBus.getDefault().post(state);
    }

    @Override
    protected void handleSeatClick(ChatRoomMember member, int position,boolean isUp){
        // A null member shows no menu at all.
        if (member == null)return;
        // When isUp is true the menu starts with SWITCH_SEAT, otherwise with UP_SEAT; both add
        // CLOSE_SEAT, a lock option chosen from seat_voice_status, and INVITE_TO_UP_SEAT.
        if (isUp){
            OperationType operationTypeLocked = member.getSeat_voice_status() == 1 ? OperationType.MIC_UNLOCK : OperationType.MIC_LOCK;

            if (member.getSeat_voice_status() == 1)
                showMenuForSeat(position,OperationType.SWITCH_SEAT,OperationType.CLOSE_SEAT,operationTypeLocked,OperationType.INVITE_TO_UP_SEAT);
            else
                showMenuForSeat(position,OperationType.SWITCH_SEAT,OperationType.CLOSE_SEAT,operationTypeLocked,OperationType.INVITE_TO_UP_SEAT);
        }else{
            if (member.getSeat_voice_status() == 1)
                showMenuForSeat(position,OperationType.UP_SEAT,OperationType.CLOSE_SEAT,OperationType.MIC_UNLOCK,OperationType.INVITE_TO_UP_SEAT);
            else
                showMenuForSeat(position,OperationType.UP_SEAT,OperationType.CLOSE_SEAT,OperationType.MIC_LOCK,OperationType.INVITE_TO_UP_SEAT);
        }
    }

    @Override
    public void onUserKickOutOfSeat(ChatRoomUser user, int position) {
        // Inherited handling first, then KILL_OUT_OF_SEAT for the same user and seat.
        super.onUserKickOutOfSeat(user, position);
        ChatRoomUserState state = new ChatRoomUserState(OperationType.KILL_OUT_OF_SEAT,user,position);
        EventBus.getDefault().post(state);
    }

    @Override
    public void onMicLockChanged(int position, boolean lock) {
        // lock true posts MIC_LOCK and false posts MIC_UNLOCK, with no user attached.
        OperationType operationTypeLocked = lock ? OperationType.MIC_LOCK : OperationType.MIC_UNLOCK;

        ChatRoomUserState state = new ChatRoomUserState(operationTypeLocked,null,position);
        EventBus.getDefault().post(state);
    }




    @Override
    public void onUserMenu(ChatRoomUser user) {
        // Skips the dialog for a null user, an empty id or a finishing activity; getRole() is
        // passed so a subclass's role reaches the dialog, and each pick is routed to
        // handleMemberControl.
        if (user != null && !user.getId().isEmpty() && !activity.isFinishing()) {
            new MemberControlPickerDialog(activity).showForRole(getRole(),type -> handleMemberControl(user,type));
        }
    }

    @Override
    public void onUserSeatAction(ChatRoomUser user, int position) {
        // Only defers to the inherited seat action; SuperAdminOperationHandler replaces this with
        // an empty body.
        super.onUserSeatAction(user, position);
    }

    private void handleMemberControl(ChatRoomUser userBean,OperationType type){
        // Granting admin or member authority needs the target online, otherwise a hint toast is
        // shown and nothing is posted; cancelling has no such check, and any other type falls
        // through the switch with no effect.
        switch (type){
            case MEMBER_CONTROL_AUTH_ADMIN:
                if (!userBean.isOnline()){
                    ToastUtils.show(activity, R.string.chat_room_auth_control_online_hint2);
                    return;
                }
                grantAdminAuth(userBean);
                break;
            case MEMBER_CONTROL_AUTH_MEMBER:
                if (!userBean.isOnline()){
                    ToastUtils.show(activity, R.string.chat_room_auth_control_online_hint1);
                    return;
                }
                grantMemberAuth(userBean);
                break;
            case MEMBER_CONTROL_AUTH_CANCEL:
                cancelAuthority(userBean);
                break;
        }
    }

    public void cancelAuthority(ChatRoomUser userBean){
        ChatRoomUserState state = new ChatRoomUserState(OperationType.MEMBER_CONTROL_AUTH_CANCEL,userBean,-1);
        EventBus.getDefault().post(state);
    }
    @Override
    public void onSeatOpened(int position) {
        // Like CLOSE_SEAT, OPEN_SEAT carries only the position and no user.
        ChatRoomUserState state = new ChatRoomUserState(OperationType.OPEN_SEAT,null,position);
        EventBus.getDefault().post(state);
    }

    // 管理员不能授予管理员权限，由更高权限的角色覆写
    public void grantAdminAuth(ChatRoomUser userBean){
    }

    public void grantMemberAuth(ChatRoomUser userBean){
        // An admin hands out member authority directly, with no seat attached.
        ChatRoomUserState state = new ChatRoomUserState(OperationType.MEMBER_CONTROL_AUTH_MEMBER,userBean,-1);
        EventBus.getDefault().post(state);
    }

    @Override
    public void onPhotoFlash() {
        // Unlike MemberOperationHandler, no mute check comes first: only the level gate can stop
        // the PHOTO_FLASH post, and failing it shows a dialog whose text is auth_level formatted
        // with "7".
        if(!LevelHelper.isAnyLevelAtLeast(7)){
            ChatDialogs.showLevelDialog(activity, StringFormatter.format(R.string.auth_level,"7"), true);
            return;
        }

        ChatRoomUserState state = new ChatRoomUserState(OperationType.PHOTO_FLASH);
        EventBus.getDefault().post(state);
    }

    @Override
    public void onPhotoGraph() {
        if(!LevelHelper.isAnyLevelAtLeast(7)){
            ChatDialogs.showLevelDialog(activity, StringFormatter.format(R.string.auth_level,"7"), true);
            return;
        }
        // Passing the level gate opens a menu without a seat, offering PHOTO_GRAPH and PHOTO_TAKE,
        // instead of posting directly.
        showMenuWithoutSeat(OperationType.PHOTO_GRAPH,OperationType.PHOTO_TAKE);
    }

    @Override
    public RoomRole getRole() {
        // onUserMenu passes this role on to MemberControlPickerDialog.
        return RoomRole.ADMIN;
    }
}

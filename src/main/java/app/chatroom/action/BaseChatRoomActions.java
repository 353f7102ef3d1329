/*
 * Turns a user's choices in chat-room menus and user-detail sheets into actions, most of them
 * EventBus posts of ChatRoomUserState, BoolPair or IntBoolState for subscribers to carry out, and
 * the rest calls to inherited or subclass hooks. Seat menus go through showMenu, which reuses one
 * MenuPickerDialog whose listener routes each choice to handleMenuAction. User sheets go through
 * showSheet, whose UserDetailDialog routes each choice to dispatchAction. The activity, the menu
 * and the seat checker are set together in setActivity, which the constructor calls. Subclasses
 * supply the role, mic clicks and the user menus.
 */
package app.chatroom.action;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity;
import com.velrelin.lite.view.room.activity.ChatRoomMemberListActivity;

import app.analytics.AnalyticsManager;
import app.chatroom2.ChatRoomSeatChecker;
import app.chatroom3.ChatRoomManager;
import app.chatroom3.RoomRole;
import app.chatroom4.ChatRoomRequestUtils;
import app.config.AppNavigator;

import chatroom.dialog.ChatRoomUserInfo;
import chatroom.dialog.MemberOperationListener;
import chatroom.dialog.MenuPickerDialog;

import app.chatroom.userdetail.UserDetailDialog;

import chatstate.BoolPair;
import chatstate.ChatRoomUserState;
import chatstate.IntBoolState;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager;

import toast.ToastUtils;

public abstract class BaseChatRoomActions extends OperationListener {

    protected FragmentActivity activity;

    /**
     * One dialog serves every menu; showMenu resets its items, seat and listener on each call, and
     * setActivity replaces it.
     */
    private MenuPickerDialog menu;

    private MenuPickerDialog.OnMenuItemClickListener menuCallback;

    private MemberOperationListener inviteCallback;

    /**
     * Decides whether a user is the local user, which splits the mic actions below; it is rebuilt
     * on each setActivity.
     */
    protected ChatRoomSeatChecker micController;

    /**
     * The callbacks are assigned before setActivity runs, because setActivity attaches
     * menuCallback to the new menu. If the activity is already destroyed, setActivity returns
     * early and activity, menu and micController stay null.
     */
    BaseChatRoomActions(FragmentActivity activity) {
        this.menuCallback = (seat, operation, member, position) -> {
            handleMenuAction(seat, operation, member, position);
        };
        this.inviteCallback = (operation, user, position) -> {
            dispatchAction(operation, user, position);
        };
        setActivity(activity);
    }

    /**
     * Does nothing when there is no activity or it is finishing. Recreates the menu if it is null,
     * then loads this call's operations and seat into it, so earlier contents never leak into a
     * new menu.
     */
    private void showMenu(int seat, OperationType... operations) {
        if (activity != null && !activity.isFinishing()) {
            if (this.menu == null) {
                this.menu = new MenuPickerDialog(activity);
            }
            menu.setMenuItems(operations);
            menu.setPosition(seat);
            menu.setListener(menuCallback);
            menu.show();
        }

    }


    /**
     * Posts a SWITCH_SEAT request with no user, carrying the target position for a subscriber to
     * act on.
     */
    private void postSwitchSeatInternal(int seat, int position) {
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.SWITCH_SEAT, null, position));
    }


    /**
     * Receives every menu choice. Seat operations run only for a non-negative position, so a menu
     * opened through showMenuWithoutSeat with seat -1 cannot trigger them. Operations not listed
     * here are dropped by the default branch.
     */
    private void handleMenuAction(int seat, OperationType operation, ChatRoomMember member, int position) {
        switch (operation) {
            case INVITE_TO_UP_SEAT:
                onUserInviteToSeat(null, position);
                break;
            case SUPER_ROOM_MANAGER:
                onRoomSuperManager();
                break;
            // The first flag of the pair stands for the male option and the second for the female
            // one.
            case MUTE_MALE:
                EventBus.getDefault().post(new BoolPair(true, false));
                break;
            case MUTE_FEMALE:
                EventBus.getDefault().post(new BoolPair(false, true));
                break;
            case ROOM_MUTE_OPEN:
                postMuteState(true);
                break;
            case ROOM_MUTE_CLOSE:
                postMuteState(false);
                break;
            case THEME:
                onRoomThemes();
                break;
            case MEMBER:
                openMemberList();
                break;
            case ROOM_CLOSURE:
                onRoomClosure();
                break;
            case PASSWORD:
                onRoomPassword();
                break;
            case SHARE:
                openShare();
                break;
            case REPORT:
                AppNavigator.contactCustomerService(activity);
                break;
            case SETTING:
                onRoomSetting();
                break;
            case CHANNEL_MANAGER:
                EventBus.getDefault().post(new ChatRoomUserState(OperationType.CHANNEL_MANAGER));
                break;
            case UP_SEAT:
                if (position >= 0) {
                    upSeat(position);
                }
                break;
            case SWITCH_SEAT:
                if (position >= 0) {
                    postSwitchSeatInternal(0, position);
                }
                break;
            case OPEN_SEAT:
                if (position >= 0) {
                    onSeatOpened(position);
                }
                break;
            case CLOSE_SEAT:
                if (position >= 0) {
                    onSeatClosed(position);
                }
                break;
            // The analytics event is tracked even when the position is negative and no lock change
            // happens.
            case MIC_LOCK:
                if (position >= 0) {
                    onMicLockChanged(position, true);
                }
                AnalyticsManager.getInstance().trackBundleEvent("SC_Room_Lock_Mic", null);
                break;
            case MIC_UNLOCK:
                if (position >= 0) {
                    onMicLockChanged(position, false);
                }
                AnalyticsManager.getInstance().trackBundleEvent("SC_Room_UnLock_Mic", null);
                break;
            case PHOTO_TAKE:
                EventBus.getDefault().post(new ChatRoomUserState(OperationType.PHOTO_TAKE));
                break;
            case PHOTO_GRAPH:
                EventBus.getDefault().post(new ChatRoomUserState(OperationType.PHOTO_GRAPH));
                break;
            case PHOTO_FLASH:
                EventBus.getDefault().post(new ChatRoomUserState(OperationType.PHOTO_FLASH));
                break;
            default:
        }
    }


    /**
     * Converts the zero-based seat to the one-based number the downSeat request uses, so seat 0 is
     * sent as 1, and then leaves the seat locally. The confirm value is not checked, so both steps
     * run whenever the callback fires. It returns null to fit the Kotlin Unit lambda type.
     */
    private static Unit refreshSeatState(int seat, Boolean confirm) {
        ChatRoomRequestUtils.downSeat(ChatRoomManager.getInstance().getRoomId(), seat + 1);
        ChatRoomManager.getInstance().leaveSeat();
        return null;
    }

    /**
     * Receives choices from the user-detail sheet. Any exception from a branch is caught and
     * dropped, so for example a null user on REPORT ends the action without a crash.
     */
    private void dispatchAction(OperationType operation, ChatRoomUser user, int position) {
        try {
            switch (operation) {
                case MEMBER_CONTROL:
                    onUserMenu(user);
                    break;
                case CLOSE_MIC:
                    onUserAction(user, position);
                    break;
                case OPEN_MIC:
                    onUserAuthAction(user, position);
                    break;
                case KILL_OUT_OF_ROOM:
                    onKickOutOfRoom(user);
                    break;
                case KILL_OUT_OF_SEAT:
                    onUserKickOutOfSeat(user, position);
                    break;
                case DOWN_SEAT:
                    // Leaving the seat is deferred until the close dialog calls back with its
                    // answer.
                    LiveVideoManager.confirmClose(activity, confirm -> refreshSeatState(position, confirm));
                    break;
                case INVITE_TO_UP_SEAT:
                    // Unlike the menu path, which passes the tapped position and no user, the
                    // sheet path passes the user and -1 so no seat is fixed in advance.
                    onUserInviteToSeat(user, -1);
                    break;
                case GIFT_GIVE:
                    giveGift(user);
                    break;
                case REPORT:
                    FeedBackActivity.startWithIds(activity, "2", "4", user.getId(), "");
                    break;
                default:
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * A destroyed activity is ignored and every earlier field is kept. Otherwise the activity,
     * menu and seat checker are all replaced, and the new menu gets menuCallback straight away.
     */
    public void setActivity(FragmentActivity activity) {
        if (activity.isDestroyed()) {
            return;
        }
        this.activity = activity;
        this.menu = new MenuPickerDialog(activity);
        this.menu.setListener(menuCallback);
        micController = new ChatRoomSeatChecker();
    }

    /**
     * Unlike showMenu, this dereferences activity without a null check, so the activity must
     * already be set.
     */
    public void openMemberList() {
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ChatRoomMemberListActivity.class));
        }

    }

    /**
     * The flag is true for ROOM_MUTE_OPEN and false for ROOM_MUTE_CLOSE.
     */
    public void postMuteState(boolean mute) {
        EventBus.getDefault().post(new IntBoolState(mute));
    }

    public void openShare() {
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.SHARE));
    }

    /**
     * Passes -1 as the seat, which marks a menu that is not tied to a seat.
     */
    void showMenuWithoutSeat(OperationType... operations) {
        showMenu(-1, operations);
    }

    void showMenuForSeat(int seat, OperationType... operations) {
        showMenu(seat, operations);
    }


    /**
     * Builds a new dialog on each call and tags it with the class's simple name. Its actions come
     * back through inviteCallback to dispatchAction.
     */
    void showSheet(ChatRoomUserInfo user) {
        if (activity != null && !activity.isFinishing()) {
            UserDetailDialog userDetailDialog = new UserDetailDialog();
            userDetailDialog.setUserState(user);
            userDetailDialog.setActionListener(inviteCallback);
            userDetailDialog.show(this.activity.getSupportFragmentManager(), UserDetailDialog.class.getSimpleName());
        }
    }


    public void openDice() {
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.DICE));
    }

    /**
     * Gated by hasSeatPermission. That returns true in this class, so the event is posted unless a
     * subclass overrides the check, in which case a hint toast is shown.
     */
    public void openFingerGuess() {
        if (hasSeatPermission()) {
            EventBus.getDefault().post(new ChatRoomUserState(OperationType.FINGER_GUESSING));
        } else {
            ToastUtils.show(activity, R.string.chat_room_please_in_seat_hint);
        }
    }

    public void giveGift(ChatRoomUser user) {
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.GIFT_GIVE, user));
    }

    public void openTurntable() {
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.TURNTABLE));
    }

    public void upSeat(int seat) {
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.UP_SEAT, null, seat));
    }

    /**
     * After the inherited handling, closing the local user's own mic is posted as an event, while
     * closing another user's mic goes to onUserCloseMic.
     */
    @Override
    public void onUserAction(ChatRoomUser user, int position) {
        super.onUserAction(user, position);
        if (micController.isSelf(user.getId())) {
            EventBus.getDefault().post(new ChatRoomUserState(OperationType.CLOSE_MIC, user, position));
        } else {
            onUserCloseMic(user, position);
        }
    }


    /**
     * Mirrors onUserAction: opening the local user's own mic is posted as an event, and any other
     * user goes through onUserSeatAction.
     */
    @Override
    public void onUserAuthAction(ChatRoomUser user, int position) {
        super.onUserAuthAction(user, position);
        if (micController.isSelf(user.getId())) {
            EventBus.getDefault().post(new ChatRoomUserState(OperationType.OPEN_MIC, user, position));
        } else {
            onUserSeatAction(user, position);
        }
    }


    /**
     * Called when a seat on the mic row is tapped; the position identifies that seat.
     */
    public abstract void onMicClick(ChatRoomMember member, int position);

    public abstract RoomRole getRole();

    /**
     * Shows the action sheet for a user.
     */
    public abstract void onUserMenu2(ChatRoomUser user);

    /**
     * Shows the action sheet for a user, also recording the given time on it.
     */
    public abstract void onUserMenuWithTime(ChatRoomUser user, long currentTime);

    /**
     * Defaults to allowing seat-only features such as finger guessing.
     */
    public boolean hasSeatPermission() {
        return true;
    }

}

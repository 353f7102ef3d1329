/*
 * Supplies the tourist role's chat-room actions on top of the shared action base. Seat and user
 * taps first go through the seat checker, whose callbacks decide between a seat menu, a seat
 * request or a user-detail sheet built with the tourist role. Dice and photo effects are refused
 * while the room blocks sending, and the photo effects also need a level of at least 7 plus a
 * noble level above zero. Kicking a user out runs only when the preference is on and the room's
 * region matches the cached user region. The hint dialogs here use callbacks that do nothing.
 */
package app.chatroom.action;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.velrelin.lite.R;

import app.analytics.AnalyticsManager;
import app.chatroom2.ChatRoomSeatChecker;
import app.chatroom3.ChatRoomManager;
import app.chatroom3.RoomRole;
import app.users.LevelHelper;
import app.users.UserCache;
import app.util2.AppUtils;
import app.util2.ChatDialogs;
import app.util2.StringFormatter;

import chatroom.dialog.ChatRoomUserInfo;
import chatroom.dialog.KillOutOfRoomPickerDialog;

import chatstate.ChatRoomUserState;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

public class TouristChatRoomActions extends BaseChatRoomActions {
    public TouristChatRoomActions(FragmentActivity activity) {
        super(activity);
    }


    /**
     * The value chosen in the picker dialog becomes the event's timestamp; the position is -1
     * because kicking someone from the room is not tied to a seat.
     */
    private static void kickOutOfRoom(ChatRoomUser user, long state) {
        ChatRoomUserState chatRoomUserState = new ChatRoomUserState(OperationType.KILL_OUT_OF_ROOM, user, -1);
        chatRoomUserState.setTimestamp(state);
        EventBus.getDefault().post(chatRoomUserState);
    }

    /**
     * Callbacks for the hint dialogs; each is empty, so closing a hint has no further effect.
     */
    private static void onSeatAuthHint(String s) {
    }

    private static void onFlashHint(String s) {
    }

    private static void onGraphHint(String s) {
    }

    /**
     * The sheet's position comes from a lookup of the user's seat in the room manager, not from
     * the caller.
     */
    private void showMuteSheet(ChatRoomUser user, boolean muted, boolean silenced, boolean shown) {
        ChatRoomUserInfo chatRoomUserInfo = new ChatRoomUserInfo.Builder().fromChatRoomUser(user).setRole(getRole()).setMuted(muted).setSilenced(silenced).setPosition(ChatRoomManager.getInstance().indexOfSeatUser(user.getId())).setShown(shown).build();
        showSheet(chatRoomUserInfo);
    }

    /**
     * Same as showMuteSheet, but also records the join time and the user's online flag on the
     * sheet.
     */
    private void showTimedMuteSheet(ChatRoomUser user, long joinTime, boolean muted, boolean silenced, boolean shown) {
        ChatRoomUserInfo chatRoomUserInfo = new ChatRoomUserInfo.Builder().fromChatRoomUser(user).setRole(getRole()).setMuted(muted).setSilenced(silenced).setPosition(ChatRoomManager.getInstance().indexOfSeatUser(user.getId())).setShown(shown).setJoinTime(joinTime).setOnline(user.isOnline()).build();
        showSheet(chatRoomUserInfo);
    }


    /**
     * While the room does not allow sending, a mute toast is shown and no dice event is posted.
     */
    @Override
    public void openDice() {
        if (!ChatRoomManager.getInstance().canSendMessage()) {
            ToastUtils.show(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }
        super.openDice();
    }


    /**
     * Tracks the click, then lets the seat checker pick one of three outcomes: a seat state goes
     * to handleSeatClick, a mic state opens a member sheet that is always marked silenced, and
     * close goes to onMicMenuClosed.
     */
    @Override
    public void onMicClick(ChatRoomMember member, int position) {
        AnalyticsManager.getInstance().trackBundleEvent("SC_Room_Mic_Click", null);
        micController.handleMemberStatus(member, new ChatRoomSeatChecker.SeatCheckCallback() {
            @Override
            public void onSeatStateChanged(boolean seated) {
                handleSeatClick(member, position, seated);
            }

            @Override
            public void onMicStateChanged(boolean muted, boolean shown) {
                showSheet(new ChatRoomUserInfo.Builder().fromRoomMember(member).setRole(getRole())
                        .setMuted(muted).setPosition(position).setSilenced(true).setShown(shown).build());
            }

            @Override
            public void close() {
                onMicMenuClosed(member, position);
            }
        });
    }

    /**
     * The seat checker's muted, silenced and shown flags are passed unchanged into the sheet.
     */
    @Override
    public void onUserMenu2(ChatRoomUser user) {
        micController.checkUserSeatState(user, (muted, silenced, shown) -> showMuteSheet(user, muted, silenced, shown));
    }

    @Override
    public void onUserMenuWithTime(ChatRoomUser user, long currentTime) {
        micController.checkUserSeatState(user, (muted, silenced, shown) -> showTimedMuteSheet(user, currentTime, muted, silenced, shown));
    }

    /**
     * Hook for subclasses; tourists do nothing when the mic menu closes.
     */
    protected void onMicMenuClosed(ChatRoomMember member, int position) {
    }

    /**
     * Returns without any message when there is no room, the preference is off, the room's region
     * differs from the cached region, or the user id is empty. TextUtils.equals counts two null
     * regions as equal, so a room and user both lacking a region pass the check.
     */
    @Override
    public void onKickOutOfRoom(ChatRoomUser user) {
        ChatRoom room = ChatRoomManager.getInstance().getChatRoom();
        if (room == null) {
            return;
        }
        final String region = room.getRegion();
        if (!AppUtils.isPrefEnabled() || !TextUtils.equals(region, UserCache.getRegion())) {
            return;
        }
        if (user.getId().isEmpty()) {
            return;
        }
        KillOutOfRoomPickerDialog dialog = new KillOutOfRoomPickerDialog(activity);
        dialog.setListener(state -> kickOutOfRoom(user, state));
        dialog.show();
    }

    /**
     * A seated result opens a switch-seat menu for that position. Otherwise the seat is requested
     * directly only for a super or area admin, a noble level of 7 or more, or a room whose
     * seat_auth is 1. A missing room counts as closed, so for example a non-admin at noble level 6
     * in a room with seat_auth 0 sees the hint.
     */
    protected void handleSeatClick(ChatRoomMember member, int position, boolean seated) {
        if (seated) {
            showMenuForSeat(position, OperationType.SWITCH_SEAT);
        } else if (!UserCache.isSuperAdmin() && !UserCache.isAreaAdmin()
                && LevelHelper.getNobleLevel() < 7
                && (ChatRoomManager.getInstance().getChatRoom() == null || ChatRoomManager.getInstance().getChatRoom().getSeat_auth() != 1)) {
            // Neither admin nor level 7, and the room does not open its seats: show the hint instead
            ChatDialogs.showCallbackDialog(activity, AppUtils.getStringRes(R.string.chat_room_hint_auth_seat), TouristChatRoomActions::onSeatAuthHint);
        } else {
            upSeat(position);
        }
    }


    /**
     * Three gates apply in order: the room must allow sending, some level must be at least 7, and
     * the noble level must be above zero. For example, a user at level 7 with noble level 0 gets
     * the emoji hint, and a user below level 7 gets the level dialog with 7 filled in.
     */
    @Override
    public void onPhotoFlash() {
        if (!ChatRoomManager.getInstance().canSendMessage()) {
            ToastUtils.show(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }
        if (LevelHelper.isAnyLevelAtLeast(7)) {
            if (LevelHelper.getNobleLevel() > 0) {
                EventBus.getDefault().post(new ChatRoomUserState(OperationType.PHOTO_FLASH));
            } else {
                ChatDialogs.showCallbackDialog(activity, AppUtils.getStringRes(R.string.chat_room_emoji_click_hint), TouristChatRoomActions::onFlashHint);
            }
        } else {
            ChatDialogs.showLevelDialog(activity, StringFormatter.format(R.string.auth_level, "7"), true);
        }
    }

    /**
     * Uses the same gates as onPhotoFlash, but opens a seatless menu of PHOTO_GRAPH and
     * PHOTO_TAKE. handleMenuAction then posts the matching event.
     */
    @Override
    public void onPhotoGraph() {
        if (!ChatRoomManager.getInstance().canSendMessage()) {
            ToastUtils.show(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }
        if (LevelHelper.isAnyLevelAtLeast(7)) {
            if (LevelHelper.getNobleLevel() > 0) {
                showMenuWithoutSeat(OperationType.PHOTO_GRAPH, OperationType.PHOTO_TAKE);
            } else {
                ChatDialogs.showCallbackDialog(activity, AppUtils.getStringRes(R.string.chat_room_emoji_click_hint), TouristChatRoomActions::onGraphHint);
            }
        } else {
            ChatDialogs.showLevelDialog(activity, StringFormatter.format(R.string.auth_level, "7"), true);
        }
    }

    /**
     * Every sheet built in this class is tagged with this role.
     */
    @Override
    public RoomRole getRole() {
        return RoomRole.TOURIST;
    }
}

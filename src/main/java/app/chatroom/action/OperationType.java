/*
 * Lists the actions that room menus and events can name, each paired with a display label. For
 * most constants the label is read from a string resource through AppUtils when the enum is first
 * initialized, and then stored. getLabel returns that stored text rather than reading the resource
 * again. Handlers compare the constants themselves, for example in handleMemberControl's switch,
 * and place them in ChatRoomUserState and TargetedMessage events.
 */
package app.chatroom.action;

import com.velrelin.lite.R;

import app.util2.AppUtils;

public enum OperationType {
    SMALL(AppUtils.getStringRes(R.string.chat_room_small)),
    EXIT(AppUtils.getStringRes(R.string.chat_room_exit)),

    SUPER_ROOM_MANAGER(AppUtils.getStringRes(R.string.chat_room_operation_super_admin_manager)),
    SUPER_ROOM_FIRST(AppUtils.getStringRes(R.string.chat_room_operation_put_the_room_first)),
    SUPER_ROOM_LOCK(AppUtils.getStringRes(R.string.chat_room_operation_super_lock_the_room)),
    ROOM_CLOSURE(AppUtils.getStringRes(R.string.chat_room_operation_closure_room)),
    ROOM_MUTE_OPEN(AppUtils.getStringRes(R.string.chat_room_operation_room_mute_open)),
    ROOM_MUTE_CLOSE(AppUtils.getStringRes(R.string.chat_room_operation_room_mute_close)),
    THEME(AppUtils.getStringRes(R.string.chat_room_operation_theme)),
    MEMBER(AppUtils.getStringRes(R.string.chat_room_operation_member)),
    PASSWORD(AppUtils.getStringRes(R.string.chat_room_operation_password)),
    REPORT(AppUtils.getStringRes(R.string.chat_room_operation_report)),
    SHARE(AppUtils.getStringRes(R.string.share)),
    SETTING(AppUtils.getStringRes(R.string.chat_room_operation_setting)),
    /**
     * This label is literal text and is not read from resources; MUTE_MALE and MUTE_FEMALE are the
     * same.
     */
    CHANNEL_MANAGER("Channel Manager"),
    MEMBER_CONTROL(AppUtils.getStringRes(R.string.chat_room_operation_member_control)),
    MEMBER_CONTROL_AUTH_ADMIN(AppUtils.getStringRes(R.string.chat_room_operation_member_auth_admin)),
    MEMBER_CONTROL_AUTH_MEMBER(AppUtils.getStringRes(R.string.chat_room_operation_member_auth_member)),
    MEMBER_CONTROL_AUTH_CANCEL(AppUtils.getStringRes(R.string.chat_room_operation_member_auth_cancel)),
    MEMBER_CONTROL_AUTH_CANCEL_MINE(AppUtils.getStringRes(R.string.chat_room_operation_member_auth_cancel_mine)),
    MEMBER_CONTROL_DETAIL(AppUtils.getStringRes(R.string.chat_room_operation_member_detail)),

    CLOSE_MIC(AppUtils.getStringRes(R.string.chat_room_operation_close_mic)),
    OPEN_MIC(AppUtils.getStringRes(R.string.chat_room_operation_open_mic)),
    UP_SEAT(AppUtils.getStringRes(R.string.chat_room_operation_up_seat)),
    DOWN_SEAT(AppUtils.getStringRes(R.string.chat_room_operation_down_seat)),
    OPEN_SEAT(AppUtils.getStringRes(R.string.chat_room_operation_open_seat)),
    CLOSE_SEAT(AppUtils.getStringRes(R.string.chat_room_operation_close_seat)),
    SWITCH_SEAT(AppUtils.getStringRes(R.string.chat_room_operation_switch_seat)),
    MIC_LOCK(AppUtils.getStringRes(R.string.chat_room_operation_mic_lock)),
    MIC_UNLOCK(AppUtils.getStringRes(R.string.chat_room_operation_mic_un_lock)),
    INVITE_TO_UP_SEAT(AppUtils.getStringRes(R.string.chat_room_operation_invite_to_seat)),
    KILL_OUT_OF_SEAT(AppUtils.getStringRes(R.string.chat_room_operation_kill_out_of_seat)),
    KILL_OUT_OF_ROOM(AppUtils.getStringRes(R.string.chat_room_operation_kill_out_of_room)),
    GIFT_GIVE(AppUtils.getStringRes(R.string.chat_room_gifts_giving)),
    PHOTO_GRAPH(AppUtils.getStringRes(R.string.chat_room_operation_photo_graph)),
    PHOTO_TAKE(AppUtils.getStringRes(R.string.chat_room_operation_photo_take)),
    /**
     * The handlers' onPhotoFlash posts PHOTO_FLASH directly, while PHOTO_GRAPH and PHOTO_TAKE are
     * offered together as a menu.
     */
    PHOTO_FLASH(AppUtils.getStringRes(R.string.chat_room_operation_flash_photo_take)),

    TURNTABLE(AppUtils.getStringRes(R.string.turntable)),
    PK(AppUtils.getStringRes(R.string.pk)),
    ROOM_PK(AppUtils.getStringRes(R.string.room_pk)),
    /**
     * PK and PK_ACCEPT read the same string resource, so their labels match; code that must tell
     * them apart has to compare the constants, not getLabel().
     */
    PK_ACCEPT(AppUtils.getStringRes(R.string.pk)),
    DICE(AppUtils.getStringRes(R.string.chat_room_operation_dice)),

    FINGER_GUESSING(AppUtils.getStringRes(R.string.finger_guessing_game)),
    VOTE(AppUtils.getStringRes(R.string.vote)),
    TREASURE(AppUtils.getStringRes(R.string.chat_room_icon_treasure)),
    MUTE_MALE("Mute male"),
    MUTE_FEMALE("Mute female"),
    ;

    /**
     * Set once by the constructor during enum initialization and only read through getLabel here.
     */
    String label;

    OperationType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}

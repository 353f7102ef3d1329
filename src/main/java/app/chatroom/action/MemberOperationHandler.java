/*
 * Handles actions for an ordinary room member. A seat click either offers a switch menu or calls
 * upSeat straight away. The two photo actions pass two gates in order: first the send permission
 * from ChatRoomManager, then a level of at least 7. A passing flash posts PHOTO_FLASH, while a
 * passing photograph opens a menu instead.
 */
package app.chatroom.action;

import androidx.fragment.app.FragmentActivity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.velrelin.lite.R;

import chatstate.ChatRoomUserState;

import org.greenrobot.eventbus.EventBus;

import app.util2.ChatDialogs;
import app.util2.StringFormatter;

import app.chatroom3.ChatRoomManager;
import app.chatroom3.RoomRole;

import toast.ToastUtils;

import app.users.LevelHelper;

public class MemberOperationHandler extends TouristChatRoomActions {

    public MemberOperationHandler(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void handleSeatClick(ChatRoomMember member, int position,boolean isUp){
        // With isUp true the menu holds only SWITCH_SEAT; otherwise upSeat runs at once with no
        // menu, and the member argument is never read.
        if (isUp){
            showMenuForSeat(position,OperationType.SWITCH_SEAT);
        }else{
            upSeat(position);
        }
    }

    @Override
    public void onPhotoFlash() {
        // The mute check comes before the level check, so a muted user sees the mute toast even
        // when their level would pass.
        if (!ChatRoomManager.getInstance().canSendMessage()) {
            ToastUtils.show(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }

        if(!LevelHelper.isAnyLevelAtLeast(7)){
            ChatDialogs.showLevelDialog(activity, StringFormatter.format(R.string.auth_level,"7"), true);
            return;
        }
        ChatRoomUserState state = new ChatRoomUserState(OperationType.PHOTO_FLASH);
        EventBus.getDefault().post(state);
    }

    @Override
    public void onPhotoGraph() {
        // Same two gates in the same order as onPhotoFlash.
        if (!ChatRoomManager.getInstance().canSendMessage()) {
            ToastUtils.show(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }

        if(!LevelHelper.isAnyLevelAtLeast(7)){
            ChatDialogs.showLevelDialog(activity, StringFormatter.format(R.string.auth_level,"7"), true);
            return;
        }

        showMenuWithoutSeat(OperationType.PHOTO_GRAPH,OperationType.PHOTO_TAKE);
    }

    @Override
    public RoomRole getRole() {
        return RoomRole.MEMBER;
    }
}

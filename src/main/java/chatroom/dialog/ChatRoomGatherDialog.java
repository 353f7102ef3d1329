/*
 * Shows a small dialog with three gather targets, each of which opens BroadcastSquareActivity with
 * its own type code: 3 for members, 2 for fans and 4 for the guild. The member and guild targets
 * first check the user's role level or family id, and show a hint toast instead of opening the
 * activity when the check fails.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomGatherDialogBinding;

import app.overlay.BaseDialog;

import app.util2.ResourceUtils;

import app.users.UserCache;

import app.chatroom3.ChatRoomManager;

import toast.ToastUtils;

/**
 * 聚众弹窗
 */
public class ChatRoomGatherDialog extends BaseDialog {
    private ViewChatRoomGatherDialogBinding binding;

    public ChatRoomGatherDialog(Context context) {
        super(context);
    }

    private void onMemberClick(final View view) {
        // A manager role level below 2 gets the hint instead of opening the activity; levels 2 and
        // above open it with type 3.
        if (ChatRoomManager.getInstance().getUserRoleLevel() < 2) {
            ToastUtils.showToastRes(context, R.string.chat_room_gather_member_hint);
            return;
        }
        BroadcastSquareActivity.Companion.start(context, 3);
    }

    private void onFansClick(final View view) {
        BroadcastSquareActivity.Companion.start(context, 2);
    }

    private void onGuildClick(final View view) {
        // A family id of 0 is treated as having no family, so the user gets a hint instead of type
        // 4.
        if (UserCache.INSTANCE.getFamilyId() == 0) {
            ToastUtils.showToastRes(context, R.string.chat_room_gather_family_hint);
            return;
        }
        BroadcastSquareActivity.Companion.start(context, 4);
    }

    @Override
    protected BaseView getContractView() {
        // No contract view is returned, because this dialog has no presenter callbacks.
        return null;
    }

    @Override
    protected void initViews() {
        binding = ViewChatRoomGatherDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        // Makes the base dialog's configured text color transparent.
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);
    }

    @Override
    protected void initData() {
        binding.gatherMember.setOnClickListener(this::onMemberClick);
        binding.gatherFans.setOnClickListener(this::onFansClick);
        binding.gatherGuild.setOnClickListener(this::onGuildClick);
    }
}

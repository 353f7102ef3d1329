/*
 * Offers to make the user a member of the current chat room for a gold price, or to open the noble
 * detail screen instead. A member click asks the presenter to act on the room id. The contract
 * callback toMember then switches the RTC session and the stored user role to MEMBER, shows a
 * success toast and closes the dialog. Presenter errors reach the user as toasts through
 * showErrorWithStatus.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.chatroom3.ChatRoomManager;
import app.chatroom3.RoomRole;
import app.config.AppNavigator;
import app.overlay.BaseDialog;
import app.util2.StringFormatter;
import toast.ToastUtils;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomEmojiHintBinding;

public class ChatRoomDetailDialog extends BaseDialog<ChatRoomDetailDialogLogic, ChatRoomDetailDialogPresenterImp> implements ChatRoomDetailDialogContract.View {
    ViewChatRoomEmojiHintBinding binding;

    public ChatRoomDetailDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        // The binding is attached straight into contentContainer, and its views are used later by
        // initData.
        binding = ViewChatRoomEmojiHintBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        // Centers the dialog animation and puts the picker scale-in and scale-out animation
        // resource ids into config.
        config.animGravity = Gravity.CENTER;
        config.textSize = R.anim.pickerview_dialog_scale_in;
        config.itemCount = R.anim.pickerview_dialog_scale_out;

    }

    @Override
    protected void initData() {
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoom();
        // With no current room the method returns before either click listener is attached, so
        // both buttons do nothing.
        if (chatRoom == null) {
            return;
        }

        // Fills the string resource with the room's member gold price as formatted by toGoldValue.
        binding.toMember.setText(StringFormatter.format(R.string.chat_room_to_be_member, StringFormatter.toGoldValue(chatRoom.getMember_gold())));

        binding.toMember.setOnClickListener(this::onToMemberClick);
        binding.buyVip.setOnClickListener(this::onBuyVipClick);
    }


    @Override
    public void getChatRoomInfo(ChatRoom info) {

    }

    @Override
    public void toStickRoom(int position) {

    }

    @Override
    public void giveUpRole() {

    }

    @Override
    public void toMember() {
        // Role changes run only when an RTC session exists, but the toast and the dismiss follow
        // either way. The cast requires context to be a FragmentActivity and throws
        // ClassCastException otherwise.
        if (ChatRoomManager.getInstance().getRtcSession() != null) {
            ChatRoomManager.getInstance().getRtcSession().setRole(RoomRole.MEMBER);
            ChatRoomManager.getInstance().setUserRole(RoomRole.MEMBER, (FragmentActivity) context);
        }
        ToastUtils.showToast(context, R.string.action_success_tips);
        // Dismisses only while visible, so a dialog that is already hidden is not dismissed a
        // second time.
        if (isVisible())
            dismissWithAnimation();
    }

    @Override
    public void attention(int code) {

    }

    @Override
    public void showErrorWithStatus(String error) {
        ToastUtils.showToast(context, error);
    }


    private void onToMemberClick(View v) {
        // Without a presenter, the click has no effect.
        if (presenter != null) {
            presenter.toMember(ChatRoomManager.getInstance().getRoomId());
        }
    }

    private void onBuyVipClick(View v) {
        // Opens the noble detail screen with argument 0, then closes this dialog.
        AppNavigator.openNobleDetail(context, 0);
        dismissWithAnimation();
    }
}

/*
 * Shows a centered popup for one chat room, with its title, start time, room number and poster,
 * and enters the room when the card is tapped. initViews inflates the binding straight into
 * contentContainer, and show() fills the views only after super.show(). fillViews and the click
 * handlers read the binding, so initViews must have run before show() or any click. Entering goes
 * through ChatRoomEnterUtil with the room's id, text room and password.
 */
package app.chat.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityPopupWindowBinding;

import app.chatroom4.ChatRoomEnterUtil;
import image.ImageLoader;
import app.overlay.BaseDialog;
import app.overlay.PickerConfig;
import app.util2.DateFormatter;
import app.util2.StringFormatter;

import java.util.Date;

public class ChatRoomDialog extends BaseDialog {

    private ActivityPopupWindowBinding binding;
    private ChatRoom chatRoom;

    public ChatRoomDialog(Context context, ChatRoom chatRoom) {
        super(context);
        this.chatRoom = chatRoom;
    }

    @Override
    public void show() {
        super.show();
        fillViews();
    }

    @Override
    protected BaseView getContractView() {
        // No contract view is supplied; the dialog's content comes only from the binding inflated
        // in initViews.
        return null;
    }

    @Override
    protected void initViews() {
        // Passing true attaches the inflated layout to contentContainer at once, so no separate
        // addView is needed.
        binding = ActivityPopupWindowBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        PickerConfig config = this.config;
        config.cyclic = false;
        config.linkage = false;
        config.outsideTouchable = false;
        config.animGravity = Gravity.CENTER;
        // Centers the dialog itself as well as its animation.
        gravity = Gravity.CENTER;
        config.dividerColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initData() {
        binding.imageDismiss.setOnClickListener(v -> onDismissClick(v));
        binding.cvView.setOnClickListener(v -> onJoinClick(v));
    }

    private void fillViews() {
        // With no room the inflated layout is left as it is, without text or poster.
        if (chatRoom == null) return;
        binding.textState.setText(R.string.beginning);
        binding.textTheme.setText(chatRoom.getTitle());
        binding.textTime.setText(StringFormatter.format(R.string.vote_time,
                DateFormatter.format(new Date(chatRoom.getStart_time().longValue() * 1000), "MM-dd HH:mm")));
        binding.textRoom.setText(StringFormatter.format(R.string.room_id_format, chatRoom.getRoom_number()));
        ImageLoader.getRequestManager(context).load(chatRoom.getUrl()).into(binding.imagePoster);
    }


    private void onDismissClick(View view) {
        dismissWithAnimation();
    }

    private void onJoinClick(View view) {
        // A tap with no room does nothing.
        if (chatRoom == null) return;
        ChatRoomEnterUtil.enterRoomWithPassword(context, chatRoom.getRoom_id(), chatRoom.getText_room(), chatRoom.getPassword());
    }

    @Override
    public void dismissWithAnimation() {
        super.dismissWithAnimation();
    }
}

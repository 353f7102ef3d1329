/*
 * Edits the current room's password. The input is prefilled from ChatRoomManager's room when the
 * layout is inflated. On submit the trimmed text must be non-empty, the room must exist, and entry
 * 3 of its room mode must be 0. Then the callback receives the new password only if it differs
 * from the stored one.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomPasswordSetBinding;

import app.chatroom3.ChatRoomManager;
import app.overlay.BaseDialog;
import app.overlay.PickerConfig;

import callback.ResultCallback;

import toast.ToastUtils;

public class PasswordSetDialog extends BaseDialog {

    private ViewChatRoomPasswordSetBinding binding;
    private ResultCallback<String> resultCallback;

    @Override
    protected BaseView getContractView() {
        return null;
    }

    public PasswordSetDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        binding = ViewChatRoomPasswordSetBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // Needs a current room at inflation time, since its password is read here.
        binding.inputEdit.setText(ChatRoomManager.getInstance().getChatRoom().getPassword());
    }

    @Override
    protected void initListeners() {
        config = new PickerConfig();
        config.cyclic = true;
        config.dividerColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initData() {
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.submit.setOnClickListener(this::onSubmitClick);
    }

    private void onCancelClick(View v) {
        dismissWithAnimation();
    }

    private void onSubmitClick(View v) {
        String password = binding.inputEdit.getText().toString().trim();
        // A blank or all-space entry shows a hint and keeps the dialog open.
        if (password.isEmpty()) {
            ToastUtils.show(context, R.string.chat_room_enter_pwd_hint);
            return;
        }
        if (ChatRoomManager.getInstance().getChatRoom() == null) {
            return;
        }
        // A password cannot be set while the room is in PK mode
        if (ChatRoomManager.getInstance().getChatRoom().getRoomMode()[3] != 0) {
            ToastUtils.show(context, R.string.room_set_password_in_room_pk_mode);
            return;
        }
        if (resultCallback != null) {
            // Resubmitting the unchanged password, or having no callback, skips the callback, and
            // the dialog still closes.
            if (!password.equals(ChatRoomManager.getInstance().getChatRoom().getPassword())) {
                resultCallback.onResult(password);
            }
        }
        dismissWithAnimation();
    }

    public void setResultCallback(ResultCallback<String> callback) {
        this.resultCallback = callback;
    }
}

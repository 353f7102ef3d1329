/*
 * Presents authority options for a chat room user: make admin, make member, or cancel. showForRole
 * decides whether the admin option is visible, stores the listener and shows the dialog. Any
 * option click closes the dialog and reports the matching OperationType to that listener.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.chatroom3.ChatRoomManager;
import app.chatroom3.RoomRole;
import app.chatroom.action.OperationType;
import app.overlay.BaseDialog;
import app.overlay.PickerConfig;
import app.util2.AppUtils;

import com.lorvofen.base.base.BaseView;
import com.velrelin.lite.R;

public class MemberControlPickerDialog extends BaseDialog implements View.OnClickListener {

    private OnMemberControlListener listener;
    private TextView adminView;

    public MemberControlPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        return null;
    }

    @Override
    protected void initViews() {
        // Inflating with a parent attaches the layout to contentContainer and returns the
        // container, so the lookups below search inside it.
        View root = LayoutInflater.from(context).inflate(R.layout.view_chat_room_member_control_picker, contentContainer);

        adminView = root.findViewById(R.id.chat_room_auth_admin);
        TextView memberView = root.findViewById(R.id.chat_room_auth_member);
        TextView cancelView = root.findViewById(R.id.chat_room_auth_cancel);

        adminView.setOnClickListener(this);
        memberView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        config = new PickerConfig();
        config.cyclic = true;
        config.dividerColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initData() {

    }

    /**
     * Call this rather than show, so that the listener and admin visibility are set first. The
     * admin option appears for the CREATOR role. It also appears when the user is in the room and
     * the room's creator equals the current user id text, which overrides a GONE set just above.
     */
    public void showForRole(RoomRole role, OnMemberControlListener listener) {
        if (role == RoomRole.CREATOR) {
            adminView.setVisibility(View.VISIBLE);
        } else {
            adminView.setVisibility(View.GONE);
        }
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().getChatRoom().getCreator().equals(AppUtils.getUserIdText())) {
            adminView.setVisibility(View.VISIBLE);
        }
        this.listener = listener;

        this.show();
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before dispatch, so it closes even when there is no listener.
        dismissWithAnimation();
        if (listener == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.chat_room_auth_admin:
                listener.onMemberControlAction(OperationType.MEMBER_CONTROL_AUTH_ADMIN);
                break;
            // Cancel is also reported to the listener, as MEMBER_CONTROL_AUTH_CANCEL, in addition
            // to dismissing.
            case R.id.chat_room_auth_cancel:
                listener.onMemberControlAction(OperationType.MEMBER_CONTROL_AUTH_CANCEL);
                break;
            case R.id.chat_room_auth_member:
                listener.onMemberControlAction(OperationType.MEMBER_CONTROL_AUTH_MEMBER);
                break;
        }
    }


    public interface OnMemberControlListener {

        void onMemberControlAction(OperationType type);
    }
}

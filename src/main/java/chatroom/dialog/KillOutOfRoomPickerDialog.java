/*
 * Lets a room manager pick how long to keep a user out of the room, from five minutes up to a
 * ten-year forever option. On submit, the chosen number of seconds goes to an
 * OnKillDurationListener. The radio group updates killDurationSeconds on every check change, and
 * submit reads that field, notifies the listener if one is set and closes the dialog. The forever
 * option is made visible only for room creators or owners, or when the feature check passes.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import app.overlay.BaseDialog;
import app.overlay.PickerConfig;
import app.util2.AppUtils;
import toast.ToastUtils;
import app.chatroom3.ChatRoomManager;

import com.lorvofen.base.base.BaseView;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomKillOutOfRoomPickerBinding;

public class KillOutOfRoomPickerDialog extends BaseDialog {

    private ViewChatRoomKillOutOfRoomPickerBinding binding;

    /**
     * Starts at 300 seconds, the same value the option checked in initData sets.
     */
    private long killDurationSeconds = 60 * 5;

    private OnKillDurationListener listener;


    public KillOutOfRoomPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        return null;
    }

    @Override
    protected void initViews() {
        binding = ViewChatRoomKillOutOfRoomPickerBinding.inflate(LayoutInflater.from(context), contentContainer, true);

        // When neither condition holds, killForever keeps whatever visibility the layout gives it.
        if (ChatRoomManager.getInstance().isRoomCreatorOrOwner() || AppUtils.isFeatureEnabled()) {
            binding.killForever.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initListeners() {
        // Replaces any existing config with a fresh, non-cyclic one and centers both the dialog
        // and its animation.
        config = new PickerConfig();
        config.cyclic = false;
        config.animGravity = Gravity.CENTER;
        gravity = Gravity.CENTER;
        config.dividerColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initData() {

        binding.radioGroup.setOnCheckedChangeListener(this::onDurationChecked);

        // Checking after the listener is attached fires onDurationChecked, so the starting value
        // goes through the same path as a user tap.
        binding.radioGroup.check(R.id.kill_twenty_five_minutes);

        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.submit.setOnClickListener(this::onSubmitClick);
    }

    private void onDurationChecked(RadioGroup group, int checkedId) {
        // An id not listed below leaves the previous duration unchanged.
        switch (checkedId) {
            case R.id.kill_forever:
                // Ten years of 365 days is 315,360,000 seconds. The product is computed as an int,
                // which stays below Integer.MAX_VALUE, and is then widened to long.
                killDurationSeconds = 60 * 60 * 24 * 365 * 10;
                break;
            case R.id.kill_one_hours:
                killDurationSeconds = 60 * 60;
                break;
            case R.id.kill_seven_days:
                // Seven days is 604,800 seconds, 72 hours is 259,200 and 30 days is 2,592,000.
                killDurationSeconds = 60 * 60 * 24 * 7;
                break;
            case R.id.kill_seventy_hours:
                killDurationSeconds = 60 * 60 * 72;
                break;
            case R.id.kill_thirty_day:
                killDurationSeconds = 60 * 60 * 24 * 30;
                break;
            case R.id.kill_twenty_five_minutes:
                killDurationSeconds = 60 * 5;
                break;
            case R.id.kill_twenty_four_hours:
                killDurationSeconds = 60 * 60 * 24;
                break;
        }
    }

    private void onCancelClick(View v) {
        dismissWithAnimation();
    }

    private void onSubmitClick(View v) {
        // A negative duration shows a hint toast and leaves the dialog open.
        if (killDurationSeconds < 0) {
            ToastUtils.showToast(context, R.string.chat_room_operation_kill_out_of_room_hint);
            return;
        }
        // With no listener the choice is dropped, but the dialog still closes.
        if (listener != null) {
            listener.onDurationSelected(killDurationSeconds);
        }
        dismissWithAnimation();
    }


    public void setListener(OnKillDurationListener listener) {
        this.listener = listener;
    }

    public interface OnKillDurationListener {
        void onDurationSelected(long killDurationSeconds);
    }


}

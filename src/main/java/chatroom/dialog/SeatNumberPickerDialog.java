/*
 * Dialog for choosing a seat count of 0 (closed mode), 1 or 2. selectSeatCount shows the dialog
 * and preselects a value. The radio group keeps selectedSeatCount in step with user taps, and
 * confirm passes the value to a ResultCallback and closes the dialog.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import callback.ResultCallback;
import app.overlay.BaseDialog;

import com.lorvofen.base.base.BaseView;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomSetSeatNumberBinding;

public class SeatNumberPickerDialog extends BaseDialog {


    private ViewChatRoomSetSeatNumberBinding binding;

    /**
     * Holds 0 until a radio button is checked or selectSeatCount runs.
     */
    private int selectedSeatCount = 0;

    private ResultCallback<Integer> callback;

    public SeatNumberPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        return null;
    }

    @Override
    protected void initViews() {
        binding = ViewChatRoomSetSeatNumberBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        config.cyclic = false;
        gravity = Gravity.CENTER;
        config.animGravity = Gravity.CENTER;
        config.dividerColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initData() {

        binding.radioGroup.setOnCheckedChangeListener(this::onSeatCountChecked);


        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.confirm.setOnClickListener(this::onConfirmClick);

    }

    /**
     * Any id other than these three leaves the count unchanged.
     */
    private void onSeatCountChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.close_mode) {
            selectedSeatCount = 0;
        } else if (checkedId == R.id.count1) {
            selectedSeatCount = 1;
        } else if (checkedId == R.id.count2) {
            selectedSeatCount = 2;
        }
    }


    private void onCancelClick(View v) {
        dismissWithAnimation();
    }

    /**
     * Without a callback, confirm neither reports nor closes, so only cancel closes the dialog.
     */
    private void onConfirmClick(View v) {
        if (callback != null) {
            callback.onResult(this.selectedSeatCount);
            dismissWithAnimation();
        }
    }

    public void setCallback(ResultCallback<Integer> callback) {
        this.callback = callback;
    }

    /**
     * Shows the dialog first, then checks the matching radio button, and that check also fires
     * onSeatCountChecked with the same value. Any count outside 0 to 2 falls back to 2; for
     * example, 5 checks count2 and stores 2.
     */
    public void selectSeatCount(int seatCount) {
        super.show();
        switch (seatCount) {
            case 1:
                this.selectedSeatCount = 1;
                binding.count1.setChecked(true);
                break;
            case 0:
                this.selectedSeatCount = 0;
                binding.closeMode.setChecked(true);
                break;
            case 2:
                this.selectedSeatCount = 2;
                binding.count2.setChecked(true);
                break;
            default: {
                this.selectedSeatCount = 2;
                binding.count2.setChecked(true);
            }
            break;

        }
    }

}

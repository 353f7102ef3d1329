/*
 * Lets the user pick a dice count from 1 to 5 with radio buttons and passes the chosen number to a
 * ResultCallback when confirmed. selectCount both shows the dialog and presets the checked button,
 * and selectedCount keeps the value that submit reports.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomDiceCountBinding;

import app.overlay.BaseDialog;

import callback.ResultCallback;

public class DiceCountDialog extends BaseDialog {
    private ViewChatRoomDiceCountBinding binding;
    /**
     * Always holds a value from 1 to 5; it starts at 1 and keeps its last value for ids the switch
     * does not know.
     */
    private int selectedCount = 1;
    private ResultCallback<Integer> callback;

    public DiceCountDialog(final Context context) {
        super(context);
    }

    /**
     * 骰子选择
     */
    private void onCountChecked(final RadioGroup radioGroup, final int checkId) {
        // Each radio id maps to its count; for example, checking count3 makes a later submit
        // report 3.
        switch (checkId) {
            case R.id.count1:
                selectedCount = 1;
                break;
            case R.id.count2:
                selectedCount = 2;
                break;
            case R.id.count3:
                selectedCount = 3;
                break;
            case R.id.count4:
                selectedCount = 4;
                break;
            case R.id.count5:
                selectedCount = 5;
                break;
            default:
                break;
        }
    }

    private void onCancelClick(final View view) {
        dismissWithAnimation();
    }

    private void onSubmitClick(final View view) {
        // Without a callback, the tap does nothing and the dialog stays open; the callback must be
        // set for submit to dismiss it.
        if (callback != null) {
            callback.onResult(selectedCount);
            dismissWithAnimation();
        }
    }

    @Override
    protected BaseView getContractView() {
        return null;
    }

    @Override
    protected void initViews() {
        binding = ViewChatRoomDiceCountBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        config.cyclic = true;
        config.dividerColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initData() {
        binding.radioGroup.setOnCheckedChangeListener(this::onCountChecked);
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.submit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 设置回调
     */
    public void setCallback(final ResultCallback<Integer> callback) {
        this.callback = callback;
    }

    public void selectCount(int count) {
        // Shows the dialog before touching the binding. Any count outside 2 to 5, such as 0 or 7,
        // falls back to 1. Checking the button also fires onCountChecked, which writes the same
        // value again.
        super.show();
        switch (count) {
            case 2:
                selectedCount = 2;
                binding.count2.setChecked(true);
                break;
            case 3:
                selectedCount = 3;
                binding.count3.setChecked(true);
                break;
            case 4:
                selectedCount = 4;
                binding.count4.setChecked(true);
                break;
            case 5:
                selectedCount = 5;
                binding.count5.setChecked(true);
                break;
            default:
                selectedCount = 1;
                binding.count1.setChecked(true);
                break;
        }
    }
}

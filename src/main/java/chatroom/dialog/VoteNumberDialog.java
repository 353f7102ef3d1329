/*
 * Lets the user pick a vote limit of unlimited, 1, 10 or 100 and passes it to a ResultCallback as
 * a String when confirmed. selectCount shows the dialog and presets the checked radio button,
 * while selectedCount keeps the value that submit reports.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomVoteNumberBinding;

import app.overlay.BaseDialog;

import app.util2.AppUtils;

import callback.ResultCallback;

public class VoteNumberDialog extends BaseDialog {
    private ViewChatRoomVoteNumberBinding binding;
    /**
     * Holds either the localized "unlimited" label or one of "1", "10" or "100", so the callback
     * gets display text rather than a number.
     */
    private String selectedCount = AppUtils.getStringRes(R.string.unlimited);
    private ResultCallback<String> callback;

    public VoteNumberDialog(final Context context) {
        super(context);
    }

    /**
     * 投票数量选择
     */
    private void onCountChecked(final RadioGroup radioGroup, final int checkId) {
        // Each radio id maps to its string; ids the switch does not know keep the previous value.
        switch (checkId) {
            case R.id.count0:
                selectedCount = AppUtils.getStringRes(R.string.unlimited);
                break;
            case R.id.count1:
                selectedCount = "1";
                break;
            case R.id.count10:
                selectedCount = "10";
                break;
            case R.id.count100:
                selectedCount = "100";
                break;
            default:
                break;
        }
    }

    private void onCancelClick(final View view) {
        dismissWithAnimation();
    }

    private void onSubmitClick(final View view) {
        // Without a callback, the tap does nothing and the dialog stays open.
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
        binding = ViewChatRoomVoteNumberBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        config.cyclic = true;
        config.dividerColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initData() {
        binding.radioGroup.setOnCheckedChangeListener(this::onCountChecked);
        // The cancel and submit buttons come from the included bottomView layout, not from the
        // root binding.
        binding.bottomView.cancel.setOnClickListener(this::onCancelClick);
        binding.bottomView.submit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 设置回调
     */
    public void setCallback(final ResultCallback<String> callback) {
        this.callback = callback;
    }

    /**
     * 设置点击的数字
     */
    public void selectCount(int count) {
        // Shows the dialog, then presets it. Only 1, 10 and 100 are matched exactly; any other
        // count, such as 0 or 50, selects "unlimited". Checking the button also fires
        // onCountChecked with the same value.
        super.show();
        switch (count) {
            case 1:
                selectedCount = "1";
                binding.count1.setChecked(true);
                break;
            case 10:
                selectedCount = "10";
                binding.count10.setChecked(true);
                break;
            case 100:
                selectedCount = "100";
                binding.count100.setChecked(true);
                break;
            default:
                selectedCount = AppUtils.getStringRes(R.string.unlimited);
                binding.count0.setChecked(true);
                break;
        }
    }
}

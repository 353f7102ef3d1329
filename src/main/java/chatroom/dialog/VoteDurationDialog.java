/*
 * Radio-group picker for a vote duration. A caller opens it with selectDuration, which checks the
 * matching button, and each change of the checked button updates selectedDuration. Submit passes
 * the current choice to the ResultCallback and closes the dialog.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomVoteDurationBinding;

import app.overlay.BaseDialog;

import app.util2.AppUtils;

import callback.ResultCallback;

public class VoteDurationDialog extends BaseDialog {

    private ViewChatRoomVoteDurationBinding binding;
    /**
     * Stays UNLIMITED until a radio button is checked.
     */
    private VoteDuration selectedDuration = VoteDuration.UNLIMITED;
    private ResultCallback<VoteDuration> resultCallback;

    @Override
    protected BaseView getContractView() {
        return null;
    }

    public VoteDurationDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        binding = ViewChatRoomVoteDurationBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        config.cyclic = true;
        config.dividerColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initData() {
        binding.radioGroup.setOnCheckedChangeListener(this::onDurationChanged);
        binding.viewBottom.cancel.setOnClickListener(this::onCancelClick);
        binding.viewBottom.submit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Ids other than the four buttons leave the current choice unchanged.
     */
    private void onDurationChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.count0) {
            selectedDuration = VoteDuration.UNLIMITED;
        } else if (checkedId == R.id.count1) {
            selectedDuration = VoteDuration.THREE_MIN;
        } else if (checkedId == R.id.count10) {
            selectedDuration = VoteDuration.THIRTY_MIN;
        } else if (checkedId == R.id.count100) {
            selectedDuration = VoteDuration.ONE_DAY;
        }
    }

    private void onCancelClick(View v) {
        dismissWithAnimation();
    }

    /**
     * With no callback set, submit neither reports nor closes.
     */
    private void onSubmitClick(View v) {
        if (resultCallback != null) {
            resultCallback.onResult(selectedDuration);
            dismissWithAnimation();
        }
    }

    public void setResultCallback(ResultCallback<VoteDuration> callback) {
        this.resultCallback = callback;
    }

    /**
     * Shows the dialog before touching the radio buttons; UNLIMITED and any other value fall to
     * the default branch and check count0.
     */
    public void selectDuration(VoteDuration duration) {
        super.show();
        switch (duration) {
            case THREE_MIN:
                binding.count1.setChecked(true);
                break;
            case THIRTY_MIN:
                binding.count10.setChecked(true);
                break;
            case ONE_DAY:
                binding.count100.setChecked(true);
                break;
            default:
                binding.count0.setChecked(true);
                break;
        }
    }

    /**
     * Each value pairs a display label with a length in minutes, for example ONE_DAY as 24 × 60 =
     * 1440. UNLIMITED uses 0, and its label comes from a string resource read when the enum is
     * first loaded.
     */
    public enum VoteDuration {
        THREE_MIN("3min", 3),
        THIRTY_MIN("30min", 30),
        ONE_DAY("24h", 1440),
        UNLIMITED(AppUtils.getStringRes(R.string.end_manually), 0);

        String label;
        int minutes;

        VoteDuration(String duration, int timeMinutes) {
            this.label = duration;
            this.minutes = timeMinutes;
        }

        public String getLabel() {
            return this.label;
        }

        public int getMinutes() {
            return this.minutes;
        }
    }
}

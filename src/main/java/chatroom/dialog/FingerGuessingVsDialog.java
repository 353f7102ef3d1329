/*
 * Shows a rock-paper-scissors challenge card between the current user and a target user, over a
 * gift taken from the passed FingerGuessing message. The user picks a gesture, and submitting
 * checks the wealth level and the selection before the presenter sends the PK request for the
 * manager's current room. The presenter's result callback closes the dialog, and every show()
 * re-sizes the card and rebinds both users.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.bumptech.glide.RequestManager;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;
import com.lorvofen.liaoba.model.chatRoom.FingerGuessingVsLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.FingerGuessingVsPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingVsDialogContract;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomFingerGuessingVsDialogBinding;

import app.overlay.BaseDialog;

import app.util2.AppUtils;
import app.util2.ChatDialogs;
import app.util2.DensityUtils;
import app.util2.SpanUtils;
import app.util2.StringFormatter;

import app.chatroom3.ChatRoomManager;

import image.ImageLoader;

import toast.ToastUtils;

public class FingerGuessingVsDialog extends BaseDialog<FingerGuessingVsLogic, FingerGuessingVsPresenterImp> implements FingerGuessingVsDialogContract.View {
    public interface FingerGuessingListener {
    }

    private ViewChatRoomFingerGuessingVsDialogBinding binding;
    private RequestManager imageManager;
    private ChatRoomUser targetUser;
    private ChatRoomMessage.FingerGuessing fingerGuessing;
    /**
     * Gesture code sent to the presenter: 0 means nothing chosen, and the radio mapping gives 1, 2
     * or 3.
     */
    private int selectedFinger = 0;
    private FingerGuessingListener listener;

    public FingerGuessingVsDialog(final Context context, final ChatRoomUser targetUser, final ChatRoomMessage.FingerGuessing fingerGuessing) {
        super(context);
        imageManager = ImageLoader.with(context);
        this.targetUser = targetUser;
        this.fingerGuessing = fingerGuessing;
    }

    /**
     * 绑定用户信息
     */
    private void bindUserInfo() {
        // The current user's side comes from AppUtils and the opponent's side from targetUser. The
        // gift image uses the message's thumbnail and number with an empty first text argument.
        imageManager.load(AppUtils.getAvatar()).into(binding.mineAvatar);
        binding.mineName.setText(AppUtils.getUserName());
        binding.mineSex.setImageDrawable(AppUtils.getGenderIcon(AppUtils.getSex()));
        imageManager.load(targetUser.getAvatar()).into(binding.targetAvatar);
        binding.targetName.setText(targetUser.getName());
        binding.targetSex.setImageDrawable(AppUtils.getGenderIcon(targetUser.getSex()));
        SpanUtils.setGiftImage(context, binding.giftImage, "", fingerGuessing.getGift_thumb(), fingerGuessing.getGift_number());
    }

    /**
     * 猜拳手势选择
     */
    private void onFingerChecked(final RadioGroup radioGroup, final int checkId) {
        // finger_a maps to 2, finger_b to 1 and finger_c to 3, so the code sent depends on the
        // button id, not on its position in the group.
        switch (checkId) {
            case R.id.finger_a:
                selectedFinger = 2;
                break;
            case R.id.finger_b:
                selectedFinger = 1;
                break;
            case R.id.finger_c:
                selectedFinger = 3;
                break;
            default:
                break;
        }
    }

    /**
     * 点击开始PK
     */
    private void onToVsClick(final View view) {
        submitFingerGuess();
    }

    /**
     * 提交猜拳请求
     */
    private void submitFingerGuess() {
        // Requires wealth level 5 or above, checked before the gesture; a user below 5 sees the
        // level dialog even without a selection.
        if (AppUtils.getWealthLevel() < 5) {
            ChatDialogs.showLevelDialog(context, StringFormatter.format(R.string.auth_wealth_level, "5"), true);
            return;
        }
        // A selection of 0 shows the "choose a gesture" toast instead of sending the request.
        if (selectedFinger < 1) {
            ToastUtils.showToastRes(context, R.string.chat_room_game_chose_finger_hint);
            return;
        }
        if (presenter != null) {
            // Sends the manager's current room id, the gesture code, the original message and the
            // opponent.
            presenter.toFingerPk(ChatRoomManager.getInstance().getRoomId(), selectedFinger, fingerGuessing, targetUser);
        }
    }

    @Override
    public void show() {
        super.show();
        // Sets the card width to the screen width minus 32 dp; for example, a 1080 px screen at
        // density 3 gives 1080 − 96 = 984 px.
        final ViewGroup.LayoutParams layoutParams = binding.baseLayout.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 32);
        binding.baseLayout.setLayoutParams(layoutParams);

        bindUserInfo();
    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        binding = ViewChatRoomFingerGuessingVsDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        // Centres both the window and its animation, unlike the bottom panels.
        config.animGravity = Gravity.CENTER;
        gravity = Gravity.CENTER;
        config.cyclic = false;
        config.dividerColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initData() {
        binding.fingerRadioGroup.setOnCheckedChangeListener(this::onFingerChecked);
        binding.toVs.setOnClickListener(this::onToVsClick);
    }

    @Override
    public void showErrorWithStatus(final String hint) {
        ToastUtils.showToast(context, hint);
    }

    /**
     * 获取猜拳pk结果
     */
    @Override
    public void getFingerVsResult(final FingerGuessingVsResult result) {
        // Any result closes the dialog if it is still visible; the result's content is not read
        // here.
        if (isVisible()) {
            dismissWithAnimation();
        }
    }

    public void setListener(final FingerGuessingListener listener) {
        this.listener = listener;
    }
}

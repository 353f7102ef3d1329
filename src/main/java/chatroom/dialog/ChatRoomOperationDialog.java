/*
 * Builds the room settings panel and keeps it in step with room state held by ChatRoomManager and
 * UserCache. The panel holds effect switches, the sound and noise-suppression boxes, the mic
 * button, the meeting-mode button and the screen-text switch. initViews restores each control's
 * state before attaching listeners. User changes go to onCheckedChanged, which either posts
 * IntBoolState events on EventBus, updates the RTC engine, or calls the presenter. The presenter
 * reports back through meetingOn, screenMute and the other view callbacks, and the Activity
 * reports through updateMicIcon and updateEasyMode, which redraw the matching controls and their
 * two-line hint texts.
 */
package chatroom.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomOperationPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;

import app.overlay.BaseDialog;
import app.users.UserCache;
import app.util2.AppUtils;
import app.util2.ChatDialogs;
import app.util2.DensityUtils;
import app.util2.ResourceUtils;
import app.util2.SpanUtils;
import app.util2.StringFormatter;
import app.chatroom3.ChatRoomManager;
import app.click.ThrottleClickListener;

import chatstate.IntBoolState;
import io.agora.rtc.RtcEngine;
import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

public class ChatRoomOperationDialog extends BaseDialog<ChatRoomLogic, ChatRoomOperationPresenterImp>
        implements CompoundButton.OnCheckedChangeListener, ChatRoomContract.RoomOperationView {

    private Button meetingButton;
    private TextView micButton, meetingHint, textStatus;
    /**
     * Checked means on-screen text is allowed, which is the inverse of the room's mute flag;
     * screenMute and onCheckedChanged both rely on this inversion.
     */
    private SwitchButton chatTextSwitch;
    private View toolsView;

    public ChatRoomOperationDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        // Only creators, owners, room admins and super admins get the text switch refreshed on
        // each show, matching the roles that see its row in initViews.
        if (ChatRoomManager.getInstance().isRoomCreatorOrOwner() || ChatRoomManager.getInstance().isAdminRole() || UserCache.isSuperAdmin()) {
            screenMute(ChatRoomManager.getInstance().getChatRoom() != null && ChatRoomManager.getInstance().getChatRoom().isMute());
        }
        // Refreshes the mic icon from the current user's muted state every time the panel opens.
        updateMicIcon(ChatRoomManager.getInstance().isUserMuted(AppUtils.getUserIdText()));
    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        View layout = LayoutInflater.from(this.context).inflate(R.layout.layout_chat_room_operation_picker, this.contentContainer);
        CheckBox checkBox = layout.findViewById(R.id.radio_button_sound);
        CheckBox checkBox1 = layout.findViewById(R.id.radio_button_ains_mode);
        // Noise suppression is restored from the saved user preference, not read from the engine.
        checkBox1.setChecked(UserCache.isRoomAudioAinsMode());
        checkBox1.setOnCheckedChangeListener(this);
        micButton = layout.findViewById(R.id.radio_button_mic);
        meetingButton = layout.findViewById(R.id.radio_button_meeting);
        meetingHint = layout.findViewById(R.id.tv_meeting_mode_hint);
        textStatus = layout.findViewById(R.id.tv_text_on_off);
        toolsView = layout.findViewById(R.id.tools_1);

        //音效控制
        checkBox.setChecked(ChatRoomManager.getInstance().getRtcSession() != null && ChatRoomManager.getInstance().getRtcSession().isVoiceEnabled());
        // Each listener is attached only after the initial setChecked calls, so restoring state
        // does not fire onCheckedChanged, post events or send presenter requests.
        checkBox.setOnCheckedChangeListener(this);
        boolean isHideMountEffect = UserCache.isRoomHideMountEffect();
        boolean isHideGiftEffect = UserCache.isRoomHideGiftEffect();
        boolean isHideEffectFirst = UserCache.isRoomHideCrystalEffect();

        boolean isTextMute = ChatRoomManager.getInstance().getChatRoom() != null && ChatRoomManager.getInstance().getChatRoom().isMute();

        SwitchButton mountEffectOnOff = layout.findViewById(R.id.chat_room_mount_effect_on_off);
        SwitchButton giftEffectOnOff = layout.findViewById(R.id.chat_room_gift_effect_on_off);
        SwitchButton crystalOnOff = layout.findViewById(R.id.chat_room_crystal_on_off);
        chatTextSwitch = layout.findViewById(R.id.chat_room_text_on_off);

        // The same three-way role test as in show decides whether the screen-text row is visible
        // at all.
        boolean isAdminRole = UserCache.isSuperAdmin() || ChatRoomManager.getInstance().isRoomCreatorOrOwner() || ChatRoomManager.getInstance().isAdminRole();
        RelativeLayout rl_text_on = layout.findViewById(R.id.rl_text_on);
        rl_text_on.setVisibility(isAdminRole ? View.VISIBLE : View.GONE);

        // The switches show effects as on, so each stored hide flag is inverted; a hidden mount
        // effect leaves its switch unchecked.
        mountEffectOnOff.setChecked(!isHideMountEffect);
        giftEffectOnOff.setChecked(!isHideGiftEffect);
        crystalOnOff.setChecked(!isHideEffectFirst);

        // Runs after chatTextSwitch and textStatus are found, because screenMute writes to both.
        screenMute(isTextMute);

        mountEffectOnOff.setOnCheckedChangeListener(this);
        giftEffectOnOff.setOnCheckedChangeListener(this);
        crystalOnOff.setOnCheckedChangeListener(this);
        chatTextSwitch.setOnCheckedChangeListener(this);

        // ThrottleClickListener is given 3000 as its interval, so rapid taps do not fire repeated
        // mic toggles.
        micButton.setOnClickListener(new ThrottleClickListener(3000, () -> {
            // Users who are not on a seat get a hint and no mic change.
            if (!ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
                ToastUtils.show(context, R.string.chat_room_please_in_seat_hint);
                return;
            }
            if (context instanceof ChatRoomActivity) {
                ((ChatRoomActivity) context).setUserMicState(AppUtils.getUserIdText(), !ChatRoomManager.getInstance().isUserMuted(AppUtils.getUserIdText()));
                // The button stays unclickable until updateMicIcon runs again and re-enables it;
                // if the context is not a ChatRoomActivity, nothing is sent and the button stays
                // clickable.
                micButton.setClickable(false);
            }
        }));
        meetingButton.setOnClickListener(this::onMeetingClick);
        // Temporary rooms hide all effect rows, the divider and the text row, which overrides the
        // role-based visibility set above.
        if (ChatRoomManager.getInstance().isTemporaryRoom()) {
            layout.findViewById(R.id.rl_mount_on).setVisibility(View.GONE);
            layout.findViewById(R.id.rl_gift_effect_on).setVisibility(View.GONE);
            layout.findViewById(R.id.rl_crystal_on).setVisibility(View.GONE);
            layout.findViewById(R.id.rl_text_on).setVisibility(View.GONE);
            layout.findViewById(R.id.v_line).setVisibility(View.GONE);
        }
    }

    /**
     * A null RTC session also passes the level check. The request asks for the opposite of the
     * button's selected state, and updateEasyMode is what keeps that state current.
     */
    private void onMeetingClick(View v) {
        // Roles below level 3 may not switch meeting mode
        if (ChatRoomManager.getInstance().getRtcSession() == null || ChatRoomManager.getInstance().getRtcSession().getRole().getLevel() >= 3) {
            if (presenter != null)
                presenter.meetingOn(ChatRoomManager.getInstance().getRoomId(), !meetingButton.isSelected());
        }
    }


    @Override
    protected void initListeners() {
        this.config.textColor = ResourceUtils.getColor2(this.context, R.color.transparent);
        this.config.cyclic = false;
        // 80 is Android's Gravity.BOTTOM, used for both the panel's position and its animation.
        this.config.animGravity = 80;
        this.gravity = 80;
    }

    @Override
    protected void initData() {
    }

    /**
     * muted picks chat_room_icon_mic_nor, otherwise chat_room_icon_mic_pre. Re-enabling the click
     * here ends the lock that the mic click listener set.
     */
    public void updateMicIcon(boolean muted) {
        micButton.setClickable(true);
        SpanUtils.setCompoundDrawable(micButton, muted ? R.drawable.chat_room_icon_mic_nor : R.drawable.chat_room_icon_mic_pre, 2);
    }

    @Override
    public void meetingOn(long roomId) {
        // The room id is formatted into the second sentence, and content joins the general
        // description and that sentence with one space.
        String msg = StringFormatter.format(R.string.chat_room_meeting_mode_desc_1, String.valueOf(roomId));
        String content = String.format("%s %s", context.getString(R.string.chat_room_meeting_mode_desc), msg);
        ChatDialogs.showConfirmTips(context, context.getString(R.string.sure), content, false, ChatRoomOperationDialog::onMeetingDialogConfirm);
    }

    /**
     * The confirm tip only informs the user; confirming takes no further action.
     */
    private static void onMeetingDialogConfirm(String content) {
    }

    /**
     * The mute request is already sent by onTextMuteToggle before this dialog is answered, so
     * confirming adds nothing.
     */
    private static void onMuteDialogConfirm(String s) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Controls are told apart by view id, since this one listener is shared by the switches
        // and both check boxes.
        switch (compoundButton.getId()) {
            case R.id.chat_room_crystal_on_off:
                // Effect switches post the inverse of their checked state, so turning an effect on
                // sends false; the first int picks which effect, and EventBus subscribers act on
                // it.
                EventBus.getDefault().post(new IntBoolState(3, !isChecked));
                break;
            case R.id.chat_room_gift_effect_on_off:
                EventBus.getDefault().post(new IntBoolState(1, !isChecked));
                break;
            case R.id.chat_room_mount_effect_on_off:
                EventBus.getDefault().post(new IntBoolState(2, !isChecked));
                break;
            case R.id.chat_room_text_on_off:
                // Turning the text switch off passes open = true, meaning a request to mute screen
                // text.
                onTextMuteToggle(!isChecked);
                break;
            case R.id.radio_button_sound:
                // The sound box is not inverted, unlike the effect switches: checked posts true
                // with code 0.
                EventBus.getDefault().post(new IntBoolState(0, isChecked));
                break;
            case R.id.radio_button_ains_mode:
                // The preference is saved even when no engine exists yet, so it still applies the
                // next time initViews restores the box.
                UserCache.setRoomAudioAinsMode(isChecked);
                RtcEngine engine = ChatRoomManager.getInstance().getRtcEngine();
                if (engine != null) {
                    engine.enableDeepLearningDenoise(isChecked);
                }
                break;
        }
    }

    /**
     * Runs only from the switch. Muting shows a confirm tip, but the presenter request is sent
     * right away in both directions.
     */
    private void onTextMuteToggle(boolean open) {
        // Roles below level 3 may not mute the screen text
        if (ChatRoomManager.getInstance().getRtcSession() == null || ChatRoomManager.getInstance().getRtcSession().getRole().getLevel() >= 3) {
            if (open) {
                ChatDialogs.showConfirmTips(this.context, this.context.getString(R.string.sure),
                        this.context.getString(R.string.chat_room_screen_text_mute_desc), false, ChatRoomOperationDialog::onMuteDialogConfirm);
            }
            if (presenter != null)
                presenter.screenMute(ChatRoomManager.getInstance().getRoomId(), open);
        } else {
            // Lower-level users only get a tip here; the switch has already moved and is not
            // reverted in this method.
            ToastUtils.show(this.context, R.string.chat_room_screen_text_mute_tip);
        }
    }

    /**
     * Marks the meeting button as selected for easy mode, which in turn decides what
     * onMeetingClick requests next. It then writes a two-line hint: a title, and a description
     * drawn in smaller grey text.
     */
    public void updateEasyMode(boolean easyMode) {
        meetingButton.setSelected(easyMode);
        SpannableStringBuilder builder;
        SpannableString spannableString;
        if (easyMode) {
            builder = new SpannableStringBuilder(AppUtils.getStringRes(R.string.chat_room_operation_easy_mode_on2));
            builder.append("\n");
            spannableString = new SpannableString(AppUtils.getStringRes(R.string.chat_room_operation_easy_mode_on_desc));
        } else {
            builder = new SpannableStringBuilder(AppUtils.getStringRes(R.string.chat_room_operation_easy_mode_off2));
            builder.append("\n");
            spannableString = new SpannableString(AppUtils.getStringRes(R.string.chat_room_operation_easy_mode_off_desc));
        }

        // Both spans cover the whole description, from 0 to its length, so only the second line is
        // shrunk to 10sp and greyed.
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(10F)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#bdbdbd")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(spannableString);
        meetingHint.setText(builder);
    }

    @Override
    public void screenMute(boolean muted) {
        // Moves the switch to match the room without a user tap: muted true leaves it unchecked.
        chatTextSwitch.setCheckedNoEvent(!muted);
        SpannableStringBuilder textHintBuilder;
        SpannableString textHintSplite;
        if (muted) {
            textHintBuilder = new SpannableStringBuilder(AppUtils.getStringRes(R.string.chat_room_screen_text_mute_on));
            textHintBuilder.append("\n");
            textHintSplite = new SpannableString(AppUtils.getStringRes(R.string.chat_room_screen_text_mute_on_desc));
        } else {
            textHintBuilder = new SpannableStringBuilder(AppUtils.getStringRes(R.string.chat_room_screen_text_mute_off));
            textHintBuilder.append("\n");
            textHintSplite = new SpannableString(AppUtils.getStringRes(R.string.chat_room_screen_text_mute_off_desc));
        }

        textHintSplite.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(10F)), 0, textHintSplite.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textHintSplite.setSpan(new ForegroundColorSpan(Color.parseColor("#bdbdbd")), 0, textHintSplite.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textHintBuilder.append(textHintSplite);
        textStatus.setText(textHintBuilder);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

}

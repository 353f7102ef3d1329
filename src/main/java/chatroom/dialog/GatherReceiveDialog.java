/*
 * Shows a centered invitation popup for a broadcast gather message and closes it by itself after
 * about eight seconds unless the user acts first. show() bumps the static openCount and calls
 * bindContent, which styles the card by message type, loads the avatars and either a live banner
 * or room details, wires the click handlers and starts the countdown. Each handler message lowers
 * countdown and reschedules itself one second later until it reaches zero and triggers
 * dismissWithAnimation. That method clears pending ticks and lowers openCount. The enter, room
 * avatar and info areas all join the room through enterRoom.
 */
package chatroom.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomGatherReceiveDialogNewBinding;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import app.chatroom4.ChatRoomEnterUtil;
import app.config.VoiceRoomManager;
import app.overlay.BaseDialog;
import app.util2.AppUtils;
import app.util2.ChatDialogs;
import app.util2.DensityUtils;
import app.util2.GlideUtils;
import app.util2.ResourceUtils;
import app.util2.StringFormatter;
import app.config.AppNavigator;

import image.ImageLoader;

public class GatherReceiveDialog extends BaseDialog {
    // Number of gather dialogs currently shown
    public static int openCount;
    /**
     * May be null, in which case bindContent binds nothing and the countdown is never started.
     */
    private final GatherBroadcastMessage message;
    private ViewChatRoomGatherReceiveDialogNewBinding binding;
    /**
     * Seconds left on screen: the first updateCountdown shows "8s", and after the eighth tick the
     * value is 0 and the dialog closes.
     */
    private int countdown = 8;
    /**
     * Every message sent here, whatever its what value, runs one countdown step; the handler uses
     * the looper of the thread that builds the dialog.
     */
    private Handler countdownHandler = new Handler(msg -> {
        handleTick(msg);
        return true;
    });

    @Override
    protected BaseView getContractView() {
        return null;
    }

    public GatherReceiveDialog(Context context, GatherBroadcastMessage msg) {
        super(context);
        this.message = msg;
    }

    /**
     * Confirm action of the reject prompt: calls followUser for the sender with false and reports
     * the Boolean outcome as a success or failure toast.
     */
    private void toggleFollow(String reason) {
        ChatRoomEnterUtil.followUser(message.getUser_id(), false, this::showActionResult, null);
    }

    private boolean handleTick(Message msg) {
        countdown--;
        updateCountdown();
        return true;
    }

    /**
     * Used both to start the countdown and after every tick: a positive count is shown and the
     * next tick is queued 1000 ms later, while zero or less closes the dialog instead.
     */
    private void updateCountdown() {
        if (countdown > 0) {
            binding.tvSecond.setText(countdown + "s");
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            dismissWithAnimation();
        }
    }

    private void showActionResult(Boolean success) {
        if (success) {
            ToastUtil.toastShortMessage(context.getString(R.string.action_success_tips));
        } else {
            ToastUtil.toastShortMessage(context.getString(R.string.action_failure_tips));
        }
    }

    /**
     * Live messages join through VoiceRoomManager as a LIVE_HOUSE room, others through the
     * text-room and password path; the popup is closed in either case.
     */
    private void enterRoom() {
        if (message.isLive) {
            VoiceRoomManager.INSTANCE.joinRoom(context, message.getRoom_id(),
                    new VoiceRoomManager.RoomOptions(VoiceRoomManager.RoomType.LIVE_HOUSE));
        } else {
            ChatRoomEnterUtil.enterRoomWithPassword(context, message.getRoom_id(), message.getText_room(), message.getPassword());
        }
        dismissWithAnimation();
    }

    private void onEnterClick(View v) {
        enterRoom();
    }

    private void onRoomClick(View v) {
        enterRoom();
    }

    private void onInfoClick(View v) {
        enterRoom();
    }

    /**
     * Opens the sender's profile but leaves the popup and its countdown running.
     */
    private void onAvatarClick(View v) {
        UserDetailActivity.launchByUserId(context, message.getUser_id());
    }

    private void onIgnoreClick(View v) {
        dismissWithAnimation();
    }

    /**
     * For type 9 a confirmation prompt is shown whose confirm runs toggleFollow; this popup is
     * closed right away in every case, so the prompt outlives it.
     */
    private void onRejectClick(View v) {
        if (message.getType() == 9) {
            ChatDialogs.showDefaultMessageDialog(context,
                    context.getString(R.string.un_follow_user_hint),
                    this::toggleFollow);
        } else {
            message.getType();
        }
        dismissWithAnimation();
    }

    /**
     * Only reachable for GATHER_FAMILY messages, the only case that attaches this listener.
     */
    private void onFamilyClick(View v) {
        AppNavigator.openFamilyById(context, message.getFamily_id());
    }

    @Override
    protected void initViews() {
        binding = ViewChatRoomGatherReceiveDialogNewBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        config.cyclic = false;
        config.linkage = false;
        config.outsideTouchable = false;
        config.animGravity = Gravity.CENTER;
        gravity = Gravity.CENTER;
        // When openCount already counts another gather popup the text colour is made transparent,
        // otherwise the normal dialog style resource is used.
        if (openCount >= 1) {
            config.textColor = ResourceUtils.getColor3(R.color.transparent);
        } else {
            config.dividerColor = R.style.chat_room_dialog_normal;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void show() {
        // The count goes up and content is bound only after the base class has shown the dialog,
        // so the countdown starts with the popup visible.
        super.show();
        openCount++;
        bindContent();
    }

    @Override
    public void dismissWithAnimation() {
        super.dismissWithAnimation();
        // Drops queued ticks so a closed popup gets no more updateCountdown calls, then releases
        // its slot in openCount.
        countdownHandler.removeCallbacksAndMessages(null);
        openCount--;
    }

    /**
     * Starts from defaults of 270 dp height, 30 dp top margin, the invite title and no corner
     * image, and the switch overrides them by message type. Types not listed keep these defaults
     * and the inflated layout's styling.
     */
    private void applyTypeStyle() {
        int heightDp = 270;
        int topDp = 30;
        int gatherTitleRes = R.string.gather_invite_title;
        int cornerImgRes = 0;
        switch (message.getType()) {
            case 10:
            case 11:
                binding.enterRoom.setTextColor(Color.parseColor("#9036ff"));
                binding.viewBg.setBackground(ResourceUtils.getDrawable3(R.drawable.bg_chat_room_gather_receive_dialog_new_user));
                break;
            case GatherBroadcastMessage.GATHER_MEMBER:
                binding.tvReject.setVisibility(View.VISIBLE);
                binding.enterRoom.setTextColor(Color.parseColor("#31a2ff"));
                binding.viewBg.setBackground(ResourceUtils.getDrawable3(R.drawable.bg_chat_room_gather_receive_dialog_mem));
                binding.ivTriangle.setBackgroundResource(R.drawable.ic_gather_room_triangle);
                binding.userName.setBackgroundResource(R.drawable.bg_gather_receive_content_room);
                cornerImgRes = R.drawable.ic_gather_room_top;
                break;
            // The family variant swaps the user avatar and gender icon for the family avatar and
            // uses a different title, 34 dp top margin and 240 dp height.
            case GatherBroadcastMessage.GATHER_FAMILY:
                binding.userAvatar.setVisibility(View.GONE);
                binding.userSex.setVisibility(View.GONE);
                binding.frFamilyAvatar.setVisibility(View.VISIBLE);
                binding.enterRoom.setTextColor(Color.parseColor("#ffaa00"));
                binding.viewBg.setBackground(ResourceUtils.getDrawable3(R.drawable.bg_chat_room_gather_receive_dialog_guild));
                binding.ivTriangle.setBackgroundResource(R.drawable.ic_gather_family_triangle);
                binding.userName.setBackgroundResource(R.drawable.bg_gather_receive_content_family);
                cornerImgRes = R.drawable.ic_gather_family_top;
                ImageLoader.with(context)
                        .load(message.getFamily_avatar())
                        .placeholder(R.drawable.ic_default_other)
                        .into(binding.familyAvatar);
                binding.familyAvatar.setOnClickListener(this::onFamilyClick);
                gatherTitleRes = R.string.chat_room_gather_user_name;
                topDp = 34;
                heightDp = 240;
                break;
            case GatherBroadcastMessage.GATHER_FANS:
                binding.tvReject.setVisibility(View.VISIBLE);
                binding.enterRoom.setTextColor(Color.parseColor("#ff70b3"));
                binding.viewBg.setBackground(ResourceUtils.getDrawable3(R.drawable.bg_chat_room_gather_receive_dialog_fans));
                binding.ivTriangle.setBackgroundResource(R.drawable.ic_gather_fans_triangle);
                binding.userName.setBackgroundResource(R.drawable.bg_gather_receive_content_fans);
                cornerImgRes = R.drawable.ic_gather_fans_top;
                break;
        }
        // The size is only applied when the background sits in a ConstraintLayout; any other
        // parent keeps its inflated height and margin.
        if (binding.viewBg.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.viewBg.getLayoutParams();
            if (lp != null) {
                lp.height = DensityUtils.dp2px(heightDp);
                lp.topMargin = DensityUtils.dp2px(topDp);
                binding.viewBg.setLayoutParams(lp);
            }
        }
        // A value of 0 means no corner image, as for types 10, 11 and any unlisted type.
        if (cornerImgRes != 0) {
            Drawable drawable = context.getDrawable(cornerImgRes);
            if (drawable != null) {
                binding.ivGatherTop.setImageDrawable(drawable);
                // Lets the corner image flip under right-to-left layouts.
                drawable.setAutoMirrored(true);
            }
        }
        String title = StringFormatter.format(gatherTitleRes, message.getUser_name());
        // The message text is added on a second line only when it is non-empty; with title T and
        // content "hi" the label reads "T\nhi", with empty content just "T".
        String content = TextUtils.isEmpty(message.getContent()) ? title : (title + "\n" + message.getContent());
        binding.userName.setText(content);
    }

    private void bindContent() {
        if (message == null) {
            return;
        }
        applyTypeStyle();
        ImageLoader.with(context)
                .load(message.getAvatar())
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into(binding.userAvatar);
        // Underlines the reject label.
        binding.tvReject.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.userSex.setImageDrawable(AppUtils.getGenderIcon(message.getSex()));
        binding.userAvatar.setOnClickListener(this::onAvatarClick);
        // Live invitations hide the room info group and show the live picture; the others show the
        // room avatar cropped with 7 dp corners, name, formatted number and online count.
        if (message.isLive) {
            binding.groupRoomInfo.setVisibility(View.GONE);
            binding.liveBanner.setVisibility(View.VISIBLE);
            ImageLoader.with(context)
                    .load(message.live_picture)
                    .placeholder(R.drawable.image_preload_live_gather)
                    .error(R.drawable.image_preload_live_gather)
                    .into(binding.liveBanner);
        } else {
            binding.groupRoomInfo.setVisibility(View.VISIBLE);
            binding.liveBanner.setVisibility(View.GONE);
            ImageLoader.with(context)
                    .load(message.getRoom_avatar())
                    .apply(GlideUtils.getCropOptions(DensityUtils.dp2px(7.0F), R.drawable.ic_default_other))
                    .into(binding.roomAvatar);
            binding.roomName.setText(message.getRoom_name());
            binding.roomNo.setText(StringFormatter.format(R.string.user_id_format, message.getRoom_number()));
            binding.roomNum.setText(message.getOnline_number());
        }
        // These three listeners are wired whether or not the message is live, and all of them lead
        // to enterRoom.
        binding.enterRoom.setOnClickListener(this::onEnterClick);
        binding.roomAvatar.setOnClickListener(this::onRoomClick);
        binding.llInfo.setOnClickListener(this::onInfoClick);
        binding.ignore.setOnClickListener(this::onIgnoreClick);
        binding.tvReject.setOnClickListener(this::onRejectClick);
        // Starts the countdown, showing "8s" on a new dialog.
        updateCountdown();
    }
}

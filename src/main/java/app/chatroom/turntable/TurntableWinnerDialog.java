/*
 * Announces a turntable winner with avatar, nickname and gift amount, and uses room state to
 * decide whether the close and play-again controls are offered. showWinner displays the dialog
 * first and then fills it. Play again dismisses the dialog and posts a turntable user-state event
 * on the default EventBus.
 */
package app.chatroom.turntable;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomTurntableWinnerBinding;

import chatstate.ChatRoomUserState;

import app.overlay.BaseDialog;

import org.greenrobot.eventbus.EventBus;

import image.ImageLoader;

import app.util2.SpanUtils;
import app.util2.ResourceUtils;
import app.util2.AppUtils;

import app.chatroom.action.OperationType;

import app.chatroom3.ChatRoomManager;

public class TurntableWinnerDialog extends BaseDialog {
    private ViewChatRoomTurntableWinnerBinding winnerBinding;

    /**
     * Glide request manager bound to the dialog's context, reused for each avatar load.
     */
    private RequestManager imageLoader;

    public TurntableWinnerDialog(Context context) {
        super(context);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    protected BaseView getContractView() {
        return null;
    }

    @Override
    protected void initViews() {
        winnerBinding = ViewChatRoomTurntableWinnerBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);
        config.animGravity = Gravity.CENTER;
        config.textSize = R.anim.anim_chat_room_turn_win_in;
        config.itemCount = R.anim.anim_chat_room_turn_win_out;
    }

    @Override
    protected void initData() {
        winnerBinding.close.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismissWithAnimation();
    }

    public void showWinner(ChatRoomUser user, TurntableGift gift, int turnCount) {
        // The dialog is shown before the null check, so a null user or gift leaves whatever the
        // views already held.
        super.show();

        if (user == null || gift == null) {
            return;
        }

        imageLoader.load(user.getAvatar()).into(winnerBinding.winnerAvatar);
        winnerBinding.winnerName.setText(user.getNickname());

        if (TextUtils.isEmpty(gift.getThumb())) {
            winnerBinding.tvGift.setText("");
        } else {
            // The amount is the gift's per-turn number times turnCount; for example, 2 per turn
            // over 3 turns shows 6.
            SpanUtils.setTextWithImage(context, winnerBinding.tvGift, context.getString(R.string.turntable_winner_gift_hint), gift.getThumb(), gift.getNumber() * turnCount);
        }

        // Only the creator can lose the close button: with turn_auto_next set (false when absent
        // here, true in the start dialog) and a shared gift still pending, close is hidden.
        // Otherwise close shows and play again is wired; other users get close but no play-again
        // listener from this method.
        if (ChatRoomManager.getInstance().isTurntableCreator()) {
            if (AppUtils.getBoolean("turn_auto_next", false) && ChatRoomManager.getInstance().turntableGift != null) {
                winnerBinding.close.setVisibility(View.GONE);
            } else {
                winnerBinding.close.setVisibility(View.VISIBLE);
                winnerBinding.playAgain.setOnClickListener(this::onPlayAgainClick);
            }
        } else {
            winnerBinding.close.setVisibility(View.VISIBLE);
        }
    }

    private void onPlayAgainClick(View view) {
        dismissWithAnimation();

        // Posted after dismissing; subscribers on the default bus decide what the TURNTABLE
        // operation does.
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.TURNTABLE));
    }
}

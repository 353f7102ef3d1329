/*
 * Shows the chat-room vote panel: the voter list, the current user's vote count, a countdown to
 * the vote's end, and an end-vote action for permitted users. Data comes from the vote history
 * held by ChatRoomManager and is pulled in refreshData each time the dialog is shown. Ending a
 * vote early goes through a confirmation dialog and then the presenter. The panel has two states:
 * running, set by updateActionVisibility, where the mini button minimizes and reports 2 to the
 * result callback, and finished, set by showFinishedState, where it closes without a result and
 * plays a ribbon animation. A single CountDownTimer is shared by these paths; it is canceled
 * before it is replaced and when the vote finishes or the panel minimizes.
 */
package chatroom.vote;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.chatRoom.VoteLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VotePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomVoteDetailAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomVoteBinding;

import app.overlay.BaseDialog;

import com.opensource.svgaplayer.SVGADrawable;

import app.util2.ChatDialogs;
import app.util2.DateFormatter;
import app.util2.ResourceUtils;
import app.util2.StringFormatter;
import app.util2.AppUtils;

import app.chatroom3.ChatRoomManager;

import chatroom.vote2.VoteUserDiffCallback;

import callback.ResultCallback;

import toast.ToastUtils;

import java.util.List;

/**
 * 房间投票弹窗
 */
public class ChatRoomVoteDialog extends BaseDialog<VoteLogic, VotePresenterImp> implements VoteContract.View {

    /**
     * Created in initViews; every later method dereferences it, so initViews must run first.
     */
    private ViewChatRoomVoteBinding binding;
    private ChatRoomVoteDetailAdapter detailAdapter;
    /**
     * Receives 2 when the panel is minimized through dismissWithAnimation; clearCallback sets it
     * to null.
     */
    private ResultCallback<Integer> resultCallback;
    private List<VoteUserBean> voteUsers;
    /**
     * Snapshot of ChatRoomManager's vote history, replaced on each refreshData.
     */
    private VoteHistoryBean voteHistory;

    /**
     * Per-user vote limit text; an empty value or "0" selects the limitless wording in
     * updateMyVoteText.
     */
    private String limit = "";

    private CountDownTimer countDownTimer;

    /**
     * Takes seconds, not milliseconds, and only builds the timer; the caller must start it, as
     * refreshData does right after.
     */
    private void startCountDown(long milliseconds) {
        long millisInFuture = milliseconds * 1000;
        // Ticks every second and writes the remaining time into voteTime; when it finishes, the
        // settlement text replaces the countdown.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onFinish() {
                if (binding != null) {
                    binding.voteTime.setText(R.string.pk_in_settlement);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (binding.voteTime == null) {
                    return;
                }
                // Example: 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5
                // seconds, shown as "01:02:05"; 125,000 ms gives hours 0 and is shown as "02:05".
                long hours = (millisUntilFinished / (1000 * 60 * 60));
                String str_hou = String.valueOf(hours);
                String str_min, str_sec;
                if (hours < 10) {
                    str_hou = "0" + hours;
                }
                long minutes = millisUntilFinished / (60 * 1000) % 60;
                str_min = String.valueOf(minutes);
                if (minutes < 10) {
                    str_min = "0" + minutes;
                }
                long seconds = millisUntilFinished / 1000 % 60;
                str_sec = String.valueOf(seconds);
                if (seconds < 10) {
                    str_sec = "0" + seconds;
                }

                String time;
                // The hours part is dropped once less than an hour remains.
                if (hours > 0) {
                    time = str_hou + ":" + str_min + ":" + str_sec;
                } else {
                    time = str_min + ":" + str_sec;
                }
                binding.voteTime.setText(StringFormatter.format(R.string.vote_time, time));
            }
        };
    }

    public ChatRoomVoteDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        // The layout is attached directly into the base dialog's content container.
        binding = ViewChatRoomVoteBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        detailAdapter = new ChatRoomVoteDetailAdapter(context);
        binding.recycler.setAdapter(detailAdapter);
    }

    @Override
    protected void initListeners() {
        // Sets the base dialog's presentation: centered animation and gravity, focusable, with
        // outsideTouchable off.
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);
        config.animGravity = Gravity.CENTER;
        config.outsideTouchable = false;
        config.contentHeight = R.id.dialog_decor;
        config.focusable = true;

        gravity = Gravity.CENTER;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VoteUserBean item = detailAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // Without a role view there is no menu to open, so the click is ignored.
        if (ChatRoomManager.getInstance().getRoleView() == null) {
            return;
        }
        // Builds a minimal user carrying only id and nickname for the user menu.
        ChatRoomUser build = new ChatRoomUser.Builder().setUser_id(item.getUser_id()).setName(item.getNickname()).build();
        ChatRoomManager.getInstance().getRoleView().onUserMenu2(build);
    }

    @Override
    protected void initData() {
        // Depends on detailAdapter and binding created in initViews.
        detailAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.action.setOnClickListener(v -> onActionClick(v));
        // Starts the panel in the running state.
        updateActionVisibility();
    }

    /**
     * The vote has ended: the panel closes without the result callback, which would bring the float back.
     */
    @Override
    public void finishVote() {
        // dismissWithoutResult goes straight to the base dismissal and skips the overridden one
        // that cancels the timer, so the timer is canceled here first.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        dismissWithoutResult();
    }

    @Override
    public void startVote() {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(BaseApplication.getInstance(), msg);
    }

    /**
     * 确认后结束当前投票
     *
     * @param s 确认弹窗的返回值
     */
    private void requestFinishVote(String s) {
        // Without a loaded vote there is no id to end, so the confirmation does nothing.
        if (voteHistory == null) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // Sends the vote id and the current room id; the presenter handles the request.
        presenter.finishVote(voteHistory.getId(), ChatRoomManager.getInstance().getRoomId());
    }

    private void onActionClick(View v) {
        // The vote is only ended after the user confirms in this dialog.
        ChatDialogs.showConfirmDialog(context, context.getString(R.string.vote_cancel_confirm_hint), s -> requestFinishVote(s));
    }

    /**
     * 最小化按钮：关闭弹窗并回调结果
     *
     * @param v v
     */
    private void onMiniCloseClick(View v) {
        dismissWithAnimation();
    }

    /**
     * 投票结束后的关闭按钮：关闭弹窗，不回调结果
     *
     * @param v v
     */
    private void onMiniClick(View v) {
        dismissWithoutResult();
    }

    public void showFinishedState() {
        // Uses super.show rather than show so refreshData runs only once below.
        if (!this.isVisible()) {
            super.show();
        }
        refreshData();
        // Canceled after refreshData, which may have restarted the timer if the end time is still
        // in the future.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (binding.action.getVisibility() == View.VISIBLE) {
            binding.action.setVisibility(View.GONE);
        }
        // In the finished state the mini button closes without reporting a result and shows a
        // close icon.
        binding.mini.setOnClickListener(v -> onMiniClick(v));
        binding.mini.setImageResource(R.drawable.chat_room_turn_start_close);
        binding.title.setText(R.string.vote_finish);
        binding.myVote.setVisibility(View.GONE);
        SVGAParser parser = new SVGAParser(context);
        // Decoding is asynchronous, so the callback checks that the binding still exists before
        // playing the ribbon.
        parser.decodeFromAssets("ribbon.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (binding != null) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    binding.svga.setImageDrawable(drawable);
                    binding.svga.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The data is reloaded every time the panel opens, so it reflects the manager's latest
        // vote history.
        refreshData();
    }

    public void dismissWithoutResult() {
        // Calls the base dismissal directly, so no result is reported and the timer is left alone.
        super.dismissWithAnimation();
    }

    @Override
    public void dismissWithAnimation() {
        super.dismissWithAnimation();
        if (resultCallback != null) {
            // The minimize path reports 2 to the callback, then stops the countdown.
            resultCallback.onResult(2);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void refreshData() {
        voteHistory = ChatRoomManager.getInstance().getVoteHistory();
        // With no vote history the earlier fields and views stay as they were.
        if (voteHistory == null) {
            return;
        }
        // Set before updateMyVoteText below, which reads it.
        limit = voteHistory.getLimit_t();
        detailAdapter.setGiftUrl(voteHistory.getGift_avatar());
        if (voteHistory.getList() != null) {
            // The diff compares the adapter's current rows with the new list before the list
            // becomes the adapter's data.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new VoteUserDiffCallback(detailAdapter.getData(), voteHistory.getList()));
            result.dispatchUpdatesTo(detailAdapter);
            voteUsers = voteHistory.getList();
            detailAdapter.setList(voteUsers);
        }
        updateMyVoteText(voteHistory.getMy_number());
        // The end time is in milliseconds (remain_time added to nowMillis()); the difference in
        // seconds feeds startCountDown, which converts it back to milliseconds.
        long remainingTime = (voteHistory.getM_end_time() - DateFormatter.nowMillis()) / 1000;

        // Integer division truncates: 1,500 ms left gives 1 second, while 999 ms gives 0 and hides
        // the countdown, as does a past end time.
        if (remainingTime > 0) {
            binding.voteTime.setVisibility(View.VISIBLE);
            // Cancels the previous timer so two timers never write the same text.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            startCountDown(remainingTime);
            countDownTimer.start();
        } else {
            binding.voteTime.setVisibility(View.GONE);
        }
    }

    /**
     * After this, minimizing reports nothing.
     */
    public void clearCallback() {
        resultCallback = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void updateActionVisibility() {
        // Restores the running state: the mini button minimizes and reports a result, with the
        // minimize icon and vote title.
        binding.mini.setOnClickListener(v -> onMiniCloseClick(v));
        binding.mini.setImageResource(R.drawable.chat_room_pk_icon_mini);
        binding.title.setText(R.string.vote);
        binding.myVote.setVisibility(View.VISIBLE);
        // Falls back to the manager's history only when no snapshot is cached yet.
        if (ChatRoomManager.getInstance().getVoteHistory() != null && voteHistory == null) {
            voteHistory = ChatRoomManager.getInstance().getVoteHistory();
        }

        if (voteHistory == null) {
            return;
        }
        // For manually ended votes, the room creator or owner and the initiator, whose user id
        // matches the current user's, may end the vote.
        if (voteHistory.isManualEnd()) {
            // 可以手动结束的投票
            if (ChatRoomManager.getInstance().isRoomCreatorOrOwner()) {
                binding.action.setVisibility(View.VISIBLE);
            } else if (voteHistory.getUser_id().equals(AppUtils.getUserIdText())) {
                // 发起者
                binding.action.setVisibility(View.VISIBLE);
            } else {
                binding.action.setVisibility(View.GONE);
            }
        } else {
            // For other votes, the room creator or owner and admins may end the vote.
            if (ChatRoomManager.getInstance().isRoomCreatorOrOwner() || ChatRoomManager.getInstance().isAdminRole()) {
                binding.action.setVisibility(View.VISIBLE);
            } else {
                binding.action.setVisibility(View.GONE);
            }
        }
    }

    public void setResultCallback(ResultCallback<Integer> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void updateMyVoteText(String my_number) {
        // Example: limit "3" and my_number "1" format vote_of_mine with ("1", "3"); limit "" or
        // "0" uses vote_of_mine2 with "1" alone.
        if (TextUtils.isEmpty(limit) || limit.equals("0")) {
            binding.myVote.setText(StringFormatter.format(R.string.vote_of_mine2, my_number));
        } else {
            binding.myVote.setText(StringFormatter.format(R.string.vote_of_mine, my_number, limit));
        }
    }
}

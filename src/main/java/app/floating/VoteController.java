/*
 * Links the vote float view with the vote dialog. A result code of 2 from the dialog's callback
 * shows the float view, and clicking the float view opens the dialog and hides the view.
 * refreshVote fills the view from the first entry of ChatRoomManager's vote history. pauseVote and
 * resumeVote pass through to the dialog, which exists from construction on.
 */
package app.floating;

import android.view.View;

import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.view.chatRoom.view.vote.ChatRoomVoteFloatView;
import com.velrelin.lite.ui.base.ModelActivity;

import chatroom.vote.ChatRoomVoteDialog;

import app.chatroom3.ChatRoomManager;

/**
 * 投票管理控制器
 */
public class VoteController {
    private ChatRoomVoteFloatView voteView;
    private ChatRoomVoteDialog voteHelper;

    public VoteController(ModelActivity activity, ChatRoomVoteFloatView floatView) {
        this.voteView = floatView;
        this.voteHelper = new ChatRoomVoteDialog(activity);
        // The callback is set once here; pauseVote later calls the dialog's clearCallback.
        this.voteHelper.setResultCallback(this::onVoteState);
    }

    private void onVoteState(Integer code) {
        // 状态为 2 时显示投票浮窗
        if (code == 2) {
            showVoteView();
        }
    }

    private void onVoteClick(View v) {
        showVoteDialog();
        // The float view stays hidden until the dialog reports 2 again or showVoteView is called.
        voteView.setVisibility(View.GONE);
    }

    /**
     * 隐藏投票
     */
    public void hideVote() {
        if (voteView != null) {
            voteView.setVisibility(View.GONE);
        }
    }

    public ChatRoomVoteDialog getVoteHelper() {
        return voteHelper;
    }

    /**
     * 刷新投票信息
     */
    public void refreshVote() {
        VoteHistoryBean voteHistoryBean = ChatRoomManager.getInstance().getVoteHistory();
        // No history, a null list or an empty list leaves the view unchanged.
        if (voteHistoryBean == null || voteHistoryBean.getList() == null
                || voteHistoryBean.getList().size() <= 0) return;

        // Only the first entry of the list is shown.
        VoteUserBean userBean = voteHistoryBean.getList().get(0);
        if (userBean == null) return;

        if (voteView != null) {
            voteView.setVoteUserBean(userBean);
        }
    }

    public void pauseVote() {
        if (voteHelper != null) {
            voteHelper.clearCallback();
        }
    }

    public void resumeVote() {
        if (voteHelper != null) {
            voteHelper.showFinishedState();
        }
    }

    /**
     * 显示投票弹窗
     */
    public void showVoteDialog() {
        voteHelper.show();
    }

    /**
     * 显示投票
     */
    public void showVoteView() {
        if (voteView != null) {
            voteView.setVisibility(View.VISIBLE);
            voteView.setOnClickListener(this::onVoteClick);
        }
        // Runs even without a float view; refreshVote then reads the history but updates nothing.
        refreshVote();
    }

}

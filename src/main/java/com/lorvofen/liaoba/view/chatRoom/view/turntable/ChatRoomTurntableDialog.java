/*
 * Runs a chat-room turntable (wheel) game inside a centered dialog. It rebuilds the wheel from the
 * game info stored on the room, lets the turntable creator start the game and other users join,
 * and mirrors spin progress into the count, gift and result views. Button clicks go to the
 * presenter's startGame, joinGame and cancelGame, and its callbacks hide the action buttons. The
 * wheel view reports animation events through a weakly referenced listener; on a win that listener
 * closes this dialog, opens a winner dialog, broadcasts a tip message, posts a delayed handler
 * message and ends the game on the room manager. Much of the state lives on ChatRoomManager's
 * room, so most callbacks first check the room is still usable.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTurntableLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTurntablePresenter2Imp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomTurntableBinding;

import app.overlay.BaseDialog;

import app.analytics.AnalyticsManager;
import app.chatroom3.ChatRoomManager;
import app.chatroom3.RoomRole;
import app.chatroom4.ChatMessageBuilder2;
import app.chatroom.turntable.TurntableAnimationListener;
import app.chatroom.turntable.TurntableWinnerDialog;
import toast.ToastUtils;
import image.ImageLoader;
import app.util2.ChatDialogs;
import app.util2.ImageUrlUtils;
import app.util2.ResourceUtils;
import app.util2.StringFormatter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatRoomTurntableDialog extends BaseDialog<ChatRoomTurntableLogic, ChatRoomTurntablePresenter2Imp> implements ChatRoomTurntableContract.View2 {

    /**
     * Created in initViews; most public methods dereference it unchecked, so they may only run
     * after inflation.
     */
    private ViewChatRoomTurntableBinding binding;
    /**
     * Winner dialog, created lazily on the first win and reused afterwards; show() and
     * showWinEffect dismiss it if it is still visible.
     */
    private TurntableWinnerDialog rewardHelper;
    /**
     * Set only by showGiftInfo; read when scaling the gift count and passed to the winner dialog
     * and the win message.
     */
    private TurntableGift turntableGift;
    /**
     * Kept so WeakCallback can post to it after a win; setMyHandler also hands it to the wheel
     * view.
     */
    private TurntableController.TurntableHandler myHandler;
    /**
     * True only for the turntable creator, and decides whether turnAction starts or joins the
     * game.
     */
    private boolean canStart = false;
    /**
     * Participant total: comes from addUsers in updateUsers or the game info member count in
     * showResult, and resetGame sets it to 0.
     */
    private int memberCount;

    public ChatRoomTurntableDialog(Context context) {
        super(context);
        retainPresenter = true;
    }


    /**
     * Shows joined users over the fixed cap of 10, the same cap onJoinClick enforces; 4 users
     * gives "4/10". During a spin the denominator becomes memberCount instead.
     */
    private void updateCountText() {
        binding.tvNumber.setText(StringFormatter.format("%s/%s", binding.turn.getListUser().size() + "", "10" + ""));
    }

    /**
     * True when the context is gone, finishing or destroyed, the user has left the room, or the
     * room holds no game info. The casts assume the context is an Activity. Every WeakCallback
     * event returns early on true.
     */
    private boolean isRoomUnavailable() {
        return context == null
                || ((Activity) context).isFinishing()
                || ((Activity) context).isDestroyed()
                || !ChatRoomManager.getInstance().isInRoom()
                || ChatRoomManager.getInstance().getChatRoom().getGame_info() == null;
    }

    /**
     * Static, holding the dialog only through a WeakReference, so the wheel view that keeps this
     * listener does not keep the dialog alive; each callback re-reads the reference.
     */
    private static class WeakCallback implements TurntableAnimationListener {
        WeakReference<ChatRoomTurntableDialog> activityRef;

        private WeakCallback(ChatRoomTurntableDialog activity) {
            this.activityRef = new WeakReference<ChatRoomTurntableDialog>(activity);
        }

        @Override
        public void onAnimationStart() {
            if (activityRef != null && activityRef.get() != null && activityRef.get().binding != null) {
                ToastUtils.logDebug("turntable_action", "start");
                if (activityRef.get().isRoomUnavailable()) return;
                activityRef.get().binding.llGiftInfo.setVisibility(View.VISIBLE);
                // The denominator here is memberCount, not the cap: 6 users left on the wheel out
                // of 8 members shows "6/8".
                activityRef.get().binding.tvNumber.setText(StringFormatter.format("%s/%s", activityRef.get().binding.turn.getListUser().size() + "", activityRef.get().memberCount + ""));
                activityRef.get().binding.flResult.setVisibility(View.GONE);
                activityRef.get().binding.resultTv.setText("");
            }
        }


        @Override
        public void onWinnerAnimationEnd(Animator animation, ChatRoomUser chatRoomUserSplit) {
            if (activityRef != null && activityRef.get() != null && activityRef.get().binding != null) {
                ToastUtils.logDebug("turntable_action", "end");
                if (activityRef.get().isRoomUnavailable()) return;
                ImageLoader.with(activityRef.get().context)
                        .load(ImageUrlUtils.circleAvatarUrl(chatRoomUserSplit.getAvatar()))
                        .into(activityRef.get().binding.resultAvatar);
                activityRef.get().binding.flResult.setVisibility(View.VISIBLE);
                activityRef.get().binding.llGiftInfo.setVisibility(View.GONE);
                activityRef.get().binding.resultTv.setText(StringFormatter.getString(R.string.chat_room_wheel_out_txt, chatRoomUserSplit.getNickname()));

                ChatRoomMessage msg = ChatMessageBuilder2.buildTipMessage(StringFormatter.getString(R.string.chat_room_wheel_out_txt, chatRoomUserSplit.getNickname()));
                // Attaches an empty Turntable object, whereas onWin fills in the gift and member
                // count.
                ChatRoomMessage.Turntable turntable = new ChatRoomMessage.Turntable();
                msg.setTurntable(turntable);
                ChatRoomManager.getInstance().sendMessage(msg);
            }
        }

        /**
         * Not a listener override; the dialog reaches it through showWinner. For non-creators the
         * global turntable gift is cleared before the reference check, so this happens even when
         * the dialog has been collected.
         */
        public void onWin(ChatRoomUser chatRoomUser) {
            if (!ChatRoomManager.getInstance().isTurntableCreator()) {
                ChatRoomManager.getInstance().turntableGift = null;
            }
            if (activityRef != null && activityRef.get() != null) {
                ToastUtils.logDebug("turntable_action", "win");
                if (activityRef.get().isRoomUnavailable()) return;
                activityRef.get().binding.flResult.setVisibility(View.GONE);
                activityRef.get().binding.resultTv.setText("");
                // Dismisses only when showing, so a win reported while the dialog is closed still
                // opens the winner dialog.
                if (activityRef.get().isVisible()) {
                    activityRef.get().dismissWithAnimation();
                }
                if (getRewardHelper(activityRef.get()) == null) {
                    setRewardHelper(activityRef.get(), new TurntableWinnerDialog(activityRef.get().context));
                }
                // The winner dialog receives the gift and memberCount as they stand at this
                // moment.
                getRewardHelper(activityRef.get()).showWinner(chatRoomUser, getTurntableGift(activityRef.get()), getMemberCount(activityRef.get()));
                ChatRoomMessage msg = ChatMessageBuilder2.buildTipMessage(StringFormatter.getString(R.string.turntable_result_win, chatRoomUser.getNickname()));
                ChatRoomMessage.Turntable turntable = new ChatRoomMessage.Turntable();
                turntable.setTurntableGift(getTurntableGift(activityRef.get()));
                turntable.setMemberNum(getMemberCount(activityRef.get()));
                msg.setTurntable(turntable);
                ChatRoomManager.getInstance().sendMessage(msg);

                // With no handler set, no delayed message is sent. Otherwise the handler receives
                // code 9 with the winner as its object 3000 ms later.
                if (getMyHandler(activityRef.get()) != null) {
                    Message placement = new Message();
                    placement.what = 9;
                    placement.obj = chatRoomUser;
                    getMyHandler(activityRef.get()).sendMessageDelayed(placement, 3000);
                }
                //游戏结束
                if (ChatRoomManager.getInstance().getChatRoom().isTurntableRotating()) {
                    // The game id is cleared only while the room is still flagged as rotating;
                    // endTurntableGame runs in either case.
                    ChatRoomManager.getInstance().getChatRoom().setTurntableGameId("");
                }
                ChatRoomManager.getInstance().endTurntableGame();
            }
        }
    }

    /**
     * Built at construction with this dialog; release() sets it to null, which makes showWinner a
     * no-op.
     */
    private WeakCallback listener = new WeakCallback(this);

    /**
     * Static accessors that let WeakCallback read dialog fields through the referenced instance.
     */
    private static int getMemberCount(ChatRoomTurntableDialog activity) {
        return activity.memberCount;
    }

    private static TurntableController.TurntableHandler getMyHandler(ChatRoomTurntableDialog activity) {
        return activity.myHandler;
    }

    private static TurntableGift getTurntableGift(ChatRoomTurntableDialog activity) {
        return activity.turntableGift;
    }

    private static TurntableWinnerDialog getRewardHelper(ChatRoomTurntableDialog activity) {
        return activity.rewardHelper;
    }

    private static void setRewardHelper(ChatRoomTurntableDialog activity, TurntableWinnerDialog rewardHelper) {
        activity.rewardHelper = rewardHelper;
    }

    /**
     * Linear search that returns the first index whose id equals userId, or -1. For ids ["a","c"],
     * "c" gives 1 and "b" gives -1. userId must be non-null because equals is called on it.
     */
    private int indexOfUser(String userId, List<String> result) {
        for (int i = 0; i < result.size(); i++) {
            if (userId.equals(result.get(i))) return i;
        }
        return -1;
    }

    /**
     * Does nothing before the binding exists.
     */
    public void stopTurntable() {
        if (binding != null) {
            binding.turn.stopRotate();
        }
    }

    public void showWinner(ChatRoomUser user) {
        if (listener != null) {
            listener.onWin(user);
        }
    }

    /**
     * Hides a visible winner dialog, then plays the gift's svga as a big effect. That needs a gift
     * with a non-empty thumb and svga, the user in a room with game info, and a registered room
     * listener.
     */
    public void showWinEffect(ChatRoomUser user) {

        if (rewardHelper != null && rewardHelper.isVisible()) {
            rewardHelper.dismissWithAnimation();
        }
        if (turntableGift != null && !(turntableGift.getThumb()).isEmpty()) {
            if (ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().getChatRoom().getGame_info() != null && !turntableGift.getSvga().isEmpty() && ChatRoomManager.getInstance().getListener() != null) {
                ChatRoomManager.getInstance().getListener().onBigEffectPlayed(new BigEffect(turntableGift.getSvga()));
            }
        }
    }

    /**
     * Returns the wheel and buttons to their pre-game state; initData then rebinds turnAction for
     * the current role and refreshes the cancel button.
     */
    public void resetGame() {
        binding.turn.reset();
        memberCount = 0;
        binding.turnAction.setVisibility(View.VISIBLE);
        binding.flResult.setVisibility(View.GONE);
        binding.resultTv.setText("");
        initData();
    }

    /**
     * The dialog keeps the handler either way; the wheel view receives it only when the binding
     * already exists.
     */
    public void setMyHandler(TurntableController.TurntableHandler handler) {
        if (binding != null)
            binding.turn.setMyHandler(handler);
        this.myHandler = handler;
    }

    /**
     * Ignores a null gift. Otherwise it remembers the gift and loads its thumb, falling back to
     * the free-start icon when the thumb is null or empty. The image load is skipped once the
     * activity is destroyed. The count shown is per person, for example "x2".
     */
    public void showGiftInfo(TurntableGift gift) {
        if (gift == null) return;
        binding.llGiftInfo.setVisibility(View.VISIBLE);
        turntableGift = gift;
        if (!((Activity) context).isDestroyed()) {
            ImageLoader.with(context)
                    .load(gift.getThumb() != null && !gift.getThumb().isEmpty() ? gift.getThumb() : R.drawable.chat_room_turn_start_icon_free)
                    .into(binding.giftThumb);
        }
        int number = gift.getNumber();
        binding.tvGiftNumber.setText("x" + number);
        updateCountText();
    }

    /**
     * Starts the spin from the room's game info, hiding the start/join and cancel buttons first.
     * It rebuilds the wheel when the wheel and result lists differ in size from the member list:
     * only members whose ids appear in the result are kept, in member order, so members A,B,C with
     * result [C,A] give a wheel of A,C.
     */
    public void showResult() {
        binding.turnAction.setVisibility(View.GONE);
        binding.cancel.setVisibility(View.GONE);

        if (ChatRoomManager.getInstance().isInRoom()) {
            TurntableResultInfo gameInfo = ChatRoomManager.getInstance().getChatRoom().getGame_info();
            if (gameInfo == null) return;

            if (gameInfo.getMembers().size() != binding.turn.getListUser().size()
                    || gameInfo.getMembers().size() != gameInfo.getResult().size()
            ) {
                List<ChatRoomUser> userChatRoomUsers = new ArrayList<>();
                List<String> res = gameInfo.getResult();
                for (ChatRoomUser user : gameInfo.getMembers()) {
                    if (indexOfUser(user.getId(), res) >= 0) {
                        userChatRoomUsers.add(user);
                    }
                }
                binding.turn.setUsers(userChatRoomUsers, isVisible());
            }
            if (gameInfo.getGift_info() != null && !gameInfo.getGift_info().getThumb().isEmpty()) {
                showGiftInfo(gameInfo.getGift_info());
            }
            // Passes a copy, so the wheel's list is separate from the stored game info list.
            binding.turn.setResultAndStart(new ArrayList<>(gameInfo.getResult()));
            ToastUtils.logDebug("turntable_action", binding.turn.getListUser().size() + "------2------" + binding.turn.getResult().size());
            // memberCount is set only inside this branch; outside a room the earlier value is used
            // below.
            memberCount = gameInfo.getMembers().size();
        }

        if (turntableGift != null) {
            // Scales the per-person count by the members: a number of 2 with 5 members shows
            // "x10".
            binding.tvGiftNumber.setText("x" + turntableGift.getNumber() * memberCount);
        }
        binding.tvNumber.setText(StringFormatter.format("%s/%s", binding.turn.getListUser().size() + "", memberCount + ""));
    }

    /**
     * After the base show, adds a layout listener that redraws the wheel once it is laid out and
     * removes itself, attaches the spin listener, and closes any winner dialog left open.
     */
    @Override
    public void show() {
        super.show();
        binding.turn.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        binding.turn.setTurnTableListener(listener);
        if (rewardHelper != null && rewardHelper.isVisible()) {
            rewardHelper.dismissWithAnimation();
        }
    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        // restoreGameState reads and fills the binding, so it runs right after inflation.
        binding = ViewChatRoomTurntableBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        restoreGameState();
    }

    @Override
    protected void initListeners() {
        // Only configures how the dialog is presented; the click listeners are bound in initData.
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);
        config.animGravity = Gravity.CENTER;
        config.outsideTouchable = false;
        config.focusable = true;
        config.contentHeight = R.id.dialog_decor;
        gravity = Gravity.CENTER;
    }

    @Override
    protected void initData() {
        // The creator gets a start button. Others have the global gift cleared, and see the button
        // hidden if they have already joined or a join button if not.
        canStart = ChatRoomManager.getInstance().isTurntableCreator();
        if (canStart) {
            binding.turnAction.setText(R.string.start);
            binding.turnAction.setOnClickListener(this::onStartClick);
        } else {
            ChatRoomManager.getInstance().turntableGift = null;
            if (ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().getChatRoom().isJoinTurntable()) {
                binding.turnAction.setVisibility(View.GONE);
            } else {
                binding.turnAction.setText(R.string.turntable_join);
                binding.turnAction.setOnClickListener(this::onJoinClick);
            }
        }
        binding.close.setOnClickListener(this::onCloseClick);

        updateCancelButton();
    }

    /**
     * Requires at least two users on the wheel. The request also needs a presenter, a joined
     * channel and a room, and is otherwise dropped without a message.
     */
    private void onStartClick(View v) {
        if (binding.turn.getListUser().size() > 1) {
            if (presenter != null && ChatRoomManager.getInstance().ensureChannelJoined() && ChatRoomManager.getInstance().getChatRoom() != null) {
                presenter.startGame(ChatRoomManager.getInstance().getChatRoom().getRoom_id(), ChatRoomManager.getInstance().getChatRoom().getTurntableGameId());
            }
        } else {
            ToastUtils.showToast(context, R.string.turntable_start_hint);
        }
    }

    private void onJoinClick(View v) {
        // Joining is refused once the wheel holds 10 users, matching the cap in updateCountText.
        if (binding.turn.getListUser().size() < 10) {
            if (presenter != null && ChatRoomManager.getInstance().ensureChannelJoined()) {
                presenter.joinGame(ChatRoomManager.getInstance().getChatRoom().getRoom_id(), ChatRoomManager.getInstance().getChatRoom().getTurntableGameId());
            }
        } else {
            ToastUtils.showToast(context, R.string.turntable_join_hint);
        }
    }

    private void onCloseClick(View v) {
        dismissWithAnimation();
    }

    private void onCancelClick(View v) {
        // Asks for confirmation first; doCancelGame ignores the string the dialog passes back.
        ChatDialogs.showConfirmTips(context, context.getString(R.string.sure), context.getString(R.string.turntable_cancel_hint), true, s -> doCancelGame(s));
    }

    private void doCancelGame(String s) {
        if (presenter != null) {
            presenter.cancelGame(ChatRoomManager.getInstance().getChatRoom().getRoom_id(), ChatRoomManager.getInstance().getChatRoom().getTurntableGameId());
        }
    }

    private void updateCancelButton() {
        // Visible only while the turntable is rotating, and only for the turntable creator or a
        // user whose role level is at least CREATOR.
        if ((ChatRoomManager.getInstance().isTurntableCreator() || ChatRoomManager.getInstance().getUserRoleLevel() >= RoomRole.CREATOR.getLevel())
                && ChatRoomManager.getInstance().isTurntableRotating()) {
            binding.cancel.setVisibility(View.VISIBLE);
            binding.cancel.setOnClickListener(this::onCancelClick);
        } else {
            binding.cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void getGameResult(String gameId, TurntableResultInfo result) {
        binding.turnAction.setVisibility(View.GONE);
        binding.cancel.setVisibility(View.GONE);
    }

    @Override
    public void joinTheGame(String gameId) {
        binding.turnAction.setVisibility(View.GONE);
        AnalyticsManager.getInstance().trackCustomEvent("Play_Turntable", null);
    }

    @Override
    public void cancelGame(String gameId) {
    }

    @Override
    public void showErrorWithStatus(String message) {
        ToastUtils.showToast(context, message);
    }

    /**
     * addUsers returns the new member count, and the label refreshes only when that count is
     * positive.
     */
    public void updateUsers(List<ChatRoomUser> users) {
        memberCount = binding.turn.addUsers(users, isVisible());
        if (memberCount > 0) updateCountText();
    }

    /**
     * Drops the listener so later showWinner calls do nothing, then releases the wheel and
     * detaches its listener.
     */
    public void release() {
        this.listener = null;
        if (binding != null) {
            binding.turn.release();
            binding.turn.setTurnTableListener(null);
        }
    }

    /**
     * Fires on the first layout after show(): it redraws the wheel at its measured size, then
     * unregisters so it runs only once per show.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            binding.turn.refreshWheel();
            binding.turn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    /**
     * Acts only when the room has a non-empty game id and game info. While rotating, the wheel is
     * filtered to members present in the result, as in showResult; otherwise every member is
     * shown. The stored gift is applied after that.
     */
    public void restoreGameState() {
        if (ChatRoomManager.getInstance().getChatRoom() != null
                && !TextUtils.isEmpty(ChatRoomManager.getInstance().getChatRoom().getTurntableGameId())) {
            if (ChatRoomManager.getInstance().getChatRoom().getGame_info() != null) {
                if (ChatRoomManager.getInstance().getChatRoom().isTurntableRotating()) {
                    List<ChatRoomUser> userChatRoomUsers = new ArrayList<>();
                    List<String> res = ChatRoomManager.getInstance().getChatRoom().getGame_info().getResult();
                    for (ChatRoomUser user : ChatRoomManager.getInstance().getChatRoom().getGame_info().getMembers()) {
                        if (indexOfUser(user.getId(), res) >= 0) {
                            userChatRoomUsers.add(user);
                        }
                    }
                    binding.turn.setUsers(userChatRoomUsers, false);
                } else {
                    List<ChatRoomUser> userChatRoomUsers = new ArrayList<>(ChatRoomManager.getInstance().getChatRoom().getGame_info().getMembers());
                    binding.turn.setUsers(userChatRoomUsers, false);
                }
                showGiftInfo(ChatRoomManager.getInstance().getChatRoom().getGame_info().getGift_info());
            }
        }
        // Runs whether or not a game was restored, so an empty wheel is drawn too.
        binding.turn.refreshWheel();
    }
}

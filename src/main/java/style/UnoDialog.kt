/*
 * Drives a bottom-anchored dialog for a room card game that switches between a create panel with a
 * stake picker and a settlement panel showing the winner and all players. The game controller
 * selects the panel through reset() and flush(), each of which calls super.show() before swapping
 * the two view groups. The stake lives in the shared view model (goldIndex, goldText): init seeds
 * it from the user's level and gold balance, and initViews observes it to enable the step buttons.
 * User actions such as createGame pass through checkMicAndRun, so they run only when the user
 * already holds a seat or accepts the seat prompt. The countdown timer and win animation are
 * cached across settlements, and reset() cancels and clears the timer.
 */
package style

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.chatroom3.ChatRoomManager
import chatroom.dialog.ChatRoomToMemberHintDialog
import chatroom.dialog.TakeMicDialog
import image.ImageLoader
import image.ImageRequestManager
import app.chatroom4.ChatRoomEnterUtil
import app.chatroom.game.GameRules
import app.game.ui.Flushable
import app.game.ui.GameUiController
import app.game.ui.Resettable
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.util2.buildUserAvatarRequest

import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.databinding.ViewUnoDialogBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity

class UnoDialog(context: FragmentActivity, private val gameController: GameUiController) : BaseMVVMDialog<ViewUnoDialogBinding, StyleConfig>(
    context
),
    Resettable, Flushable {
    /**
     * Created at most once between reset() calls. While it is non-null, showSettlement skips the
     * one-more countdown, and reset() clears it so the next settlement can start a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    private var endAnimation: Animation? = null
    /**
     * Created and attached to the recycler on the first settlement only; later settlements just
     * replace its list.
     */
    private var settlementAdapter: GameSettlementPlayerAdapter? = null
    /**
     * Reused across calls; its result listener is replaced on each checkMicAndRun, so only the
     * latest action can run.
     */
    private var confirmDialog: TakeMicDialog? = null
    private val glideRequests: ImageRequestManager

    init {
        glideRequests = ImageLoader.with(context)
        // -1 marks an unreadable balance. A NumberFormatException leaves it at -1, which the check
        // below treats like a high balance.
        var goldBalance = -1.0
        try {
            goldBalance = AppUtils.getCreditGold().toDouble()
        } catch (ignored: NumberFormatException) {
        }
        if (viewModel.highLevelUser) {
            binding.layoutGold.visibility = View.VISIBLE
            // A known balance below 200 starts at the free stake
            if (goldBalance < 0 || goldBalance >= 200) {
                // Example: a balance of 350 or an unreadable one picks the default index; 150
                // picks stake 0.
                val gameDefaultIndex: Int = ChatRoomGameContract.goldDefIndex
                viewModel.goldIndex.setValue(gameDefaultIndex)
                // The text is taken from the array entry at the chosen index, so the index and the
                // shown stake start in agreement.
                viewModel.goldText.setValue(ChatRoomGameContract.gameGoldArray[gameDefaultIndex].toString())
            } else {
                viewModel.goldIndex.setValue(0)
                viewModel.goldText.setValue("0")
            }
        } else {
            // Users who are not high-level never see the stake picker and always play at index 0
            // with text "0".
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndex.setValue(0)
            viewModel.goldText.setValue("0")
        }
    }

    private fun showSettlement() {
        // Nothing is shown without game info or members. players[0] is treated as the winner, so
        // the order the controller supplies decides who is shown.
        val info = gameController.gameInfo ?: return
        val players = info.members
        if (players.isNullOrEmpty()) return
        val winner = players[0]
        glideRequests.buildUserAvatarRequest(winner.avatar).into(binding.endWinner)
        binding.winnerName.text = players[0].nickname
        // The win amount is hidden for zero-stake games.
        if (info.gold == 0) {
            binding.endTvWinGold.visibility = View.GONE
        } else {
            binding.endTvWinGold.visibility = View.VISIBLE
            binding.endTvWinGold.text = winner.golds.toString()
        }
        if (settlementAdapter == null) {
            settlementAdapter = GameSettlementPlayerAdapter(context)
            binding.endMemberRecycler.adapter = settlementAdapter
        }
        settlementAdapter?.setList(players)
        if (endAnimation == null) {
            endAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        // The same cached Animation is attached again and started, so the win effect replays on
        // each settlement.
        binding.endBg1.setAnimation(endAnimation)
        binding.endBg1.animation.start()
        val currentInfo = gameController.gameInfo
        // The tag set to true marks the button as "replay with the same stake" for
        // onPlayAgainClick. The label starts at 10 seconds to match the timer below.
        if (currentInfo != null && GameRules.isOneMoreAllowed(currentInfo)) {
            binding.endOneMore.setTag(true)
            binding.endOneMore.visibility = View.VISIBLE
            binding.endOneMore.text = StringFormatter.formatResource(R.string.ludo_one_more, 10)

            if (countDownTimer == null) {
                // Runs 10 s in 1 s ticks. onTick shows whole seconds by integer division, so 9400
                // ms shows 9.
                countDownTimer = object : CountDownTimer(10 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val seconds = (millisUntilFinished / 1000).toInt()
                        binding.endOneMore.text = StringFormatter.formatResource(R.string.ludo_one_more, seconds)
                    }
                    // When the countdown expires, the tag turns false, so a click now takes the
                    // new-game path instead of a replay.
                    override fun onFinish() {
                        binding.endOneMore.setTag(false)
                        binding.endOneMore.setText(R.string.game_new)
                    }
                }
                countDownTimer!!.start()
            } else {
                // A timer left from an earlier settlement in the same cycle means no second
                // countdown; the button falls back to new game.
                binding.endOneMore.setTag(false)
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.setTag(false)
            binding.endOneMore.setText(R.string.game_new)
            // Without the one-more option, only an owner or admin sees the new-game button.
            binding.endOneMore.visibility = if (viewModel.isOwnerOrAdmin()) View.VISIBLE else View.GONE
        }

        for (player in players) {
            if ((player.isEscaped || player.isManaged) && UserCache.getId() != player.userId) {
                break
            }
        }
        binding.tvPunishHint.visibility =View.GONE
    }

    /**
     * A tipRes of 0 selects the default seat hint. Seated users run the action at once, and nobody
     * else sees the prompt.
     */
    private fun checkMicAndRun(tipRes: Int, action: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
            action?.invoke()
            return
        }
        if (confirmDialog == null) {
            confirmDialog = TakeMicDialog(context).apply {
                setSubmitText(R.string.sure)
            }
        }
        confirmDialog?.setTipsText(if (tipRes == 0) R.string.chat_room_please_in_seat_hint else tipRes)
        confirmDialog?.setResultListener { this.runIfTrue(action, it) }
        confirmDialog?.show()
    }

    /**
     * Runs the action only on an explicit true result; a false or null result, or a null action,
     * does nothing.
     */
    private fun runIfTrue(action: (() -> Unit)?, result: Boolean?) {
        if (result == true && action != null) {
            action!!()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_uno_dialog
    }

    override fun getViewModelKey(): String? {
        return "uno_game_view_model"
    }

    /**
     * Switches to the settlement panel. The dialog is shown first so the binding's views are live
     * when showSettlement fills them.
     */
    override fun flush() {
        super.show()
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        showSettlement()
    }

    override fun initArguments() {
        // Both the config and the dialog itself are set to bottom gravity.
        config.gravity = Gravity.BOTTOM
        gravity = Gravity.BOTTOM
    }

    override fun initViews() {
        binding.setModel(viewModel)
        binding.dialog = this
        binding.setLifecycleOwner(activity)
        // Only the "%d" token is replaced, with the literal range "2-6", rather than formatted as
        // a number.
        binding.player.text = AppUtils.getStringRes(
            R.string.ludo_player_num
        ).replace("%d", "2-6")
        // At index 0 only the decrease button is disabled, and at the last index only the increase
        // button is. The other button keeps its previous state. A middle index enables both.
        viewModel.goldIndex.observe(this) { integer: Int? ->
            if (integer == 0) {
                binding.startLess.setEnabled(false)
            } else if (integer == ChatRoomGameContract.gameGoldArray.size - 1) {
                binding.startAdd.setEnabled(false)
            } else {
                binding.startLess.setEnabled(true)
                binding.startAdd.setEnabled(true)
            }
        }
        // Adds 16 dp of transparent spacing between the horizontally scrolling player items.
        binding.endMemberRecycler.addItemDecoration(
            DividerDecoration(
                context, R.color.transparent, 0, DensityUtils.dp(16f)
            )
        )
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.endMemberRecycler.layoutManager = layoutManager
    }

    /**
     * Switches to the create panel. It cancels and clears the timer so the next settlement can
     * offer a fresh one-more countdown.
     */
    override fun reset() {
        super.show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The request is made only after the seat check passes. Tourists get a membership hint dialog
     * instead, and no request is sent.
     */
    fun createGame() {
        checkMicAndRun(R.string.ludo_create_take_mic_hint) {
            if (ChatRoomManager.getInstance().isTouristRole) {
                activity?.let { ChatRoomToMemberHintDialog(it).show() }
                return@checkMicAndRun
            }
            // The loading state is set before the request, and both the success and error
            // callbacks clear it.
            binding.create.setLoading(true)

            viewModel.createSudGame(
                {
                dismissWithAnimation()
                binding
                    .create.setLoading(false)
                if (it is GameInfoBase) {
                }
            },
                { e: ApiErrorException ->
                    binding.create.setLoading(false)
                    // A HaveBeenJoinedTheGame error whose errorData names a different, non-empty
                    // room offers to move there. The same room, or no room id, goes to generic
                    // error handling.
                    if (e.code == ErrorCode.HaveBeenJoinedTheGame) {
                        val roomId = e.errorData
                        if (roomId != null && roomId.isNotEmpty() && roomId != ChatRoomManager.getInstance().getRoomId()) {
                            ChatDialogs.showConfirmTips(
                                activity,
                                AppUtils.getStringRes(R.string.game_return),
                                AppUtils.getStringRes(R.string.game_joined_hint),
                                true
                            ) { _ ->
                                ChatRoomEnterUtil.enterRoomChecked(activity, roomId)
                            }
                        } else {
                            viewModel.onError(e)
                        }
                    } else {
                        viewModel.onError(e)
                    }
                }
            )
        }
    }

    /**
     * With gameOver set, the view model is reset and the shared game info is marked with status
     * -1. In every case the timer is cancelled but not nulled before the animated dismiss.
     */
    fun exitGame(gameOver: Boolean) {
        if (gameOver) {
            viewModel.resetGame()
            val info = gameController.gameInfo
            if (info != null) {
                info.status = -1
            }
        }
        countDownTimer?.cancel()
        super.dismissWithAnimation()
    }

    /**
     * When hosted by UnoGame, the controller's onHide opens the ranking screen.
     */
    fun onLessGoldClick() {
        gameController.onHide()
    }

    /**
     * When hosted by UnoGame, the controller's onResume opens the rules web page.
     */
    fun onAddGoldClick() {
        gameController.onResume()
    }

    fun onPlayAgainClick(view: View?) {
        // A true tag exists only during a live one-more countdown. It replays at the last game's
        // stake, or 0 without game info, by going through createGame and its seat check.
        if (view?.tag == true) {
            viewModel.goldText.setValue(java.lang.String.valueOf(gameController.gameInfo?.gold ?: 0))
            createGame()
        } else {
            // Otherwise the view model is reset, the dialog returns to the create panel, and any
            // running win animation is stopped.
            viewModel.resetGame()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            val animation: Animation? = binding.endBg1.animation
            if (animation != null) {
                animation.cancel()
            }
        }
    }

    /**
     * @description: 点击分享
     */
    fun shareResult() {
        // Runs only when the dialog is hosted in a ChatRoomActivity.
        if (activity != null && activity is ChatRoomActivity) {
            StringFormatter.formatResource(
                R.string.share_post_hint_game,
                AppUtils.getStringRes(R.string.game_uno)
            )
            val gameInfo: GameInfoBase? = gameController.gameInfo
            // The winner-specific text applies only to staked games where the current user is the
            // first member and won a positive amount.
            if (gameInfo != null && gameInfo.gold > 0) {
                val members = gameInfo.members
                if (!members.isNullOrEmpty()) {
                    val gamePlayerInfo = members[0]
                    if (gamePlayerInfo.userId == UserCache.getId() && gamePlayerInfo.golds > 0) {
                        StringFormatter.formatResourceWithArgs(
                            R.string.share_post_hint_game2,
                            AppUtils.getStringRes(R.string.game_uno),
                            gamePlayerInfo.golds.toString()
                        )
                    }
                }
            }
        }
    }
}

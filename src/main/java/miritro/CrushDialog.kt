/*
 * Shows a bottom sheet that is both the panel for setting up a chat-room game and the panel for
 * its end-of-game results, switching between two view groups. reset() brings back the setup group
 * and stops any replay countdown. flush() brings up the results group and fills it from the
 * controller's gameInfo. The chosen gold stake lives in the view model's goldIndex and goldText:
 * the init block sets their first values, and the observer in initViews turns the stepper buttons
 * on or off from them. Create actions first pass a seat check, then call the view model with
 * success and failure callbacks.
 */
package miritro

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.game.GameRules
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import app.game.ui.Flushable
import app.game.ui.GameUiController
import app.game.ui.Resettable
import image.ImageLoader
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import chatroom.dialog.ChatRoomToMemberHintDialog
import chatroom.dialog.TakeMicDialog
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.databinding.ViewCrushDialogBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity

/**
 * One instance is both Resettable and Flushable, so the controller can return the same dialog as
 * its settings view and its lobby view.
 */
class CrushDialog(context: FragmentActivity, sudGameController: GameUiController) : BaseMVVMDialog<ViewCrushDialogBinding, CrushModel>(context), Resettable, Flushable {
    private val imageLoader = ImageLoader.with(context)
    private val gameController = sudGameController
    private var countDownTimer: CountDownTimer? = null
    private var winAnimation: Animation? = null
    private var settlementAdapter: GameSettlementPlayerAdapter? = null
    private var sureDialog: TakeMicDialog? = null

    init {
        // -1.0 stays when the credit text does not parse, so that case takes the same branch as
        // 200 or more. For example, "150" gives index 0 and text "0", while "abc" gives
        // goldDefIndex.
        var creditGold = -1.0
        try {
            creditGold = AppUtils.getCreditGold().toDouble()
        } catch (_: NumberFormatException) {
        }
        // Only high-level users see the gold stake row; everyone else is fixed at index 0 with
        // text "0".
        val isGoldRequired = viewModel.highLevelUser
        if (isGoldRequired) {
            binding.layoutGold.isVisible = true
            if (creditGold < 0.0 || creditGold >= 200.0) {
                val defIndex = ChatRoomGameContract.goldDefIndex
                viewModel.goldIndex.value = defIndex
                viewModel.goldText.value = ChatRoomGameContract.gameGoldArray[defIndex].toString()
            } else {
                viewModel.goldIndex.value = 0
                viewModel.goldText.value = "0"
            }
        } else {
            binding.layoutGold.isGone = true
            viewModel.goldIndex.value = 0
            viewModel.goldText.value = "0"
        }
    }

    override fun initArguments() {
        config.gravity = Gravity.BOTTOM
        gravity = Gravity.BOTTOM
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.model = viewModel
        binding.dialog = this
        binding.lifecycleOwner = activity
        binding.player.text = AppUtils.getString(R.string.ludo_player_num).replace("%d", "2-6")
        // At index 0 only the decrease button is turned off, and at the last index only the
        // increase button. The other button keeps its earlier state until a middle index turns
        // both back on.
        viewModel.goldIndex.observe(this@CrushDialog) {
            when (it) {
                0 -> binding.startLess.isEnabled = false
                ChatRoomGameContract.gameGoldArray.size - 1 -> binding.startAdd.isEnabled = false
                else -> {
                    binding.startLess.isEnabled = true
                    binding.startAdd.isEnabled = true
                }
            }
        }
        // Puts a 16dp transparent gap between players in the horizontal results row.
        binding.endMemberRecycler.addItemDecoration(DividerDecoration(context, R.color.transparent, 0, DensityUtils.dpToPx(16f)))
        binding.endMemberRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun getLayoutId() = R.layout.view_crush_dialog

    override fun getViewModelKey() = "crush_game_view_model"

    /**
     * show() runs before the groups are switched, so the dialog is visible in the setup state. The
     * timer is cancelled and cleared so a running replay countdown stops writing into the hidden
     * results view.
     */
    override fun reset() {
        super.show()
        binding.groupGameCreate.isVisible = true
        binding.groupGameSettlement.isGone = true
        binding.taskReward.isGone = true
        binding.rule.isVisible = true
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The groups are switched before bindSettlement fills them. If there is no data, the results
     * group is shown with its earlier contents.
     */
    override fun flush() {
        super.show()
        binding.groupGameCreate.isGone = true
        binding.groupGameSettlement.isVisible = true
        binding.rule.isGone = true
        bindSettlement()
    }

    /**
     * Returns early, leaving the views as they were, if gameInfo or its member list is null or
     * empty. The first member in the list is treated as the winner.
     */
    private fun bindSettlement() {
        val game = gameController.gameInfo ?: return
        val list = game.members?.takeIf { it.isNotEmpty() } ?: return
        val winner = list[0]
        imageLoader.loadUserAvatarRequest(winner.avatar).into(binding.endWinner)
        binding.winnerName.text = list[0].nickname
        // A game gold of 0 means no stake was set, so the winner's gold line is hidden.
        if (game.gold == 0) {
            binding.endTvWinGold.isGone = true
        } else {
            binding.endTvWinGold.isVisible = true
            binding.endTvWinGold.text = winner.golds.toString()
        }
        // The adapter is created and attached once, then reused; later flushes only replace its
        // list.
        if (settlementAdapter == null) {
            settlementAdapter = GameSettlementPlayerAdapter(context).also {
                binding.endMemberRecycler.adapter = it
            }
        }
        settlementAdapter?.setList(list)
        // The animation is loaded once but attached and restarted on every flush.
        if (winAnimation == null) winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        binding.endBg1.animation = winAnimation
        binding.endBg1.animation.start()
        if (gameController.gameInfo?.let(GameRules::isOneMoreAllowed) == true) {
            // A tag of true marks the button as "one more"; onCreateOrCancel reads this tag to
            // recreate the game with the same gold.
            binding.endOneMore.tag = true
            binding.endOneMore.isVisible = true
            binding.endOneMore.text = StringFormatter.format(R.string.ludo_one_more, 10)
            if (countDownTimer == null) {
                // Counts down for 10 s and ticks every second, showing whole seconds left; for
                // example, 9500 ms left shows 9. When it finishes, the tag is cleared and the
                // button turns into a new-game button.
                countDownTimer = object : CountDownTimer(10000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val i = (millisUntilFinished / 1000).toInt()
                        binding.endOneMore.text = StringFormatter.format(R.string.ludo_one_more, i)
                    }

                    override fun onFinish() {
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }
                }
                countDownTimer?.start()
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
            // When a replay is not allowed, only the owner or an admin sees the new-game button.
            binding.endOneMore.isVisible = viewModel.isOwnerOrAdmin()
        }
        val shouldShowHint = list.any {
            (it.isEscaped || it.isManaged) && it.userId != UserCache.getId()
        }
        binding.tvPunishHint.isGone = true
    }

    // Runs the action directly when the user is on a seat, otherwise asks first
    private fun checkSeatThenRun(i: Int, a: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
            if (a != null) a()
        } else {
            if (sureDialog == null) {
                sureDialog = TakeMicDialog(context).also {
                    it.setSubmitText(R.string.sure)
                }
            }
            // A hint id of 0 selects the default "please take a seat" text.
            sureDialog?.setTipsText(if (i == 0) R.string.chat_room_please_in_seat_hint else i)
            // The listener is set again on each call so the shared dialog always runs the latest
            // action.
            sureDialog?.setResultListener { onSureConfirmed(a, it) }
            sureDialog?.show()
        }
    }

    /**
     * The action runs only on an explicit true; false or null does nothing.
     */
    private fun onSureConfirmed(a: (() -> Unit)?, b: Boolean?) {
        if (a != null && b == true) a()
    }

    /**
     * The seat check runs first. A tourist then gets the member hint dialog and no game is
     * created.
     */
    fun createGame() {
        checkSeatThenRun(R.string.ludo_create_take_mic_hint) {
            if (ChatRoomManager.getInstance().isTouristRole) {
                activity?.let { ChatRoomToMemberHintDialog(it).show() }
                return@checkSeatThenRun
            }
            binding.create.setLoading(true)
            viewModel.createSudGame({
                this.dismissWithAnimation()
                binding.create.setLoading(false)
            }, {
                binding.create.setLoading(false)
                // If the user already joined a game in a different room, named by errorData, they
                // are offered a move to that room. An empty id, the same room, or any other error
                // goes to viewModel.onError.
                if (it.code == ErrorCode.HaveBeenJoinedTheGame) {
                    val takeMicHintRoomId = it.errorData
                    if (!takeMicHintRoomId.isNullOrEmpty() && takeMicHintRoomId != ChatRoomManager.getInstance().roomId) {
                        ChatDialogs.showConfirmTips(activity, AppUtils.getString(R.string.game_return), AppUtils.getString(R.string.game_joined_hint), true) {
                            ChatRoomEnterUtil.enterRoomChecked(activity, takeMicHintRoomId)
                        }
                    } else viewModel.onError(it)
                } else viewModel.onError(it)
            })
        }
    }

    /**
     * With shouldReset, the view model game is reset and the cached gameInfo status is set to -1
     * before the countdown is cancelled and the dialog closes.
     */
    fun leaveGame(shouldReset: Boolean) {
        if (shouldReset) {
            viewModel.resetGame()
            gameController.gameInfo?.let { it.status = -1 }
        }
        countDownTimer?.cancel()
        super.dismissWithAnimation()
    }

    fun startGame() {
        // In MiriTroController, onHide opens the ranking page.
        gameController.onHide()
    }

    fun cancelGame() {
        // In MiriTroController, onResume opens the rule web page.
        gameController.onResume()
    }

    fun onCreateOrCancel(view: View?) {
        // The tag is true only during the replay window, so the stake becomes the previous game's
        // gold, or 0. Otherwise the dialog goes back to the setup group and cancels any running
        // win animation.
        if (view?.tag == true) {
            viewModel.goldText.value = (gameController.gameInfo?.gold ?: 0).toString()
            createGame()
        } else {
            viewModel.resetGame()
            binding.groupGameCreate.isVisible = true
            binding.groupGameSettlement.isGone = true
            if (binding.endBg1.animation != null) binding.endBg1.animation.cancel()
        }
    }

    fun shareResult() {
        if (activity is ChatRoomActivity) {
            val msg = StringFormatter.format(R.string.share_post_hint_game, AppUtils.getString(R.string.game_crush))
            val game = gameController.gameInfo
            game?.also {
                if (it.gold > 0) {
                    val player = it.members?.takeIf { it.isNotEmpty() }?.get(0)
                    if (player != null) {
                        if (player.userId == UserCache.getId() && player.golds > 0) {
                            val embellish = StringFormatter.formatTwoArgs(R.string.share_post_hint_game2, AppUtils.getString(R.string.game_crush), player.golds.toString())
                        }
                    }
                }
            }
        }
    }

    fun openTaskPage() {
        var url = H5constant.URL_CHAT_ROOM_GAME_TASK
        WebViewActivity.launcher.start(context, url)
    }

}

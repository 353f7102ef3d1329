/*
 * Lets a chat-room player set up a two-versus-two Jackaroo game and then shows its result, all in
 * one dialog anchored to the bottom of the screen. The dialog switches between two view groups,
 * one for creating a game and one for the settlement. reset() opens it on the creation group.
 * flush() opens it on the settlement group and fills that group from the game info held by the
 * GameUiController passed in. Creating a game first passes a seat check, which may show a
 * confirmation dialog before the view model's request runs. After a result, a ten-second countdown
 * may offer a rematch, and the button's tag records whether a tap replays or returns to creation.
 */
package app.viewmodel3

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.game.GameRules
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import app.game.ui.Flushable
import app.game.ui.GameUiController
import app.game.ui.Resettable
import image.ImageLoader
import image.ImageRequestManager
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.util2.loadAvatarRequest
import chatroom.dialog.ChatRoomToMemberHintDialog
import chatroom.dialog.TakeMicDialog
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.databinding.ViewSudJackarooDialogBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity

/**
 * Holds the GameUiController for its whole life and reads gameInfo from it each time, so
 * settlement and rematch always use the controller's latest value.
 */
class JackarooDialog(context: FragmentActivity, private val sudGameController: GameUiController) :
    BaseMVVMDialog<ViewSudJackarooDialogBinding, PagedListViewModel>(context),
    Resettable, Flushable {
    /**
     * Image requests are bound to the activity passed in and are used only for the winners'
     * avatars.
     */
    private val requestManager: ImageRequestManager = ImageLoader.with(context)
    /**
     * Loaded on the first settlement that has a winner and reused by every later one.
     */
    private var winAnimation: Animation? = null
    /**
     * Created on the first settlement that reaches the adapter step, and its gold visibility is
     * set only then; later settlements only replace its list.
     */
    private var settlementAdapter: GameSettlementPlayerAdapter? = null
    /**
     * One confirmation dialog is reused; checkSeatThen updates its text and listener on each call.
     */
    private var confirmDialog: TakeMicDialog? = null
    /**
     * Non-null from the moment a rematch countdown starts until reset() clears it. leaveGame()
     * only cancels it, so a settlement shown before the next reset() gets the new-game label with
     * no countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        // -1 marks a balance that could not be parsed, and the check below treats it like a
        // balance of 200 or more.
        var goldsNumber = -1.0
        try {
            val gold2Real = AppUtils.getCreditGold()
            goldsNumber = gold2Real.toDouble()
        } catch (e: NumberFormatException) {
            // keeps the default of -1
        }
        // The starting stake depends on the balance. A balance of 150 gives index 0 and text "0".
        // A balance of 500, or -1, gives goldDefIndex and that entry of gameGoldArray as text.
        // Users who are not high level get no stake picker and a stake of 0.
        if (viewModel.highLevelUser) {
            binding.layoutGold.visibility = View.VISIBLE
            if (goldsNumber < 0 || goldsNumber >= 200) {
                val defIndex = ChatRoomGameContract.goldDefIndex
                viewModel.goldIndex.setValue(defIndex)
                viewModel.goldText.setValue(ChatRoomGameContract.gameGoldArray[defIndex].toString())
            } else {
                viewModel.goldIndex.setValue(0)
                viewModel.goldText.setValue("0")
            }
        } else {
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndex.setValue(0)
            viewModel.goldText.setValue("0")
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.view_sud_jackaroo_dialog
    }

    override fun initArguments() {
        // Both the config and the dialog's own gravity are set, so the dialog sits at the bottom.
        config.gravity = Gravity.BOTTOM
        gravity = Gravity.BOTTOM
    }

    override fun initViews() {
        binding.model = viewModel
        // Exposing the dialog to data binding lets the layout call its public methods, such as
        // onCreateClick.
        binding.dialog = this
        binding.lifecycleOwner = activity
        binding.player.text = context.getString(R.string.game_2v2)

        // Index 0 disables decrement and the last index disables increment; only a middle index
        // enables both. So a button disabled at one end comes back only after the index moves to
        // the middle.
        viewModel.goldIndex.observe(this, { index: Int? ->
            if (index == 0) {
                binding.startLess.isEnabled = false
            } else if (index == ChatRoomGameContract.gameGoldArray.size - 1) {
                binding.startAdd.isEnabled = false
            } else {
                binding.startLess.isEnabled = true
                binding.startAdd.isEnabled = true
            }
        })
        // Adds a transparent 16dp gap between the horizontally scrolled settlement players.
        binding.endMemberRecycler.addItemDecoration(
            DividerDecoration(
                context,
                R.color.transparent,
                0,
                DensityUtils.dpToPx(16f)
            )
        )
        binding.endMemberRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // A null count counts as mode 1; any value other than 1 checks the second radio button.
        val curPlayMode = viewModel.count.value ?: 1
        if (curPlayMode == 1) {
            binding.rbMode1.isChecked = true
        } else {
            binding.rbMode2.isChecked = true
        }
        // postValue delivers the new count on the main thread later, not during this callback.
        binding.modePlayType.setOnCheckedChangeListener { rg, checkedId ->
            when (checkedId) {
                R.id.rbMode1 -> viewModel.count.postValue(1)
                R.id.rbMode2 -> viewModel.count.postValue(2)
            }
        }
    }

    /**
     * Shows the dialog on the creation view and drops the timer, so the next settlement can start
     * a fresh countdown.
     */
    override fun reset() {
        super.show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        binding.taskReward.visibility = View.GONE
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun flush() {
        // Shows the dialog first, then fills the settlement views from the controller's current
        // gameInfo.
        super.show()
        binding.groupGameCreate.visibility = View.GONE
        binding.ranking.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        showSettlement()
    }

    /**
     * Runs only once the user is seated, or has confirmed the seat prompt. Tourists get a member
     * hint instead, and no request is sent.
     */
    fun startCreateGame() {
        checkSeatThen(R.string.ludo_create_take_mic_hint) {
            if (ChatRoomManager.getInstance().isTouristRole()) {
                activity?.let {
                    ChatRoomToMemberHintDialog(it).show()
                }
                return@checkSeatThen
            }
            // The button shows loading until either callback clears it. On success the dialog is
            // dismissed with its animation.
            binding.create.setLoading(true)
            viewModel.createSudGame({ result: Any ->
                dismissWithAnimation()

                binding.create.setLoading(false)
                val isGameInfo = result is GameInfoBase
            }, { e: ApiErrorException ->
                binding.create.setLoading(false)
                // In this error, errorData carries a room id. If it is empty or is this room, the
                // error goes to the view model; otherwise the user may confirm and enter that
                // room.
                if (e.code == ErrorCode.HaveBeenJoinedTheGame) {
                    val roomId = e.errorData
                    if (roomId.isNullOrEmpty() || roomId == ChatRoomManager.getInstance().roomId) {
                        viewModel.onError(e)
                    } else {
                        ChatDialogs.showConfirmTips(
                            activity,
                            AppUtils.getStringRes(R.string.game_return),
                            AppUtils.getStringRes(R.string.game_joined_hint),
                            true
                        ) { _ ->
                            ChatRoomEnterUtil.enterRoomChecked(activity, roomId)
                        }
                    }
                } else {
                    viewModel.onError(e)
                }
            })
        }
    }

    /**
     * With clear true the view model is reset and the controller's game status is set to -1. In
     * every case the countdown is cancelled and the dialog is dismissed.
     */
    fun leaveGame(clear: Boolean) {
        if (clear) {
            viewModel.resetGame()
            sudGameController.gameInfo?.status = -1
        }
        countDownTimer?.cancel()
        super.dismissWithAnimation()
    }

    fun endGame() {
        sudGameController.onHide()
    }

    fun dismissGame() {
        sudGameController.onResume()
    }

    fun onCreateClick(v: View?) {
        // The tag is true only while showSettlement offers a rematch. A false or null tag resets
        // to the creation view instead.
        val status = v?.tag
        if (status == true) {
            // A rematch reuses the last game's gold, or 0 when there is no game info.
            viewModel.goldText.setValue((sudGameController.gameInfo?.gold ?: 0).toString())
            startCreateGame()
        } else {
            // 重置游戏
            viewModel.resetGame()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE

            binding.endBg1.animation?.cancel()
        }
    }

    /**
     * The view groups are switched before the early returns, so a missing gameInfo or an empty
     * member list leaves the earlier winner views and adapter list unchanged.
     */
    private fun showSettlement() {
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        binding.rule.visibility = View.GONE

        val gameInfo = sudGameController.gameInfo ?: return
        val members = gameInfo.members ?: mutableListOf()
        if (members.isEmpty()) return
        // Members with isWin equal to 2 count as winners. With none, a draw image is shown; with
        // one, the single layout is used; with two or more, the 2p layout shows only the first
        // two.
        val winners = members.filter { it.isWin == 2 }
        if (winners.isEmpty()) {
            // 平局
            binding.endBg1.visibility = View.GONE
            binding.endBg2.visibility = View.GONE
            binding.clWinner1.visibility = View.GONE
            binding.clWinner2.visibility = View.GONE
            binding.ivDraw.visibility = View.VISIBLE
        } else {
            binding.endBg1.visibility = View.VISIBLE
            binding.endBg2.visibility = View.VISIBLE
            if (winners.size == 1) {
                // 有赢家
                binding.endBg1.setImageResource(R.drawable.ludo_dialog_end_bg2)
                binding.endBg2.setImageResource(R.drawable.ludo_dialog_end_bg1)
                binding.clWinner1.visibility = View.VISIBLE
                binding.clWinner2.visibility = View.GONE

                val winner = winners[0]
                requestManager.loadAvatarRequest(winner.avatar).into(binding.endWinner)
                binding.winnerName.text = winner.nickname
                // When the game had no stake, the winner's gold label is hidden rather than
                // showing 0.
                if (gameInfo.gold == 0) {
                    binding.endTvWinGold.visibility = View.GONE
                } else {
                    binding.endTvWinGold.visibility = View.VISIBLE
                    binding.endTvWinGold.text = winner.golds.toString()
                }
            } else if (winners.size > 1) {
                binding.endBg1.setImageResource(R.drawable.ludo_dialog_end_bg2_2p)
                binding.endBg2.setImageResource(R.drawable.ludo_dialog_end_bg1_2p)
                binding.clWinner1.visibility = View.GONE
                binding.clWinner2.visibility = View.VISIBLE

                val winner1 = winners[0]
                requestManager.loadAvatarRequest(winner1.avatar).into(binding.endWinnerP1)
                binding.winnerNameP1.text = winner1.nickname
                if (gameInfo.gold == 0) {
                    binding.endTvWinGoldP1.visibility = View.GONE
                } else {
                    binding.endTvWinGoldP1.visibility = View.VISIBLE
                    binding.endTvWinGoldP1.text = winner1.golds.toString()
                }

                val winner2 = winners[1]
                requestManager.loadAvatarRequest(winner2.avatar).into(binding.endWinnerP2)
                binding.winnerNameP2.text = winner2.nickname
                if (gameInfo.gold == 0) {
                    binding.endTvWinGoldP2.visibility = View.GONE
                } else {
                    binding.endTvWinGoldP2.visibility = View.VISIBLE
                    binding.endTvWinGoldP2.text = winner2.golds.toString()
                }
            }

            if (winAnimation == null) {
                winAnimation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.anim_ludo_win
                )
            }
            // The cached animation is attached and started again on every settlement that has a
            // winner.
            binding.endBg1.setAnimation(winAnimation)
            binding.endBg1.animation.start()
        }
        if (settlementAdapter == null) {
            settlementAdapter = GameSettlementPlayerAdapter(context)
            settlementAdapter?.setShowGolds(true)
            settlementAdapter?.setGoldVisible(gameInfo.gold > 0)
            settlementAdapter?.setBorderColor("#9EEBD1")
            settlementAdapter?.setLoseColor("#83D9BD")
            binding.endMemberRecycler.adapter = settlementAdapter
        }
        // The adapter keeps the gold visibility and colors from its creation and only receives the
        // new members here.
        settlementAdapter?.setList(members)

        val latestInfo = sudGameController.gameInfo
        // Only when the rules allow a rematch is the tag set to true, which makes the next tap
        // replay with the same gold.
        if (latestInfo != null && GameRules.isOneMoreAllowed(latestInfo)) {
            binding.endOneMore.tag = true
            binding.endOneMore.visibility = View.VISIBLE
            binding.endOneMore.text = StringFormatter.format(R.string.ludo_one_more, 10)
            if (countDownTimer == null) {
                // Counts down 10000 ms in 1000 ms ticks. A tick at 9400 ms remaining shows 9
                // because of integer division. When it finishes, the tag turns false and the
                // button becomes a new-game button.
                countDownTimer = object : CountDownTimer(10000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val seconds: Int = (millisUntilFinished / 1000).toInt()
                        binding.endOneMore.text = StringFormatter.format(R.string.ludo_one_more, seconds)
                    }

                    override fun onFinish() {
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }
                }
                countDownTimer?.start()
            } else {
                // A timer already exists, so no second countdown starts and the button offers a
                // new game at once.
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
            // Without a rematch, only owners or admins see the new-game button.
            binding.endOneMore.visibility = if (viewModel.isOwnerOrAdmin()) View.VISIBLE else View.GONE
        }
        for (member in members) {
            if (member.isEscaped || member.isManaged) {
                if (UserCache.getId() != member.userId) {
                    break
                }
            }
        }
        binding.tvPunishHint.visibility = View.GONE
    }

    /**
     * A seated user runs the action at once. Otherwise the shared dialog shows the tip (0 picks
     * the default hint), and its listener is replaced on each call, so only the latest action runs
     * on confirm.
     */
    private fun checkSeatThen(@StringRes tipsText: Int, onSeatAction: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
            onSeatAction?.invoke()
            return
        }
        if (confirmDialog == null) {
            confirmDialog = TakeMicDialog(context).also {
                it.setSubmitText(R.string.sure)
            }
        }
        confirmDialog?.setTipsText(if (tipsText == 0) R.string.chat_room_please_in_seat_hint else tipsText)
        confirmDialog?.setResultListener { aBoolean: Boolean? -> onSeatConfirm(onSeatAction, aBoolean) }
        confirmDialog?.show()
    }

    private fun onSeatConfirm(onSeatAction: (() -> Unit)?, aBoolean: Boolean?) {
        // Only an explicit true runs the action; false or null does nothing.
        if (aBoolean == true) {
            if (onSeatAction != null) {
                onSeatAction.invoke()
            }
        }
    }

    /**
     * The key under which the base dialog stores this dialog's view model.
     */
    override fun getViewModelKey(): String {
        return "jackaroo_game_view_model"
    }

    fun shareGameResult() {
        if (activity is ChatRoomActivity) {
            // Starts from the generic share text. It is swapped for the text with gold only in a
            // staked game where the first member is the current user and has positive golds.
            var value = StringFormatter.format(
                R.string.share_post_hint_game,
                AppUtils.getStringRes(R.string.game_jackaroo)
            )
            val gameInfoBase = sudGameController.gameInfo
            if (gameInfoBase != null) {
                if (gameInfoBase.gold > 0) {
                    val members = gameInfoBase.members
                    if (members != null && members.isNotEmpty()) {
                        val firstMember = members[0]
                        if (firstMember.userId == UserCache.getId() && firstMember.golds > 0) {
                            value = StringFormatter.formatText(
                                R.string.share_post_hint_game2,
                                AppUtils.getStringRes(R.string.game_jackaroo),
                                firstMember.golds.toString()
                            )
                        }
                    }
                }
            }
        }

    }

    fun openTaskReward() {
        // Opens the chat-room game task page in the in-app web view.
        WebViewActivity.launcher.start(context, H5constant.URL_CHAT_ROOM_GAME_TASK)
    }

}

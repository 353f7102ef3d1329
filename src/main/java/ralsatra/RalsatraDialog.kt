/*
 * Bottom-sheet dialog for a chat-room game with two faces: a creation panel where the user picks a
 * play mode and a gold stake, and a settlement panel that shows winners, every member's result and
 * a "one more" button. Mode and stake live in RalsatraViewModel, and creation goes through its
 * createSudGame, gated by a seat check and a tourist check. Finished-game data is read from the
 * GameUiController's gameInfo. reset() and flush() re-show the dialog and switch between the two
 * panels. A single CountDownTimer field ties the settlement countdown to onOneMoreClick and is
 * cleared by reset, onExit and cancelTimer.
 */
package ralsatra

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import app.util2.loadUserAvatarRequest
import chatroom.dialog.ChatRoomToMemberHintDialog
import chatroom.dialog.TakeMicDialog
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.databinding.ViewRalsatraDialogBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity

/**
 * Both panels share one binding, and visibility of the rule, create and settlement groups decides
 * which panel is shown.
 */
class RalsatraDialog(context: FragmentActivity, private val sudGameController: GameUiController) :
    BaseMVVMDialog<ViewRalsatraDialogBinding, RalsatraViewModel>(context), Resettable, Flushable {

    /**
     * Avatar loader bound to the hosting activity; it is reused for every winner image.
     */
    private val requestManager: ImageRequestManager
    /**
     * Null means no "one more" countdown has started since the last reset or exit; a finished
     * timer stays non-null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Win animation, loaded on the first settlement and reattached to the background on later
     * ones.
     */
    private var endAnimation: Animation? = null
    /**
     * Built on the first settlement only; later settlements just replace its list.
     */
    private var settlementAdapter: GameSettlementPlayerAdapter? = null
    /**
     * Created lazily and reused; its listener is replaced on each seat check.
     */
    private var confirmDialog: TakeMicDialog? = null

    init {
        requestManager = ImageLoader.with(context)
        // Stays -1 when the credit text is not a number, which then counts as unknown credit in
        // the branch below.
        var creditGold = -1.0
        try {
            creditGold = AppUtils.getCreditGold().toDouble()
        } catch (e: NumberFormatException) { }

        // Users who are not high level never stake gold: the gold row is hidden, the stake is
        // fixed at index 0, and the credit check below is skipped.
        if (!viewModel.highLevelUser) {
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndex.value = 0
            viewModel.goldText.value = "0"
        } else if (creditGold < 0 || creditGold >= 200) {
            binding.layoutGold.visibility = View.VISIBLE
            // Unknown or sufficient credit gold starts at the default stake, otherwise at zero
            val index = ChatRoomGameContract.getGoldDefIndex()
            viewModel.goldIndex.value = index
            viewModel.goldText.value = ChatRoomGameContract.gameGoldArray[index].toString()
        } else {
            binding.layoutGold.visibility = View.VISIBLE
            viewModel.goldIndex.value = 0
            viewModel.goldText.value = "0"
        }
    }

    /**
     * Clicking the mode image runs the listener set in initViews, so selection highlight and
     * viewModel.playMode are resynced from the stored mode; this must run after initViews.
     */
    private fun selectPlayModeView() {
        binding.rule.visibility = View.VISIBLE
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        when (viewModel.playMode) {
            RalsatraViewModel.GAME_TYPE_NORMAL -> binding.ivRalsatraNormal
            RalsatraViewModel.GAME_TYPE_FREE_STYLE -> binding.ivRalsatraFreestyle
            RalsatraViewModel.GAME_TYPE_2V2 -> binding.ivRalsatra2v2
            else -> binding.ivRalsatraFreestyle
        }.performClick()
    }

    override fun getViewModelKey(): String = "ralsatra_game_view_model"

    override fun getLayoutId(): Int = R.layout.view_ralsatra_dialog

    override fun initViews() {
        binding.model = viewModel
        binding.dialog = this
        binding.lifecycleOwner = activity
        binding.ivRalsatraFreestyle.isSelected = true
        // Index 0 disables the minus button and the last index disables the plus button; any other
        // value, or null, enables both. The branch that disables one button leaves the other as it
        // was.
        viewModel.goldIndex.observe(this, Observer { gameGoldIndex ->
            if (gameGoldIndex == null || gameGoldIndex != 0) {
                if (gameGoldIndex == null || gameGoldIndex != ChatRoomGameContract.gameGoldArray.size - 1) {
                    binding.startLess.isEnabled = true
                    binding.startAdd.isEnabled = true
                } else {
                    binding.startAdd.isEnabled = false
                }
            } else {
                binding.startLess.isEnabled = false
            }
        })
        binding.endMemberRecycler.addItemDecoration(DividerDecoration(context, R.color.transparent, 0, DensityUtils.dpToPx(16f)))
        binding.endMemberRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.ivRalsatraNormal.setOnClickListener { view: View -> onNormalModeClick(view) }
        binding.ivRalsatraFreestyle.setOnClickListener { view: View -> onFreestyleModeClick(view) }
        binding.ivRalsatra2v2.setOnClickListener { view: View -> on2v2ModeClick(view) }
    }

    override fun initArguments() {
        config.gravity = Gravity.BOTTOM
        gravity = Gravity.BOTTOM
    }

    /**
     * Runs the seat check first; the create request is only sent once the user is seated or
     * confirms the take-mic dialog.
     */
    fun onCreateRoomClick() {
        checkSeatThenRun(R.string.ludo_create_take_mic_hint) {
            // Tourists get a hint to become a member, and no request is made.
            if (ChatRoomManager.getInstance().isTouristRole) {
                if (activity != null) {
                    ChatRoomToMemberHintDialog(activity).show()
                }
                return@checkSeatThenRun
            }
            binding.create.setLoading(true)
            viewModel.createSudGame({ res ->
                dismissWithAnimation()
                binding.create.setLoading(false)
                if (res is GameInfoBase) { }
            }, { error: ApiErrorException ->
                binding.create.setLoading(false)
                // A "joined elsewhere" error carries the other room id. If that id is non-empty
                // and differs from the current room, the user is offered to jump there and no
                // generic error is shown. An empty or same-room id falls through to onError.
                if (error.code == ErrorCode.HaveBeenJoinedTheGame) {
                    val roomId = error.errorData
                    if (roomId.isNotEmpty() && roomId != ChatRoomManager.getInstance().roomId) {
                        ChatDialogs.showConfirmTips(activity, AppUtils.getStringRes(R.string.game_return), AppUtils.getStringRes(R.string.game_joined_hint), true) { _ -> ChatRoomEnterUtil.enterRoomChecked(activity, roomId) }
                        return@createSudGame
                    }
                }
                viewModel.onError(error)
            })
        }
    }

    override fun reset() {
        // Cancelling and nulling the timer here lets the next settlement start a fresh countdown.
        super.show()
        countDownTimer?.cancel()
        countDownTimer = null
        selectPlayModeView()
    }

    override fun flush() {
        // Shows the result of the game currently held by the controller.
        super.show()
        showSettlement()
    }

    fun onExit(isGameOver: Boolean) {
        // Setting status to -1 on the controller's game info is the only change made to that
        // shared object here.
        if (isGameOver) {
            viewModel.resetGame()
            val gameInfo = sudGameController.gameInfo
            if (gameInfo != null) {
                gameInfo.status = -1
            }
        }
        // Cancelled before dismissing so that onFinish cannot touch the binding afterwards.
        cancelTimer()
        super.dismissWithAnimation()
    }

    fun startGame() { sudGameController.onHide() }
    fun resetGame() { sudGameController.onResume() }

    /**
     * The button's tag is true only while the countdown runs. Then it restarts with the last
     * game's gold as stake. Otherwise, and also for a null view, it clears the game, stops the win
     * animation and returns to mode selection.
     */
    fun onOneMoreClick(view: View?) {
        if (view == null || view.tag != true) {
            viewModel.resetGame()
            if (binding.endBg1.animation != null) {
                binding.endBg1.animation.cancel()
            }
            selectPlayModeView()
        } else {
            viewModel.goldText.value = (sudGameController.gameInfo?.gold ?: 0).toString()
            onCreateRoomClick()
        }
    }

    /**
     * The gold variant applies only to a staked game whose first member is the current user with
     * positive golds.
     */
    fun shareGameResult() {
        if (activity != null && activity is ChatRoomActivity) {
            StringFormatter.format(R.string.share_post_hint_game, AppUtils.getStringRes(R.string.game_ralsatra))
            val gameInfo = sudGameController.gameInfo
            if (gameInfo != null && gameInfo.gold > 0) {
                val memberList = gameInfo.members
                if (!memberList.isNullOrEmpty()) {
                    val player = memberList[0]
                    if (player.userId == UserCache.getId() && player.golds > 0) {
                        StringFormatter.formatText(R.string.share_post_hint_game2, AppUtils.getStringRes(R.string.game_ralsatra), player.golds.toString())
                    }
                }
            }
        }
    }

    /**
     * The panels are switched before the early returns, so a missing game or empty member list
     * still shows the settlement panel with the views left from before.
     */
    private fun showSettlement() {
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        binding.rule.visibility = View.GONE

        val gameInfo = sudGameController.gameInfo ?: return
        val members = gameInfo.members ?: mutableListOf()
        if (members.isEmpty()) return

        // Only members with isWin equal to 2 count as winners.
        val winners = members.filter { it.isWin == 2 }

        // One winner uses the single layout, and two or more use the two-winner layout showing
        // only the first two. Zero winners touch neither layout.
        when (winners.size) {
            1 -> {
                binding.endBg1.setImageResource(R.drawable.ludo_dialog_end_bg2)
                binding.endBg2.setImageResource(R.drawable.ludo_dialog_end_bg1)
                binding.clWinner1.visibility = View.VISIBLE
                binding.clWinner2.visibility = View.GONE
                val winner = winners[0]
                requestManager.loadUserAvatarRequest(winner.avatar).into(binding.endWinner)
                binding.winnerName.text = winner.nickname
                // A game staked with 0 gold hides the won-gold text.
                if (gameInfo.gold == 0) {
                    binding.endTvWinGold.visibility = View.GONE
                } else {
                    binding.endTvWinGold.visibility = View.VISIBLE
                    binding.endTvWinGold.text = winner.golds.toString()
                }
            }
            else -> if (winners.size > 1) {
                binding.endBg1.setImageResource(R.drawable.ludo_dialog_end_bg2_2p)
                binding.endBg2.setImageResource(R.drawable.ludo_dialog_end_bg1_2p)
                binding.clWinner1.visibility = View.GONE
                binding.clWinner2.visibility = View.VISIBLE
                val winner1 = winners[0]
                requestManager.loadUserAvatarRequest(winner1.avatar).into(binding.endWinnerP1)
                binding.winnerNameP1.text = winner1.nickname
                if (gameInfo.gold == 0) {
                    binding.endTvWinGoldP1.visibility = View.GONE
                } else {
                    binding.endTvWinGoldP1.visibility = View.VISIBLE
                    binding.endTvWinGoldP1.text = winner1.golds.toString()
                }
                val winner2 = winners[1]
                requestManager.loadUserAvatarRequest(winner2.avatar).into(binding.endWinnerP2)
                binding.winnerNameP2.text = winner2.nickname
                if (gameInfo.gold == 0) {
                    binding.endTvWinGoldP2.visibility = View.GONE
                } else {
                    binding.endTvWinGoldP2.visibility = View.VISIBLE
                    binding.endTvWinGoldP2.text = winner2.golds.toString()
                }
            }
        }
        if (settlementAdapter == null) {
            settlementAdapter = GameSettlementPlayerAdapter(context)
            settlementAdapter!!.setShowGolds(true)
            // Gold visibility is fixed from whichever game is shown when the adapter is first
            // built.
            settlementAdapter!!.setGoldVisible(gameInfo.gold > 0)
            settlementAdapter!!.setBorderColor("#E48467")
            settlementAdapter!!.setLoseColor("#FFA05A")
            binding.endMemberRecycler.adapter = settlementAdapter
        }
        settlementAdapter?.setList(members)
        if (endAnimation == null) {
            endAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        binding.endBg1.animation = endAnimation
        binding.endBg1.animation.start()
        val currentGameInfo = sudGameController.gameInfo
        // When the game allows another round and no timer exists, a 10 s countdown with 1 s ticks
        // begins. With 7400 ms left the label shows 7, and on finish the tag turns false. If a
        // timer is still held from an earlier settlement, the button goes straight to the "new
        // game" state.
        if (currentGameInfo != null && GameRules.isOneMoreAllowed(currentGameInfo)) {
            binding.endOneMore.tag = true
            binding.endOneMore.visibility = View.VISIBLE
            binding.endOneMore.text = StringFormatter.format(R.string.ludo_one_more, 10)
            if (countDownTimer == null) {
                object : CountDownTimer(10000L, 1000L) {
                    override fun onFinish() {
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        binding.endOneMore.text = StringFormatter.format(R.string.ludo_one_more, (millisUntilFinished / 1000).toInt())
                    }
                }.also { countDownTimer = it }.start()
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
            // Without a one-more round, only owners and admins see the new-game button.
            binding.endOneMore.visibility = if (viewModel.isOwnerOrAdmin()) View.VISIBLE else View.GONE
        }
        val iterator = members.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            val player = iterator.next()
            if ((player.isEscaped || player.isManaged) && UserCache.getId() != player.userId) {
                break
            }
        }
        // The punish hint stays hidden whatever the member loop above finds.
        binding.tvPunishHint.visibility = View.GONE
    }

    /**
     * Runs the block at once for a seated user. Otherwise it shows the take-mic dialog, with tip
     * text i, or the default seat hint when i is 0, and runs the block only on confirmation.
     */
    private fun checkSeatThenRun(i: Int, block: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
            block?.invoke()
            return
        }
        if (confirmDialog == null) {
            confirmDialog = TakeMicDialog(context).apply {
                setSubmitText(R.string.sure)
            }
        }
        confirmDialog?.setTipsText(if (i == 0) R.string.chat_room_please_in_seat_hint else i)
        // Replacing the listener makes the latest call's block the only one that can run.
        confirmDialog?.setResultListener { result -> onConfirmResult(block, result) }
        confirmDialog?.show()
    }

    private fun onConfirmResult(block: (() -> Unit)?, result: Boolean?) {
        // A false or null result drops the block.
        if (result == true) {
            block?.invoke()
        }
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Each mode handler highlights the clicked image, clears the other two and stores the mode,
     * which the view model reports as the game type.
     */
    private fun onNormalModeClick(view: View) {
        view.isSelected = true
        binding.ivRalsatraFreestyle.isSelected = false
        binding.ivRalsatra2v2.isSelected = false
        viewModel.playMode = RalsatraViewModel.GAME_TYPE_NORMAL
    }

    private fun onFreestyleModeClick(view: View) {
        binding.ivRalsatraNormal.isSelected = false
        view.isSelected = true
        binding.ivRalsatra2v2.isSelected = false
        viewModel.playMode = RalsatraViewModel.GAME_TYPE_FREE_STYLE
    }

    private fun on2v2ModeClick(view: View) {
        binding.ivRalsatraNormal.isSelected = false
        binding.ivRalsatraFreestyle.isSelected = false
        view.isSelected = true
        viewModel.playMode = RalsatraViewModel.GAME_TYPE_2V2
    }
}

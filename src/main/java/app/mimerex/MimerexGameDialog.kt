/*
 * Drives a bottom-anchored game dialog with two screens: a create screen where the player picks a
 * stake and play mode, and a settlement screen that shows the result held in
 * gameController.gameInfo. The constructor seeds the stake from the user's credit, and initViews
 * wires the stake buttons and mode radio buttons to the shared view model. Creating a game goes
 * through checkSeatThenRun, then viewModel.createSudGame, whose callbacks close the dialog or show
 * an error. flush switches to the settlement screen, which can start a 10-second rematch
 * countdown. The countdown's end or a reset decides whether the "one more" button repeats the last
 * stake or goes back to the create screen.
 */
package app.mimerex

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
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
import app.util2.buildUserAvatarRequest
import chatroom.dialog.ChatRoomToMemberHintDialog
import chatroom.dialog.TakeMicDialog
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.databinding.ViewSudMimerexDialogBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity

/**
 * Mimerex 游戏创建与结算弹窗
 */
class MimerexGameDialog(context: FragmentActivity, private val gameController: GameUiController) :
    BaseMVVMDialog<ViewSudMimerexDialogBinding, MimerexModel>(context), Resettable, Flushable {

    /**
     * A single loader tied to the activity context, reused for every winner avatar that
     * showSettlement loads.
     */
    private val imageRequests = ImageLoader.with(context)
    /**
     * The rematch countdown. Once created it is kept until reset clears it, so showSettlement
     * starts at most one countdown per reset.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Loaded lazily on the first win display and reused after that.
     */
    private var winAnimation: Animation? = null
    /**
     * Created on the first settlement and attached to endMemberRecycler; later settlements only
     * replace its list.
     */
    private var settlementAdapter: GameSettlementPlayerAdapter? = null
    /**
     * Created on first use in checkSeatThenRun and reused; its tip text and result listener are
     * replaced on every call.
     */
    private var confirmDialog: TakeMicDialog? = null

    init {
        // -1 means the credit could not be read. A non-numeric credit string is swallowed by the
        // catch and leaves it at -1.
        var credit = -1.0
        try {
            credit = AppUtils.getCreditGold().toDouble()
        } catch (_: NumberFormatException) {
        }
        if (viewModel.highLevelUser) {
            binding.layoutGold.isVisible = true
            //credit 没有数据或者不低于200
            if (credit < 0 || credit >= 200) {
                // Unreadable or high credit gets the contract's default stake index, shown as its
                // array value cut to an int. For example, credit 300 or -1 takes the default,
                // while credit 150 falls to index 0 with text "0".
                viewModel.goldIndex.value = ChatRoomGameContract.getGoldDefIndex()
                viewModel.goldText.value = ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.getGoldDefIndex()].toInt().toString()
            } else {
                viewModel.goldIndex.value = 0
                viewModel.goldText.value = "0"
            }
        } else {
            // Users who are not high level cannot choose a stake, so the stake is fixed at index 0
            // and text "0".
            binding.layoutGold.isVisible = false
            viewModel.goldIndex.value = 0
            viewModel.goldText.value = "0"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_sud_mimerex_dialog
    }

    override fun getViewModelKey(): String {
        return "mimerex_game_view_model"
    }

    override fun initArguments() {
        // Both the config gravity and the dialog gravity are set to bottom so the sheet anchors to
        // the bottom of the screen.
        config.gravity = Gravity.BOTTOM
        gravity = Gravity.BOTTOM
    }

    override fun initViews() {
        binding.model = viewModel
        binding.dialog = this@MimerexGameDialog
        binding.lifecycleOwner = activity
        binding.player.text = context.getString(R.string.game_2v2)
        // At index 0 only startLess is turned off, and at the last index only startAdd; a middle
        // index turns both on. With a one-entry stake array, index 0 takes the first branch.
        viewModel.goldIndex.observe(this) {
            if (it == 0) {//最小值
                binding.startLess.isEnabled = false
            } else if (it == ChatRoomGameContract.gameGoldArray.size - 1) {//最大值
                binding.startAdd.isEnabled = false
            } else {
                binding.startLess.isEnabled = true
                binding.startAdd.isEnabled = true
            }
        }
        // Adds 16dp of transparent spacing between the settlement players, which are laid out
        // horizontally below.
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

        // A null play mode is treated as 1, the model's default, and checks rbMode1.
        when (viewModel.playMode.value ?: 1) {
            1 -> {
                binding.rbMode1.isChecked = true
            }
            else -> {
                binding.rbMode2.isChecked = true
            }
        }
        //玩法选择监听
        binding.modePlayType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // rbMode1 maps to play mode 1 and rbMode2 to 0. postValue delivers on the main
                // thread later, so observers see the change after this listener returns.
                R.id.rbMode1 -> viewModel.playMode.postValue(1)
                R.id.rbMode2 -> viewModel.playMode.postValue(0)
            }
        }
    }

    override fun reset() {
        // Shows the dialog through the parent show, then forces the create screen and hides the
        // task reward.
        super.show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        binding.taskReward.visibility = View.GONE
        // The running countdown is cancelled and dropped, so the next settlement builds a fresh
        // 10-second one.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 创建游戏
     */
    fun onCreateGame() {
        // Everything below runs only once the user is on a seat: immediately if already seated,
        // otherwise after the seat dialog is confirmed.
        checkSeatThenRun(R.string.ludo_create_take_mic_hint) {
            // Tourists get the member hint dialog and no create request is sent.
            if (ChatRoomManager.getInstance().isTouristRole) {
                activity?.let { ChatRoomToMemberHintDialog(it).show() }
                return@checkSeatThenRun
            }
            binding.create.setLoading(true)
            // The first lambda handles success by closing the dialog and clearing the button's
            // loading state; the second handles errors.
            viewModel.createSudGame({
                //成功
                dismissWithAnimation()
                binding.create.setLoading(false)
                (it is GameInfoBase)
            }, { error ->
                binding.create.setLoading(false)
                // If the user is already in a game in another room whose id arrives in errorData,
                // a confirm dialog offers to enter that room instead. An empty id or the current
                // room falls through to the generic error.
                if (error.code == ErrorCode.HaveBeenJoinedTheGame) {//游戏房间存在
                    val ruuid = error.errorData
                    if (!ruuid.isNullOrEmpty() && ruuid != ChatRoomManager.getInstance().roomId) {//继续加入游戏
                        ChatDialogs.showConfirmTips(
                            activity,
                            AppUtils.getStringRes(R.string.game_return),
                            AppUtils.getStringRes(R.string.game_joined_hint),
                            true
                        ) {
                            ChatRoomEnterUtil.enterRoomChecked(activity, ruuid)
                        }
                        return@createSudGame
                    }
                }
                viewModel.onError(error)
            })
        }
    }

    /**
     * 弹窗消失
     * [needResetViewModel] 如果不重置界面参数，下次继续展示上次的状态
     */
    fun onDismissed(needResetViewModel: Boolean) {
        if (needResetViewModel) {
            // Resets the view model and sets the controller's game status to -1. Without this, the
            // next show keeps the previous screen state.
            viewModel.resetGame()
            //重置游戏数据
            gameController.gameInfo?.let { it.status = -1 }
        }
        // The countdown is cancelled but not cleared, unlike in reset, so a later showSettlement
        // will not start a new one.
        countDownTimer?.cancel()
        dismissWithAnimation()
    }

    fun onStartGame() {
        // Starting only asks the controller to hide its UI.
        gameController.onHide()
    }

    fun onCancelGame() {
        // Cancelling hands control back to the controller through onResume.
        gameController.onResume()
    }

    /**
     * 开新游戏
     */
    fun onOneMoreClick(view: View?) {
        // showSettlement sets tag true while the rematch countdown runs. A click then reuses the
        // last stake from gameInfo.gold (0 with no game) and creates a new game; once the tag is
        // false, the click returns to the create screen.
        if (view != null && view.tag == true) {
            viewModel.goldText.value = (gameController.gameInfo?.gold ?: 0).toString()
            onCreateGame()
        } else {
            viewModel.resetGame()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            // 结束动画
            if (binding.endBg1.animation != null) {
                // Stops the win animation left on endBg1 by showSettlement.
                binding.endBg1.animation.cancel()
            }
        }
    }

    fun onShareClick() {
        // The share text is built only when the host is ChatRoomActivity. It uses the gold variant
        // when the stake is positive and the first member is the current user with positive golds.
        activity?.run {
            if (this is ChatRoomActivity) {
                var wantsContent = StringFormatter.format(R.string.share_post_hint_game, AppUtils.getStringRes(R.string.game_magic_ludo))
                gameController.gameInfo?.let { game ->
                    if (game.gold > 0) {
                        game.members?.let {
                            if (!it.isNullOrEmpty() && it[0].userId == UserCache.getId() && it[0].golds > 0) {
                                wantsContent = StringFormatter.format(
                                    R.string.share_post_hint_game2,
                                    AppUtils.getStringRes(R.string.game_mimerex),
                                    it[0].golds.toString()
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    fun onTaskRewardClick() {
        // Opens the chat room game task page in WebViewActivity.
        WebViewActivity.launcher.start(context, H5constant.URL_CHAT_ROOM_GAME_TASK)
    }

    /**
     * Reads gameController.gameInfo. With no game or no members, it only hides the create group
     * and the rule view.
     */
    private fun showSettlement() {
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        binding.rule.visibility = View.GONE

        gameController.gameInfo?.let { gameInfo ->
            val members = gameInfo.members ?: ArrayList()
            if (!members.isNullOrEmpty()) {
                //平局还是有赢家
                val winPlayers = members.filter { m -> m.isWin == 2 }
                if (winPlayers.isEmpty()) {
                    //平局
                    binding.endBg1.visibility = View.GONE
                    binding.endBg2.visibility = View.GONE

                    binding.clWinner1.visibility = View.GONE
                    binding.clWinner2.visibility = View.GONE

                    binding.ivDraw.visibility = View.VISIBLE
                } else {
                    binding.endBg1.visibility = View.VISIBLE
                    binding.endBg2.visibility = View.VISIBLE

                    // Exactly one winner uses the clWinner1 layout. Two or more use clWinner2,
                    // which shows only the first two winners in list order.
                    if (winPlayers.size == 1) {//单个赢家
                        binding.endBg1.setImageResource(R.drawable.ludo_dialog_end_bg2)
                        binding.endBg2.setImageResource(R.drawable.ludo_dialog_end_bg1)

                        binding.clWinner1.visibility = View.VISIBLE
                        binding.clWinner2.visibility = View.GONE

                        val winer = winPlayers[0]
                        imageRequests.buildUserAvatarRequest(winer.avatar).into(binding.endWinner)
                        binding.winnerName.text = winer.nickname

                        // A stake of 0 hides the winner's gold amount.
                        if (gameInfo.gold == 0) {
                            binding.endTvWinGold.visibility = View.GONE
                        } else {
                            binding.endTvWinGold.visibility = View.VISIBLE
                            binding.endTvWinGold.text = winer.golds.toString()
                        }
                    } else if (winPlayers.size > 1) {
                        binding.endBg1.setImageResource(R.drawable.ludo_dialog_end_bg2_2p)
                        binding.endBg2.setImageResource(R.drawable.ludo_dialog_end_bg1_2p)

                        binding.clWinner1.visibility = View.GONE
                        binding.clWinner2.visibility = View.VISIBLE
                        //赢家1
                        val winer1 = winPlayers[0]
                        imageRequests.buildUserAvatarRequest(winer1.avatar).into(binding.endWinnerP1)
                        binding.winnerNameP1.text = winer1.nickname

                        if (gameInfo.gold == 0) {
                            binding.endTvWinGoldP1.visibility = View.GONE
                        } else {
                            binding.endTvWinGoldP1.visibility = View.VISIBLE
                            binding.endTvWinGoldP1.text = winer1.golds.toString()
                        }

                        //赢家2
                        val winer2 = winPlayers[1]
                        imageRequests.buildUserAvatarRequest(winer2.avatar).into(binding.endWinnerP2)
                        binding.winnerNameP2.text = winer2.nickname

                        if (gameInfo.gold == 0) {
                            binding.endTvWinGoldP2.visibility = View.GONE
                        } else {
                            binding.endTvWinGoldP2.visibility = View.VISIBLE
                            binding.endTvWinGoldP2.text = winer2.golds.toString()
                        }

                    }
                    // The animation plays only on endBg1, and only when there is at least one
                    // winner.
                    if (winAnimation == null) {
                        winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
                    }
                    binding.endBg1.animation = winAnimation
                    binding.endBg1.animation.start()
                }


                //2.设置用户列表

                if (settlementAdapter == null) {
                    settlementAdapter = GameSettlementPlayerAdapter(context).apply {
                        // Color strings for the adapter's border and for losing players.
                        setBorderColor("#E48467")
                        setLoseColor("#FFA05A")
                        binding.endMemberRecycler.adapter = this
                    }
                }
                settlementAdapter?.setList(members)

                // When a rematch is allowed, the button starts with a count of 10. Each one-second
                // tick shows the whole seconds left by integer division; for example, 9400 ms left
                // shows 9.
                if (gameController.gameInfo != null && GameRules.isOneMoreAllowed(gameController.gameInfo!!)) {
                    binding.endOneMore.apply {
                        tag = true
                        isVisible = true
                        setText(StringFormatter.format(R.string.ludo_one_more, 10))
                    }
                    // Only the first settlement after a reset starts a countdown. If a timer
                    // object still exists, the button goes straight to new-game mode with tag
                    // false.
                    if (countDownTimer == null) {
                        countDownTimer = object : CountDownTimer(10000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                val sec = (millisUntilFinished / 1000).toInt()
                                binding.endOneMore.setText(StringFormatter.format(R.string.ludo_one_more, sec))
                            }

                            override fun onFinish() {
                                // When the countdown ends, tag false makes the next click on the
                                // button go back to the create screen.
                                binding.endOneMore.tag = false
                                binding.endOneMore.setText(R.string.game_new)
                            }
                        }.also {
                            it.start()
                        }
                    } else {
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }
                } else {
                    binding.endOneMore.tag = false
                    binding.endOneMore.setText(R.string.game_new)
                    // Outside the rematch branch, visibility of the button follows the owner or
                    // admin role.
                    binding.endOneMore.isVisible = viewModel.isOwnerOrAdmin()
                }

                //是否显示惩罚标记
                for (player in members) {
                    if ((player.isEscaped || player.isManaged) && UserCache.getId() != player.userId) {
                        break
                    }
                }
                // The punishment hint is hidden on every settlement.
                binding.tvPunishHint.visibility = View.GONE
            }
        }
    }

    override fun flush() {
        // Shows the dialog, hides the ranking, and switches to the settlement group before
        // showSettlement fills it.
        show()
        binding.groupGameCreate.visibility = View.GONE
        binding.ranking.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        showSettlement()
    }

    private fun checkSeatThenRun(reason: Int, action: () -> Unit) {
        // A user already on a seat runs the action at once and never sees the dialog.
        if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
            action()
            return
        }
        if (confirmDialog == null) {
            confirmDialog = TakeMicDialog(context).apply {
                setSubmitText(R.string.sure)
            }
        }

        // A reason of 0 falls back to the generic please-take-a-seat hint; any other value is used
        // as the string resource.
        confirmDialog?.setTipsText(if (reason == 0) R.string.chat_room_please_in_seat_hint else reason)
        // The action runs only when the listener receives true; false or null does nothing.
        confirmDialog?.setResultListener { ok ->
            if (ok == true) action()
        }
        confirmDialog?.show()
    }
}

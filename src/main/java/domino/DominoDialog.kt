/*
 * Bottom-sheet dialog for a chat-room domino game with two panels: a create panel where the player
 * picks a gold stake, and a settlement panel that shows the result. The game controller opens the
 * create panel through reset() and the settlement panel through flush(), which fills it from the
 * controller's current game info. Creating a game first needs a seat, confirmed through a reusable
 * dialog, and then calls the view model. A rematch countdown timer is shared by showSettlement(),
 * reset() and closeGame(), and the rematch button's tag tells onOneMoreClick() whether to recreate
 * the game or go back.
 */
package domino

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
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.databinding.ViewSudDominoDialogBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import chatroom.dialog.ChatRoomToMemberHintDialog
import chatroom.dialog.TakeMicDialog
import app.chatroom4.ChatRoomEnterUtil
import image.ImageLoader
import image.ImageRequestManager

/**
 * Serves as both the Resettable settings view and the Flushable lobby view, so one instance holds
 * both panels and their shared state.
 */
internal class DominoDialog(
    context: FragmentActivity,
    private val gameController: GameUiController,
) : BaseMVVMDialog<ViewSudDominoDialogBinding, SudDominoDialogModel>(context),
    Resettable, Flushable{

    override fun getLayoutId(): Int = R.layout.view_sud_domino_dialog

    override fun getViewModelKey(): String = "domino_game_view_model"

    /**
     * Shows the dialog, switches from the create and ranking views to the settlement group, then
     * fills it; showSettlement() repeats part of this and also hides the rule view.
     */
    override fun flush() {
        super.show()
        binding.groupGameCreate.setVisibility(8)
        binding.ranking.setVisibility(8)
        binding.groupGameSettlement.setVisibility(0)
        showSettlement()
    }

    override fun initArguments() {
        config.gravity = Gravity.BOTTOM
        gravity = Gravity.BOTTOM
    }

    override fun initViews() {
        binding.setModel(viewModel)
        binding.setDialog(this)
        binding.setLifecycleOwner(getActivity())

        // Builds the player-count label by replacing the %d placeholder in the template with the
        // text "2-4".
        binding.player.setText(
            AppUtils.getString(R.string.ludo_player_num).replace("%d", "2-4")
        )

        // 根据金币档位更新加减按钮的可用状态
        viewModel.goldIndex.observe(this, Observer<Int?> { newValue: Int? ->
            if (newValue == 0) {
                // At index 0 only the decrease button is turned off, and at the last index (index
                // 4 of a five-entry array, say) only the increase button; any index in between
                // re-enables both.
                binding.startLess.isEnabled = false
            } else if (newValue == ChatRoomGameContract.gameGoldArray.size - 1) {
                binding.startAdd.isEnabled = false
            } else {
                binding.startLess.isEnabled = true
                binding.startAdd.isEnabled = true
            }
        })
        // Transparent 16dp gaps separate players in the horizontal settlement row.
        binding.endMemberRecycler.addItemDecoration(
            DividerDecoration(
                context,
                R.color.transparent,
                0,
                DensityUtils.dp(16.0f)
            )
        )
        binding.endMemberRecycler.setLayoutManager(
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        )
    }

    /**
     * Reopens on the create panel, hides the task reward view, and cancels and clears the rematch
     * timer so the next settlement starts a fresh countdown.
     */
    override fun reset() {
        super.show()
        binding.groupGameCreate.setVisibility(View.VISIBLE)
        binding.groupGameSettlement.setVisibility(View.GONE)
        binding.taskReward.visibility = View.GONE
        oneMoreTimer?.cancel()
        oneMoreTimer = null
    }

    /**
     * Runs the pending action only when the seat dialog reports exactly true; false, null or a
     * missing action do nothing.
     */
    private fun onSeatConfirmed(action: (() -> Unit)?, confirmed: Boolean?) {
        if (java.lang.Boolean.TRUE == confirmed && action != null) {
            action.invoke()
        }
    }

    /**
     * A seated user gets the action at once; otherwise one lazily created TakeMicDialog is reused,
     * its tip set to the given string resource or to the default seat hint when i is 0, and the
     * action waits for its confirmation.
     */
    private fun ensureInSeat(i : Int, onReady: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
            onReady?.invoke()
        } else {
            if (confirmDialog == null) {
                confirmDialog = TakeMicDialog(context)
                confirmDialog!!.setSubmitText(R.string.sure)
            }
            confirmDialog?.setTipsText(if (i != 0) i else R.string.chat_room_please_in_seat_hint)
            confirmDialog?.setResultListener { confirmed -> onSeatConfirmed(onReady, confirmed) }
            confirmDialog?.show()
        }
    }

    /**
     * Runs only after the seat check; tourist-role users get a membership hint instead and no
     * request is sent.
     */
    fun createGame() {
        ensureInSeat(R.string.ludo_create_take_mic_hint) {
            if (ChatRoomManager.getInstance().isTouristRole) {
                val activity = getActivity()
                if (activity != null) {
                    var dialog = ChatRoomToMemberHintDialog(activity)
                    dialog.show()
                }
                return@ensureInSeat
            }
            binding.create.setLoading(true)
            viewModel.createSudGame(
                { result ->
                    this@DominoDialog.dismissWithAnimation()
                    this@DominoDialog.binding.create.setLoading(false)
                    val isGameInfo = result is GameInfoBase
                },
                { error ->
                    binding.create.setLoading(false)
                    // An already-joined error whose errorData names a different, non-empty room
                    // offers to jump there; the same room, empty data or any other error goes to
                    // the view model's error handling.
                    if (error.code == ErrorCode.HaveBeenJoinedTheGame) {
                        val errorData = error.errorData
                        if (errorData != null && errorData.length != 0 && errorData != ChatRoomManager.getInstance().roomId) {
                            ChatDialogs.showConfirmTips(
                                getActivity(),
                                AppUtils.getString(R.string.game_return),
                                AppUtils.getString(R.string.game_joined_hint),
                                true
                            ) {
                                ChatRoomEnterUtil.enterRoomChecked(getActivity(), errorData)
                            }
                        } else {
                            viewModel.onError(error)
                        }
                    } else {
                        viewModel.onError(error)
                    }

                }
            )
        }
    }

    /**
     * Fills the settlement panel from the controller's game info, returning early with the panel
     * shown but unfilled when there is no game info or no members.
     */
    private fun showSettlement() {
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        binding.rule.visibility = View.GONE

        val gameInfo = gameController.gameInfo
        if (gameInfo == null) {
            return
        }
        val members = if (gameInfo.getMembers() != null) gameInfo.getMembers() else ArrayList()
        if (members.isEmpty()) {
            return
        }
        // Winners are members whose isWin() returns 2; an empty list is shown as a draw.
        val winnerTeam = members.filter { it.isWin() == 2 }

        if (winnerTeam.isEmpty()) {
            binding.endBg1.visibility = View.GONE
            binding.endBg2.visibility = View.GONE
            binding.clWinner1.visibility = View.GONE
            binding.clWinner2.visibility = View.GONE

            binding.ivDraw.visibility = View.VISIBLE
        } else {
            binding.endBg1.visibility = View.VISIBLE
            binding.endBg2.visibility = View.VISIBLE
            binding.endBg1.setImageResource(R.drawable.ludo_dialog_end_bg2)
            binding.endBg2.setImageResource(R.drawable.ludo_dialog_end_bg1)
            binding.clWinner1.visibility = View.VISIBLE
            binding.clWinner2.visibility = View.GONE

            //头像
            var wPlayer = winnerTeam[0]
            // Only the first winner is displayed, with the avatar loaded through the dialog's
            // image request manager.
            buildUserAvatarRequest(
                glideRequests,
                wPlayer.avatar
            )
                .into(binding.endWinner)
            //名字
            binding.winnerName.text = wPlayer.nickname
            // A zero-gold game hides the winnings label; otherwise it shows the first winner's
            // golds.
            if (gameInfo.getGold() == 0) {
                binding.endTvWinGold.visibility = View.GONE
            } else {
                binding.endTvWinGold.visibility = View.VISIBLE
                binding.endTvWinGold.text = wPlayer.golds.toString()
            }
            if (winAnimation == null) {
                winAnimation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.anim_ludo_win
                )
            }
            binding.endBg1.animation = winAnimation
            binding.endBg1.animation.start()
        }

        // The adapter is created and attached once with fixed colours; later calls only replace
        // its list.
        if (settlementAdapter == null) {
            settlementAdapter = GameSettlementPlayerAdapter(context)
            settlementAdapter!!.setBorderColor("#9EEBD1")
            settlementAdapter!!.setLoseColor("#83D9BD")

            binding.endMemberRecycler.setAdapter(settlementAdapter)
        }
        settlementAdapter?.setList(members)
        val gameInfoBase = gameController.gameInfo
        // With a rematch allowed, the tag becomes true and a 10-second countdown relabels the
        // button each second; when it ends, or when a timer already exists, the tag becomes false
        // and the button reads as a new game.
        if (gameInfoBase != null && GameRules.isOneMoreAllowed(gameInfoBase)) {
            binding.endOneMore.tag = true
            binding.endOneMore.visibility = View.VISIBLE
            binding.endOneMore.text =
                StringFormatter.format(R.string.ludo_one_more, 10)
            if (oneMoreTimer == null) {
                oneMoreTimer = object : CountDownTimer(10000, 1000) {
                    override fun onTick(millisLeft: Long) {
                        // Seconds are truncated, so 7400 ms left shows 7.
                        val seconds = (millisLeft / 1000).toInt()
                        binding.endOneMore.text = StringFormatter.format(
                            R.string.ludo_one_more,
                            seconds
                        )
                    }

                    override fun onFinish() {
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }
                }.start()
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            // With no rematch, the false tag makes a click return to the create panel.
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
            // Without a rematch, only the owner or an admin sees the button.
            binding.endOneMore.visibility =
                if (viewModel.isOwnerOrAdmin()) View.VISIBLE else View.GONE
        }


        val iterator = members.iterator()
        while (iterator.hasNext()) {
            val player = iterator.next()
            if ((player.isEscaped || player.isManaged) && UserCache.getId() != player.userId) {
                break
            }
        }
        binding.tvPunishHint.visibility = View.GONE
    }

    /**
     * With stop true, the view model is reset and the game info status is set to -1; the timer is
     * then cancelled and the dialog dismissed in either case.
     */
    fun closeGame(stop: Boolean) {
        if (stop) {
            viewModel.resetGame()
            val gameInfoBase = gameController.gameInfo
            gameInfoBase?.status = -1
        }
        oneMoreTimer?.cancel()
        super.dismissWithAnimation()
    }

    /**
     * Delegates to the controller's onHide(), which DominoGame uses to open the domino ranking
     * screen.
     */
    fun onRankingClick() {
        gameController.onHide()
    }

    /**
     * Delegates to the controller's onResume(), which DominoGame uses to open the domino rules
     * page.
     */
    fun onRuleClick() {
        gameController.onResume()
    }

    /**
     * Reads the tag set in showSettlement(). A true tag recreates a game at the previous game's
     * gold, or 0 without game info; any other value resets the view model, returns to the create
     * panel and cancels the win animation.
     */
    fun onOneMoreClick(v: View?) {
        if (v?.tag == true) {
            viewModel.goldText
                .setValue((gameController.gameInfo?.gold ?: 0).toString())
            createGame()
        } else { //关闭游戏
            viewModel.resetGame()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            val animation =
                binding.endBg1.animation
            animation?.cancel()
        }
    }

    fun shareGameResult() {
        val activity = getActivity()
        if (activity != null && activity is ChatRoomActivity) {
            val text: String = StringFormatter.format(
                R.string.share_post_hint_game,
                AppUtils.getString(R.string.game_domino)
            )
            val gameInfo = gameController.gameInfo
            if (gameInfo != null && gameInfo.getGold() > 0) {
                val members = gameInfo.getMembers()
                if (members != null && !members.isEmpty()) {
                    val player: Player = members[0]
                    if (player.userId == UserCache.getId() && player.golds > 0) {
                        StringFormatter.formatTwo(
                            R.string.share_post_hint_game2,
                            AppUtils.getString(R.string.game_domino),
                            player.golds.toString()
                        )
                    }
                }
            }
        }
    }

    fun openTaskReward() {
        WebViewActivity.launcher.start(
            context,
            H5constant.URL_CHAT_ROOM_GAME_TASK
        )
    }
    private var winAnimation: Animation? = null
    /**
     * A non-null value means a countdown was already started since the last reset().
     */
    private var oneMoreTimer: CountDownTimer? = null
    private var settlementAdapter: GameSettlementPlayerAdapter? = null
    private var confirmDialog: TakeMicDialog? = null
    private val glideRequests: ImageRequestManager = ImageLoader.with(context)

    /**
     * Sets the starting stake; the credit balance stays -1 when parsing throws
     * NumberFormatException.
     */
    init {
        var account = -1.0
        try {
            account = AppUtils.getCreditGold().toDouble()
        } catch (e: NumberFormatException) {
        }
        // High-level users see the gold picker. A balance of 250, or an unreadable one, starts at
        // goldDefIndex with that array value as text, while 150 starts at index 0 with "0". All
        // other users get the mode and gold pickers hidden and a zero stake.
        if (viewModel.highLevelUser) {
            binding.layoutGold.visibility = View.VISIBLE
            // 余额 < 0（未能解析）或不低于 200 时使用默认金币档位
            if (account < 0.0 || account >= 200.0) {
                val defaultGold = ChatRoomGameContract.goldDefIndex
                viewModel.goldIndex.setValue(defaultGold)
                viewModel.goldText.setValue(ChatRoomGameContract.gameGoldArray[defaultGold].toString())
            } else {
                viewModel.goldIndex.setValue(0)
                viewModel.goldText.setValue("0")
            }
        } else {
            binding.modeSelect.visibility = View.GONE
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndex.setValue(0)
            viewModel.goldText.setValue("0")
        }
    }
}

/*
 * Shows a dialog at the bottom of the screen for two things: setting up an Okey101 game and
 * showing its settlement. It binds to a shared DialogModel and reads game state from a
 * GameUiController. The constructor picks the starting gold stake from the user's level and
 * credit, and initViews wires the binding, the stake-button enabling and the member list. reset
 * switches the dialog to the create view and drops the rematch countdown. flush switches it to the
 * settlement built from controller.gameInfo. The public click methods reach game creation through
 * runWhenSeated and then viewModel.createSudGame.
 */
package dialog2

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.databinding.ViewSudOkey101DialogBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import app.game.ui.Flushable
import app.game.ui.GameUiController
import app.game.ui.Resettable
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import app.chatroom.game.GameRules
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.loadUserAvatarRequest
import app.util2.StringFormatter
import app.users.UserCache
import chatroom.dialog.ChatRoomToMemberHintDialog
import chatroom.dialog.TakeMicDialog
import image.ImageLoader
import image.ImageRequestManager

class Okey101Dialog(
    context: FragmentActivity,
    private val controller: GameUiController
) : BaseMVVMDialog<ViewSudOkey101DialogBinding, DialogModel>(context), Resettable, Flushable {

    /**
     * Image requests tied to the dialog's context; used only to load the winner's avatar.
     */
    private val glideRequests: ImageRequestManager = ImageLoader.with(context)
    /**
     * Created at most once per settlement cycle. It stays set after finishing, or after being
     * cancelled in dismissSettlement, and only reset clears it. A second showSettlement before
     * reset therefore shows the new-game label instead of restarting the count.
     */
    private var oneMoreTimer: CountDownTimer? = null
    /**
     * Loaded on the first win and reused for later settlements.
     */
    private var winAnimation: Animation? = null
    /**
     * Built on the first settlement that has members; later settlements only replace its list.
     */
    private var memberAdapter: GameSettlementPlayerAdapter? = null
    /**
     * Seat prompt reused across calls; its tip text and listener are replaced each time.
     */
    private var sureDialog: TakeMicDialog? = null

    init {
        // Unparseable credit text becomes -1, which the check below treats like having enough
        // gold.
        val availableGold = try {
            AppUtils.getCreditGold().toDouble()
        } catch (_: NumberFormatException) {
            -1.0
        }

        // Only high-level users get the gold stake picker.
        if (viewModel.highLevelUser) {
            binding.layoutGold.visibility = View.VISIBLE
            // For example, a credit of 150 gives index 0 and text "0". A credit of 500, or
            // unparseable credit, gives the contract's default index, with the text set to the
            // array value at that index.
            if (availableGold < 0 || availableGold >= 200) {
                val index = ChatRoomGameContract.getGoldDefIndex()
                viewModel.goldIndex.setValue(index)
                viewModel.goldText.setValue(ChatRoomGameContract.gameGoldArray[index].toString())
            } else {
                viewModel.goldIndex.setValue(0)
                viewModel.goldText.setValue("0")
            }
        } else {
            // Other users play at a fixed stake of 0 with the mode picker hidden.
            binding.modeSelect.visibility = View.GONE
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndex.setValue(0)
            viewModel.goldText.setValue("0")
        }
    }

    /**
     * Switches to the settlement group first. If there is no gameInfo or no members, it returns
     * right after that, so the views keep whatever an earlier settlement put in them.
     */
    private fun showSettlement() {
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        binding.rule.visibility = View.GONE

        val gameInfo = controller.gameInfo ?: return
        val members = gameInfo.members ?: mutableListOf()
        if (members.isEmpty()) {
            return
        }

        // A member counts as a winner when isWin is 2; no winners shows the draw image instead of
        // the winner area.
        val winners = members.filter { it.isWin == 2 }
        if (winners.isEmpty()) {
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

            // Only the first winner is shown, and the second winner slot stays hidden.
            val winner = winners[0]
            glideRequests.loadUserAvatarRequest(winner.avatar)
                .into(binding.endWinner)
            binding.winnerName.text = winner.nickname
            // A zero-gold game hides the winnings label.
            if (gameInfo.gold == 0) {
                binding.endTvWinGold.visibility = View.GONE
            } else {
                binding.endTvWinGold.visibility = View.VISIBLE
                binding.endTvWinGold.text = winner.golds.toString()
            }

            if (winAnimation == null) {
                winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
            }
            // The animation sits on endBg1 so that onOneMoreClick can cancel it through the view.
            binding.endBg1.animation = winAnimation
            binding.endBg1.animation.start()
        }

        if (memberAdapter == null) {
            memberAdapter = GameSettlementPlayerAdapter(context).apply {
                setBorderColor("#9EEBD1")
                setLoseColor("#83D9BD")
            }
            binding.endMemberRecycler.adapter = memberAdapter
        }
        memberAdapter?.setList(members)

        val latestInfo = controller.gameInfo
        // When a rematch is allowed, tag true means a click re-creates the game. The countdown
        // then runs from 10 seconds, and onFinish flips the tag to false so a later click goes
        // back to the create view.
        if (latestInfo != null && GameRules.isOneMoreAllowed(latestInfo)) {
            binding.endOneMore.tag = true
            binding.endOneMore.visibility = View.VISIBLE
            binding.endOneMore.text = StringFormatter.formatRes(R.string.ludo_one_more, 10)
            if (oneMoreTimer == null) {
                oneMoreTimer = object : CountDownTimer((10 * 1000).toLong(), 1000) {
                    override fun onTick(l: Long) {
                        // For example, l = 7400 ms shows 7.
                        val secondsRemaining = (l / 1000).toInt()
                        binding.endOneMore.text = StringFormatter.formatRes(R.string.ludo_one_more, secondsRemaining)
                    }

                    override fun onFinish() {
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }
                }.also { it.start() }
            } else {
                // The timer from an earlier settlement is still set, so no second countdown starts
                // and the button offers a new game.
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
            // Without a rematch, the button only resets to the create view and is shown just to
            // owners and admins.
            binding.endOneMore.visibility = if (!viewModel.isOwnerOrAdmin()) View.GONE else View.VISIBLE
        }

        for (member in members) {
            if ((member.isEscaped || member.isManaged) && UserCache.getId() != member.userId) {
                break
            }
        }
        binding.tvPunishHint.visibility = View.GONE
    }

    /**
     * Runs onConfirmed at once if the current user holds a seat. Otherwise it shows the seat
     * prompt with errorMessage, falling back to the default seat hint when errorMessage is 0.
     * onConfirmed then runs only if the prompt reports true.
     */
    private fun runWhenSeated(
        errorMessage: Int,
        onConfirmed: (() -> Unit)?
    ) {
        if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
            onConfirmed?.invoke()
        } else {
            if (sureDialog == null) {
                sureDialog = TakeMicDialog(context)
                sureDialog?.setSubmitText(R.string.sure)
            }

            sureDialog?.setTipsText(if (errorMessage == 0) R.string.chat_room_please_in_seat_hint else errorMessage)
            sureDialog?.setResultListener { confirmed -> this.runIfConfirmed(onConfirmed, confirmed) }
            sureDialog?.show()
        }
    }

    /**
     * A null result counts as not confirmed.
     */
    private fun runIfConfirmed(onConfirmed: (() -> Unit)?, confirmed: Boolean?) {
        if (confirmed == true && onConfirmed != null) {
            onConfirmed.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_sud_okey101_dialog
    }

    /**
     * Uses the same key string as Okey101Game.createViewModel.
     */
    override fun getViewModelKey(): String {
        return "okey101_game_view_model"
    }

    /**
     * Shows the dialog and goes straight to the settlement view with the ranking hidden;
     * showSettlement then fills it from controller.gameInfo.
     */
    override fun flush() {
        super.show()
        binding.groupGameCreate.visibility = View.GONE
        binding.ranking.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        showSettlement()
    }

    override fun initArguments() {
        config.gravity = Gravity.BOTTOM
        gravity = Gravity.BOTTOM
    }

    override fun initViews() {
        binding.model = viewModel
        binding.dialog = this
        binding.lifecycleOwner = activity
        // The placeholder is swapped by plain text replacement, giving a range instead of a
        // number.
        binding.player.text = AppUtils.getString(R.string.ludo_player_num).replace("%d", "2-4")

        // Keeps the stake buttons at the array bounds. Index 0 disables minus, and the last index
        // disables plus. For example, with 5 amounts index 4 disables plus. A null or middle index
        // enables both.
        viewModel.goldIndex.observe(this) { integer ->
            if (integer == null || integer != 0) {
                if (integer == null || integer != ChatRoomGameContract.gameGoldArray.size - 1) {
                    binding.startLess.isEnabled = true
                    binding.startAdd.isEnabled = true
                } else {
                    binding.startAdd.isEnabled = false
                }
            } else {
                binding.startLess.isEnabled = false
            }
        }

        // Adds 16dp of transparent spacing between items of the horizontal member list.
        binding.endMemberRecycler.addItemDecoration(
            DividerDecoration(
                context,
                R.color.transparent, 0, DensityUtils.dp(16f)
            )
        )
        binding.endMemberRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Shows the dialog in create mode and drops the rematch timer so the next settlement can start
     * a fresh countdown.
     */
    override fun reset() {
        super.show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        binding.taskReward.visibility = View.GONE
        oneMoreTimer?.cancel()
        oneMoreTimer = null
    }

    fun createGame() {
        // Creating a game requires a seat; tourists get the member hint instead of a request.
        runWhenSeated(R.string.ludo_create_take_mic_hint) {
            if (ChatRoomManager.getInstance().isTouristRole()) {
                getActivity()?.let { ChatRoomToMemberHintDialog(it).show() }
            } else {
                binding.create.setLoading(true)
                // The success callback dismisses the dialog, and its value is whether the result
                // is a GameInfoBase. The failure callback clears the loading state before handling
                // the error.
                viewModel.createSudGame({
                    dismissWithAnimation()
                    binding.create.setLoading(false)
                    it is GameInfoBase
                },
                {
                    binding.create.setLoading(false)
                    // If the user is already in a game in another room, they are offered to go
                    // there. A missing room id, or the current room, falls back to the generic
                    // error.
                    if (it.code == ErrorCode.HaveBeenJoinedTheGame) {
                        // error data carries the room where the user already has a game
                        val roomId = it.errorData
                        if (roomId.isNullOrEmpty() || roomId == ChatRoomManager.getInstance().roomId) {
                            viewModel.onError(it)
                        } else {
                            ChatDialogs.showConfirmTips(
                                getActivity(),
                                AppUtils.getString(R.string.game_return),
                                AppUtils.getString(R.string.game_joined_hint),
                                true
                            ) {
                                ChatRoomEnterUtil.enterRoomChecked(getActivity(), roomId)
                            }
                        }
                    } else {
                        viewModel.onError(it)
                    }
                })
            }
        }
    }

    /**
     * With exitNow, the model is reset and the game status is set to -1. The timer is cancelled
     * but stays assigned until reset.
     */
    fun dismissSettlement(exitNow: Boolean) {
        if (exitNow) {
            viewModel.resetGame()
            controller.gameInfo?.status = -1
        }
        oneMoreTimer?.cancel()
        super.dismissWithAnimation()
    }

    fun onLessClick() {
        // Delegates to the controller; with Okey101Game this opens the ranking list.
        controller.onHide()
    }

    fun onAddClick() {
        // Delegates to the controller; with Okey101Game this opens the rules page.
        controller.onResume()
    }

    fun onOneMoreClick(view: View?) {
        // Tag true (still inside the countdown) starts a rematch at the last game's stake, or 0
        // without game info. Otherwise the view returns to the create screen and the win animation
        // stops.
        if (view?.tag == true) {
            viewModel.goldText.setValue((controller.gameInfo?.gold ?: 0).toString())
            createGame()
        } else {
            viewModel.resetGame()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            binding.endBg1.animation?.cancel()
        }
    }

    /**
     * Returns early unless it runs in a ChatRoomActivity, the game had a positive stake, and the
     * first member is the current user with positive winnings.
     */
    fun shareGameResult() {
        val activity = getActivity()
        if (activity == null || activity !is ChatRoomActivity) return


        StringFormatter.formatRes(R.string.share_post_hint_game, AppUtils.getString(R.string.game_okey101))
        val gameInfo = controller.gameInfo
        if (gameInfo == null || gameInfo.gold <= 0) return
        val players = gameInfo.members
        if (players == null || players.isEmpty()) return
        val player0 = players[0]
        if (player0.userId != UserCache.getId() || player0.golds <= 0) return
        StringFormatter.formatRes2Args(R.string.share_post_hint_game2,
            AppUtils.getString(R.string.game_okey101),
            player0.golds.toString()
        )
    }

    fun openTaskPage() {
        WebViewActivity.launcher.start(context, H5constant.URL_CHAT_ROOM_GAME_TASK)
    }
}

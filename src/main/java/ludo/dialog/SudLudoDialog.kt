/*
 * Runs a bottom-sheet Ludo dialog with two panels: a creation panel where the user picks mode,
 * player count, magic option and stake, and a settlement panel showing the winner and a rematch
 * button. The game UI controller calls reset() to show the creation panel and flush() to build the
 * settlement panel from its current gameInfo. Radio and toggle listeners set in initViews write
 * each choice into the view model's live fields. startGame asks the view model to create the game,
 * but only after the user is on a seat. The settlement path, reset() and finishGame() share one
 * countdown timer field.
 */
package ludo.dialog

import ludo.SudLudoModel
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.game.GameRules
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import app.game.ui.Flushable
import app.game.ui.GameUiController
import app.game.ui.Resettable
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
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
import com.velrelin.lite.databinding.ViewSudLudoDialogBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import image.ImageLoader

class SudLudoDialog(
    context: FragmentActivity,
    private val sudGameController: GameUiController
) : BaseMVVMDialog<ViewSudLudoDialogBinding, SudLudoModel>(
    context
), Resettable, Flushable {

    /**
     * Image loader bound to the host context, reused for every winner avatar load in
     * updateSettlement.
     */
    private val requestManager = ImageLoader.with(context)

    //进入清理数据
    override fun reset() {
        // Shows the dialog and switches to the creation panel. The timer is cancelled and set to
        // null so the next settlement can start a fresh 10-second rematch countdown.
        super.show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        binding.taskReward.visibility = View.GONE
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getViewModelKey(): String {
        return "magic_ludo_game_view_model"
    }

    /**
     * A non-null value means a countdown was already created, which makes updateSettlement show
     * the plain new-game label instead of starting another.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.view_sud_ludo_dialog
    }

    /**
     * Shows the dialog switched to the settlement panel and fills it from the controller's game
     * info.
     */
    override fun flush() {
        super.show()
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        updateSettlement()
    }

    /**
     * Loaded once on the first settlement and reapplied to the background on each later one.
     */
    private var winAnimation: Animation? = null
    /**
     * Returns before touching any view if there is no game info, no member list, or an empty list.
     * The first member is shown as the winner. The gold label is hidden when the game's stake is
     * 0; otherwise it shows that member's golds.
     */
    private fun updateSettlement() {
        val base = sudGameController.gameInfo ?: return
        val playerList = base.members ?: return
        if (playerList.isEmpty()) {
            return
        }
        val p = playerList[0]
        loadUserAvatarRequest(requestManager, p.avatar).into(binding.endWinner)
        binding.winnerName.text = playerList[0].nickname
        if (base.gold == 0) {
            binding.endTvWinGold.visibility = View.GONE
        } else {
            binding.endTvWinGold.visibility = View.VISIBLE
            binding.endTvWinGold.text = p.golds.toString()
        }
        // The adapter is created once and reused, so later settlements only replace its list.
        if (memberAdapter == null) {
            val adapter = GameSettlementPlayerAdapter(context)
            memberAdapter = adapter
            binding.endMemberRecycler.adapter = adapter
        }
        memberAdapter?.setList(playerList)

        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        binding.endBg1.animation = winAnimation
        binding.endBg1.animation.start()
        val latestInfo = sudGameController.gameInfo
        // endOneMore.tag is the flag onOneMoreClick reads: true means rematch, false means go back
        // to the creation panel.
        if (latestInfo != null && GameRules.isOneMoreAllowed(latestInfo)) {
            binding.endOneMore.tag = true
            binding.endOneMore.visibility = View.VISIBLE
            // The text starts at 10 to match the 10-second timer. onTick then shows the whole
            // seconds left, truncated, so 9400 ms left shows 9.
            binding.endOneMore.text = StringFormatter.format(R.string.ludo_one_more, 10)
            if (countDownTimer == null) {
                val timer: CountDownTimer = object : CountDownTimer(10 * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        val second = (millisUntilFinished / 1000).toInt()
                        binding.endOneMore.text =
                            StringFormatter.format(R.string.ludo_one_more, second)
                    }

                    // Once the window runs out, the tag turns false and the button becomes a plain
                    // new-game button.
                    override fun onFinish() {
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }
                }
                countDownTimer = timer
                timer.start()
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
            // Without a rematch, only the owner or an admin sees the button.
            binding.endOneMore.visibility =
                if (viewModel.isOwnerOrAdmin()) View.VISIBLE else View.GONE
        }

        for (player in playerList) {
            if ((player.isEscaped || player.isManaged) && UserCache.getId() != player.userId) {
                break
            }
        }
        binding.tvPunishHint.visibility = View.GONE

    }

    override fun initArguments() {
        // Bottom gravity is set both on the dialog config and on the dialog itself.
        config.gravity = Gravity.BOTTOM
        gravity = Gravity.BOTTOM
    }

    private var memberAdapter: GameSettlementPlayerAdapter? = null

    override fun initViews() {
        binding.setModel(viewModel)
        binding.setDialog(this)
        binding.setLifecycleOwner(activity)
        // The %d placeholder of the player-count label is replaced with the literal range text
        // "2-4".
        binding.player.text = AppUtils.getStringRes(
            R.string.ludo_player_num
        ).replace("%d", "2-4")

        binding.rbPlayerNum1.text =
            StringFormatter.format(
                R.string.game_magic_ludo_mode_player_num,
                "2"
            )
        binding.rbPlayerNum2.text =
            StringFormatter.format(
                R.string.game_magic_ludo_mode_player_num,
                "4"
            )
        // Index 0 disables the minus button, and the last index of gameGoldArray disables the plus
        // button; any other index enables both. At index 0 only the minus button's state is set.
        viewModel.goldIndex.observe(this) { index ->
            //最小值的时候禁用减按钮
            if (index != null && index == 0) {
                binding.startLess.isEnabled = false
            } else if (index != null && index == ChatRoomGameContract.gameGoldArray.size - 1) {
                binding.startAdd.isEnabled = false
            } else {
                binding.startLess.isEnabled = true
                binding.startAdd.isEnabled = true
            }
        }
        binding.endMemberRecycler.addItemDecoration(
            DividerDecoration(
                context, R.color.transparent, 0,
                DensityUtils.dpToPx(16f)
            )
        )
        binding.endMemberRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Restores the radio choices from the view model. A modeType of 1 or missing checks
        // rbMode1, and any other value checks rbMode2. A player count of 4 or missing checks the
        // four-player button, and anything else the two-player one. The listeners are attached
        // only afterwards, so these initial checks don't write back into the view model.
        val modelType = viewModel.modeType.value ?: 1
        if (modelType == 1) {
            binding.rbMode1.isChecked = true
        } else {
            binding.rbMode2.isChecked = true
        }
        val playerNum = viewModel.playerNumType.value ?: 4
        if (playerNum == 4) {
            binding.rbPlayerNum2.isChecked = true
        } else {
            binding.rbPlayerNum1.isChecked = true
        }
        binding.modePlayType.setOnCheckedChangeListener(::onModeChanged)
        binding.modePlayerNum.setOnCheckedChangeListener(::onPlayerNumChanged)
        binding.rbMagic.setOnCheckedChangeListener(::onMagicToggled)
    }

    /**
     * A credit value that can't be parsed becomes -1.0 and is treated as unknown. For example,
     * "150" parses to 150.0, which is below 200, so index 0 and stake "0" are used. "abc" gives
     * -1.0, so the default index from ChatRoomGameContract is used.
     */
    init {
        // Preselect the default stake unless the credit balance is known to be below 200
        val availableGold: Double = try {
            AppUtils.getCreditGold().toDouble()
        } catch (e: NumberFormatException) {
            -1.0
        }
        // Only high-level users see the stake picker; everyone else gets stake index 0 and text
        // "0". postValue delivers these values to observers asynchronously on the main thread.
        if (viewModel.highLevelUser) {
            binding.layoutGold.visibility = View.VISIBLE
            if (availableGold < 0.0 || availableGold >= 200) {
                val index = ChatRoomGameContract.getGoldDefIndex()
                viewModel.goldIndex.postValue(index)
                viewModel.goldText
                    .postValue(ChatRoomGameContract.gameGoldArray[index].toInt().toString())
            } else {
                viewModel.goldIndex.postValue(0)
                viewModel.goldText.postValue("0")
            }
        } else {
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndex.postValue(0)
            viewModel.goldText.postValue("0")
        }
    }

    /**
     * Seat prompt dialog, created on first need and then reused.
     */
    private var confirmDialog: TakeMicDialog? = null

    /**
     * Runs operation at once when the current user is on a seat. Otherwise it shows the prompt,
     * using content as the tip text or the default in-seat hint when content is 0. The operation
     * runs only if the prompt result is true. The result listener is replaced on each call, so
     * only the latest operation can run.
     */
    private fun checkSeatThen(content: Int, operation: (() -> Unit)?) {
        val inRoom =
            ChatRoomManager.getInstance()
                .isOnSeat(AppUtils.getUserIdText())
        if (inRoom) {
            operation?.invoke()
            return
        }
        if (confirmDialog == null) {
            val dialog = TakeMicDialog(context)
            dialog.setSubmitText(R.string.sure)
            confirmDialog = dialog
        }
        confirmDialog?.setTipsText(if (content == 0) R.string.chat_room_please_in_seat_hint else content)
        confirmDialog?.setResultListener { agree ->
            runIfConfirmed(operation, agree)
        }
        confirmDialog?.show()
    }

    /**
     * A null confirmation is treated the same as a refusal.
     */
    private fun runIfConfirmed(operation: (() -> Unit)?, confirmed: Boolean?) {
        if (confirmed == true && operation != null) {
            operation.invoke()
        }
    }

    /**
     * rbMode1 maps to modeType 1 and rbMode2 to 0, the same encoding that initViews reads back;
     * other ids are ignored.
     */
    private fun onModeChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbMode1 -> {
                viewModel.modeType.value = 1
            }

            R.id.rbMode2 -> {
                viewModel.modeType.value = 0
            }
        }
    }

    /**
     * rbPlayerNum1 stores 2 players and rbPlayerNum2 stores 4, matching the labels set in
     * initViews.
     */
    private fun onPlayerNumChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbPlayerNum1 -> {
                viewModel.playerNumType.value = 2
            }

            R.id.rbPlayerNum2 -> {
                viewModel.playerNumType.value = 4
            }
        }
    }

    private fun onMagicToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.magicEnabled.value = isChecked
    }

    /**
     * Requires a seat first. Tourists get a membership hint instead, and nothing happens if the
     * activity is null. Otherwise the create button shows loading until either callback arrives,
     * and a successful creation dismisses the dialog with animation.
     */
    fun startGame() {
        checkSeatThen(R.string.ludo_create_take_mic_hint) {
            if (ChatRoomManager.getInstance().isTouristRole()) {
                ChatRoomToMemberHintDialog(activity ?: return@checkSeatThen).show()
            } else {
                binding.create.setLoading(true)
                viewModel.createSudGame(listener@{ game ->
                    dismissWithAnimation()
                    binding.create.setLoading(false)
                    if (game is GameInfoBase) {

                    }
                }, { error ->
                    binding.create.setLoading(false)
                    // For this error, errorData carries the other room's id. A null or empty id,
                    // or the current room's id, falls back to the generic error handler; any other
                    // id opens a confirm dialog that enters that room.
                    if (error.code == ErrorCode.HaveBeenJoinedTheGame) { // already joined a game in another room
                        val roomId = error.errorData
                        if (roomId == null || roomId.isEmpty() || roomId == ChatRoomManager.getInstance().roomId) {
                            viewModel.onError(error)
                        } else {
                            ChatDialogs.showConfirmTips(
                                activity, AppUtils.getStringRes(
                                    R.string.game_return
                                ), AppUtils.getStringRes(
                                    R.string.game_joined_hint
                                ), true
                            ) { dialog ->
                                ChatRoomEnterUtil.enterRoomChecked(activity, roomId)
                            }
                        }
                    } else {
                        viewModel.onError(error)
                    }
                })
            }
        }
    }


    /**
     * With finishActivity true, the view model is reset and the game status is set to -1 before
     * the timer is cancelled and the dialog dismissed. Without it, only the cancel and dismiss
     * happen. The timer field keeps its object here; only reset() sets it to null.
     */
    fun finishGame(finishActivity: Boolean) {
        if (finishActivity) {
            viewModel.resetGame()
            val info = sudGameController.gameInfo
            if (info != null) {
                info.status = -1
            }
        }
        countDownTimer?.cancel()
        super.dismissWithAnimation()
    }

    /**
     * leaveGame and cancelGame only forward to the controller's onHide and onResume.
     */
    fun leaveGame() {
        sudGameController.onHide()
    }

    fun cancelGame() {
        sudGameController.onResume()
    }


    /**
     * The tag is compared with true, so a null or non-Boolean tag takes the reset branch. A
     * rematch copies the last game's stake into goldText, or "0" when there is none, and then goes
     * through startGame's seat check. Otherwise the view model is reset, the creation panel
     * returns, and the win animation is cancelled.
     */
    fun onOneMoreClick(view: View?) {
        if (view != null && view.tag == true) {
            viewModel.goldText.postValue(sudGameController.gameInfo?.gold?.toString() ?: "0")
            startGame()
        } else {
            viewModel.resetGame()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            binding.endBg1.animation?.cancel()
        }
    }




    /**
     * Opens the game task page in the in-app web view.
     */
    fun openTaskPage() {
        WebViewActivity.launcher.start(context, H5constant.URL_CHAT_ROOM_GAME_TASK)
    }

    /**
     * Acts only when hosted in a ChatRoomActivity. The winner-specific share text applies only
     * when the game had a stake and the first member is the current user with positive golds.
     */
    fun onShareClick() {
        if (activity is ChatRoomActivity) {
            StringFormatter.format(
                R.string.share_post_hint_game,
                AppUtils.getStringRes(R.string.game_magic_ludo)
            )
            val base = sudGameController.gameInfo
            if (base != null && base.gold > 0) {
                val playerList = base.getMembers()
                if (playerList != null && playerList.isNotEmpty()) {
                    val p = playerList[0]
                    if (p.userId != UserCache.getId() || p.golds <= 0) {

                    } else {
                        StringFormatter.formatMulti(
                            R.string.share_post_hint_game2,
                            AppUtils.getStringRes(R.string.game_magic_ludo),
                            p.golds.toString()
                        )
                    }
                }
            }
        }

    }
}

/*
 * Drives an in-room game panel: it inflates one LayoutGameUnoBinding into the host container and
 * switches it between a seat-preparation view and the live game view. When the game is kept in the
 * background, it collapses the panel into the float view instead. Game data comes through gameInfo
 * and the view model's LiveData, which the observers registered in init turn into UI changes. Taps
 * on seats, start, gathering, sound and exit call view-model requests. The keep state lives both
 * on gameInfo.isKeep and in keepFlag, and stop and reset read it to choose between showing the
 * panel and collapsing. release must run to detach the observers and cancel the countdown.
 */
package app.game.uno

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import toast.ToastUtils
import app.chatroom.game.GameRules
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import app.chatroom4.ChatRoomEnterUtil
import app.users.UserCache
import app.users.showDialog as showSafely
import app.game.ui.GameUiController
import app.game.ui.GameViewModel
import app.overlay.MenuPickerView
import app.resources.ViewHost
import app.util.IdUtils
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.StringFormatter
import com.lorvofen.game.adapter.PlayerSeatAdapter
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.game.databinding.LayoutGameUnoBinding
import com.lorvofen.game.view.GameButton
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.view.chatRoom.games.sud.MatchGameEndDialog
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import com.velrelin.lite.R
import com.velrelin.libs.utils.ActivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState

/**
 * Sud 系列游戏通用控制器基类，子类可通过以下模板方法自定义差异化行为：
 *
 * - [createSeatAdapter]：自定义座位适配器
 * - [getRuleIconRes] / [getSmallIconRes] / [getExitIconRes] /
 *   [getSoundOpenIconRes] / [getSoundCloseIconRes]：差异化图标 drawable
 * - [onBindingCreated]：绑定初始化后的自定义控制
 */
abstract class BaseSudGameController(
    private val state: Int,
    activity: FragmentActivity,
    private val host: ViewHost?,
    private val floatView: LudoChatRoomFloatView?
) : GameUiController(activity) {

    /**
     * Number parsed from the string given to setUrl; getCurrentGameId returns it as text, so it
     * reads "0" until setUrl has run.
     */
    private var parsedCode: Int = 0
    /**
     * Mirrors gameInfo.isKeep as a tri-state: null means no choice yet, true means collapsed to
     * the float view, false means shown. Because it is held by the controller, it keeps the last
     * choice even after bindGame swaps in a new gameInfo.
     */
    private var keepFlag: Boolean? = null

    /**
     * Created lazily by attachGameLayout and cleared by play, so the next show inflates a fresh
     * layout; every UI access goes through a null check.
     */
    protected var binding: LayoutGameUnoBinding? = null
        private set

    /**
     * Created together with the binding; prepare scans its data for empty seats, and setVolume
     * refreshes its rows.
     */
    private var seatAdapter: PlayerSeatAdapter? = null
    /**
     * Non-null only while an auto-start countdown runs; startCountDown checks for null so it never
     * starts a second timer.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Mirrors the game's view into gameView. A null value clears the container. A view that
     * already has a parent is skipped, because adding it again would make Android's addView throw.
     * Width and height -1 are MATCH_PARENT.
     */
    private val gameViewObserver = Observer<View?> { entity ->
        val binding = this.binding ?: return@Observer
        if (entity == null) {
            binding.gameView.removeAllViews()
        } else {
            if (entity.parent != null) {
                return@Observer
            }
            binding.gameView.addView(entity, -1, -1)
        }
    }

    /**
     * Keeps the game volume and the sound icon in step with soundOpenLiveData. True maps to volume
     * 100; false or null map to 0.
     */
    private val soundObserver = Observer<Boolean?> { entity ->
        viewModel.getSudGame()?.appDecorator?.notifyAPPCommonGameSoundVolume(
            if (entity == true) {
                100
            } else {
                0
            }
        )
        binding?.apply {
            imageSound.isVisible = true
            if (entity == true) {
                // 当前为开
                imageSound.tag = true
                imageSound.setImageResource(getSoundOpenIconRes())
            } else {
                // 当前为关闭
                imageSound.tag = false
                imageSound.setImageResource(getSoundCloseIconRes())
            }
        }
    }

    /**
     * Only the creator or a user at admin level or above gets the reload button check. It waits 5
     * seconds on the IO dispatcher, then returns to Main. Because the coroutine runs in the
     * activity's lifecycleScope, the pending check is dropped if the activity is destroyed first.
     */
    private val gameStateObserver = Observer<SudMGPMGState.MGCommonGameState> { entity ->
        if (!isPlaying()) {
            if (ChatRoomManager.getInstance().getUserRoleLevel() < RoomRole.ADMIN.level) {
                return@Observer
            }
        }
        activity.lifecycleScope.launch(Dispatchers.IO) {
            delay(5000)
            withContext(Dispatchers.Main) {
                binding?.apply {
                    mReloadGameResult.post {
                        ToastUtils.debug("BaseApp", " game state = ${entity.gameState} , game_type = ${gameInfo?.status}")
                        // 游戏处于初始状态且未结束时显示重新加载按钮
                        val visible = entity.gameState == 0 && gameInfo?.status != 7
                        mReloadGameResult.isVisible = visible
                        mReloadGameResult.setText(R.string.reload)
                        mReloadGameResult.setLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Shows each message that the view model pushes through onErrorAction as a toast, using the
     * application context.
     */
    private val errorObserver = Observer<String> { entity ->
        ToastUtils.show(activity.applicationContext, entity)
    }

    /**
     * The observers are tied to the activity's lifecycle. gameViewObserver is attached only if
     * getSudGame() is non-null at construction time; it is not retried later.
     */
    init {
        val game = viewModel.getSudGame()
        game?.gameViewLive?.observe(activity, gameViewObserver)
        viewModel.soundOpenLiveData.observe(activity, soundObserver)
        viewModel.gameStateLiveData.observe(activity, gameStateObserver)
        viewModel.onErrorAction.observe(activity, errorObserver)
    }

    /**
     * The lookup by tag keeps a second end dialog from stacking on one that is already shown.
     */
    private fun showMatchEndDialog() {
        val base = gameInfo ?: return
        val fragment = activity.supportFragmentManager.findFragmentByTag("MatchGameEndDialog")
        if (fragment !is MatchGameEndDialog) {
            val dialog = MatchGameEndDialog()
            dialog.gameInfo = base
            dialog.showSafely(activity.supportFragmentManager, "MatchGameEndDialog")
        }
    }

    /**
     * 座位坐满后开始倒计时，倒计时结束自动开始游戏；人数不足时取消倒计时。
     */
    private fun startCountDown() {
        // Only the creator runs the countdown, since isPlaying checks creatorship.
        if (!isPlaying()) {
            return
        }
        val joined = gameInfo?.let { GameRules.joinedCount(it) } ?: 0
        // Defaults to 4 seats when gameInfo is null; joined is then 0, so the branch below just
        // resets.
        val total = gameInfo?.joinNumber ?: 4
        activity.lifecycleScope.launch {
            // Auto-start needs every seat filled, while the manual start button only needs two
            // players (canStartGame). Example: 3 of 4 joined cancels any running countdown.
            if (joined < total) {
                resetStartButton()
                return@launch
            }
            delay(300)
            if (countDownTimer == null) {
                // Counts down 10 seconds, ticking each second. Example: a tick at 7400 ms left
                // shows "Start(7)", because the integer division truncates.
                countDownTimer = object : CountDownTimer(10000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding?.start?.textView?.text = String.format(
                            "%s(%s)",
                            activity.getString(R.string.start),
                            (millisUntilFinished / 1000).toInt().toString()
                        )
                    }

                    override fun onFinish() {
                        // On expiry it runs the same start path as tapping the button, which also
                        // clears the timer through resetStartButton.
                        onSecondaryClick(binding?.start?.textView)
                    }
                }
                countDownTimer?.start()
            }
        }
    }

    /**
     * Restores the button label only when a timer was actually running. It then clears the field
     * so that a later startCountDown can create a new timer.
     */
    private fun resetStartButton() {
        countDownTimer?.let {
            it.cancel()
            binding?.start?.textView?.setText(R.string.start)
        }
        countDownTimer = null
    }

    private fun attachGameLayout() {
        if (binding == null) {
            binding = createBinding()
        }
        val container = host?.container ?: return
        val root = binding?.root ?: return
        // Attaches the layout only if it is not already attached, replacing whatever the container
        // held. It uses MATCH_PARENT width and WRAP_CONTENT height.
        if (root.parent == null) {
            container.removeAllViews()
            container.addView(root, -1, -2)
        }
    }

    private fun createBinding(): LayoutGameUnoBinding {
        val binding = LayoutGameUnoBinding.inflate(LayoutInflater.from(activity))
        binding.controller = this
        binding.model = viewModel
        binding.gameIcon.setImageDrawable(getIcon())
        // Runs after layout so that layoutParams exist. It fixes the width to the screen, and the
        // "H,1:r" ratio makes ConstraintLayout derive the height as width times r.
        binding.gameView.post {
            val params = binding.gameView.layoutParams as ConstraintLayout.LayoutParams
            params.width = getScreenWidth()
            params.dimensionRatio = "H,1:${getSpanRatio()}"
            binding.gameView.layoutParams = params
        }
        val recyclerPlayer = binding.recyclerPlayer
        seatAdapter = createSeatAdapter(recyclerPlayer.context)
        seatAdapter?.setSelfUserId(UserCache.getId())
        seatAdapter?.setCreatorId(gameInfo?.creator ?: 0)
        recyclerPlayer.layoutManager = createLayoutManager()
        recyclerPlayer.adapter = seatAdapter
        seatAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.player_avatar) {
                if (adapter !is PlayerSeatAdapter) {
                    return@setOnItemChildClickListener
                }
                val item = adapter.getItem(position)
                // A seat whose userId is 0 counts as empty and is passed as null, which
                // onSeatClick treats as a request to sit down.
                onSeatClick(if (item.userId == 0) null else item, position)
            }
        }
        binding.imageExit.setImageResource(getExitIconRes())
        binding.imageSmall.setImageResource(getSmallIconRes())
        binding.imageRule.setImageResource(getRuleIconRes())
        // In temporary rooms, the minimize and exit icons are hidden; hideTopControls can hide
        // them later as well.
        val temporary = ChatRoomManager.getInstance().chatRoom?.isTemporary ?: false
        binding.imageSmall.isVisible = !temporary
        binding.imageExit.isVisible = !temporary
        onBindingCreated(binding)
        return binding
    }

    /**
     * 显示或隐藏悬浮窗，显示时同步游戏类型和成员信息。
     */
    open fun showFloatView(show: Boolean) {
        if (show) {
            // Shows the float view only when both it and gameInfo exist; otherwise the call leaves
            // the float view as it was.
            val view = floatView ?: return
            val base = gameInfo ?: return
            view.gameType = state
            view.memInfo = base.members
            view.visibility = View.VISIBLE
        } else {
            floatView?.visibility = View.GONE
        }
    }

    /**
     * 入座人数大于 1 时可以开始游戏。
     */
    protected open fun canStartGame(): Boolean {
        // Example: two seated players return true; one or none return false.
        return (gameInfo?.let { GameRules.joinedCount(it) } ?: 0) > 1
    }

    /**
     * 游戏是否由当前用户创建
     */
    override fun isPlaying(): Boolean {
        return this.gameInfo?.run { GameRules.isCreator(this) } ?: false
    }

    /**
     * 设置游戏链接
     */
    override fun setUrl(url: String?) {
        this.parsedCode = IdUtils.parseInt(url)
    }

    override fun getState(): Int = state

    override fun getCurrentGameId(): String {
        return parsedCode.toString()
    }

    /**
     * 关闭游戏：清空 keep 状态，隐藏悬浮窗，恢复房间背景并移除游戏布局。
     */
    override fun play() {
        // Sets the keep state back to "no choice yet", so that a later stop or reset may collapse
        // to the float view again in live-mode rooms.
        gameInfo?.run { isKeep = null }
        keepFlag = null

        showFloatView(false)
        updateBackground(false)
        host?.container?.removeAllViews()
        // Dropping the binding forces attachGameLayout to inflate a new layout on the next show.
        binding = null

        host?.dismiss()
    }

    /**
     * 收起游戏：游戏常驻（keep=true），恢复房间背景并显示悬浮窗。
     */
    override fun initViews() {
        // Marks the game as kept in the background; stop and reset then stop auto-collapsing,
        // because isKeep is no longer null.
        gameInfo?.run { isKeep = true }
        keepFlag = true
        updateBackground(false)
        showFloatView(true)
        host?.dismiss()
    }

    /**
     * 游戏状态为 1 时发起请求，请求期间按钮显示加载中。
     */
    override fun bindView(view: View?) {
        val base = gameInfo
        // Acts only when the status is 1; the button stays in its loading state until
        // checkJoinable calls back.
        if (base != null && base.status == 1) {
            val button = view as? GameButton
            button?.setLoading(true)
            viewModel.checkJoinable(gameInfo?.gameId) {
                button?.setLoading(false)
            }
        }
    }

    /**
     * 根据点击的图标 tag 切换游戏音效开关，
     * 更新 LiveData 并同步当前开关状态到 UI。
     */
    override fun onPrimaryClick(icon: View) {
        if (!viewModel.isGameStarted) {
            return
        }
        if (icon !is ImageView) {
            return
        }
        // A missing or non-boolean tag reads as "off", so the first tap turns sound on.
        val isOpen = icon.tag == true
        viewModel.notifySoundOpen(!isOpen)
        // Setting the value fires soundObserver, which applies the volume and updates the icon and
        // its tag.
        viewModel.soundOpenLiveData.value = !isOpen
    }

    /**
     * 开始游戏，发起开始请求并重置倒计时。
     */
    override fun onSecondaryClick(view: View?) {
        val base = gameInfo
        // Acts only when the status is 0. The countdown is cancelled right away instead of waiting
        // for the checkAvailable callback.
        if (base != null && base.status == 0) {
            val button = view as? GameButton
            button?.setLoading(true)
            viewModel.checkAvailable(gameInfo?.gameId) {
                button?.setLoading(false)
            }
            resetStartButton()
        }
    }

    /**
     * 点击座位：空座位入座（需要金币时先确认），
     * 有人的座位显示用户信息，或对有权限的用户弹出操作菜单。
     */
    open fun onSeatClick(player: Player?, position: Int) {
        val base = gameInfo ?: return
        if (player == null) {
            // A user who already holds a seat is sent the join at once, without the gold
            // confirmation; there is no seat-change call.
            if (isLockedGame()) {
                viewModel.requestToken(base.gameId, position, { promptJoinRoom(it) }, {})
            } else if (base.gold == 0) {
                viewModel.requestToken(base.gameId, position, { promptJoinRoom(it) }, {})
            } else {
                ChatDialogs.showConfirmDialog(
                    activity,
                    StringFormatter.format(R.string.ludo_join_hint, base.gold.toString())
                ) {
                    viewModel.requestToken(base.gameId, position, { promptJoinRoom(it) }, {})
                }
            }
        } else if (!isPlaying() && !(ChatRoomManager.getInstance().getUserRoleLevel() >= RoomRole.ADMIN.level) || player.userId == UserCache.getId()) {
            ChatRoomManager.getInstance().roleView?.onUserMenu2(
                ChatRoomUser(player.userId.toString(), player.nickname, player.avatar)
            )
        } else {
            MenuPickerView.showIdArray(
                activity,
                { _, which ->
                    if (which == 0) {
                        ChatRoomManager.getInstance().roleView?.onUserMenu2(
                            ChatRoomUser(player.userId.toString(), player.nickname, player.avatar)
                        )
                    } else if (which == 1) {
                        // Menu entry 1 is the kick_out item; it calls setRoomStatus with that
                        // player's userId.
                        viewModel.setRoomStatus(base.gameId, player.userId)
                    }
                },
                MenuItem(0, R.string.user_info),
                MenuItem(1, R.string.kick_out)
            )
        }
    }

    /**
     * 准备游戏：查找空座位并触发入座，已入座时跳过。
     */
    override fun prepare() {
        if (isLockedGame()) {
            return
        }
        var position = -1
        // Each empty seat overwrites position, so the last empty seat in the list is chosen; if
        // none is empty, nothing happens.
        seatAdapter?.data?.forEachIndexed { index, entity ->
            if (entity.userId == 0) {
                position = index
            }
        }
        if (position != -1) {
            onSeatClick(null, position)
        }
    }

    /**
     * 刷新指定座位：
     * - 刷新座位适配器
     * - 创建者可在人数足够时开始游戏
     * - 重新检查倒计时
     */
    override fun setVolume(index: Int) {
        val adapter = this.seatAdapter
        // A negative index refreshes the whole list instead of one row.
        if (index >= 0) {
            adapter?.notifyItemChanged(index)
        } else {
            adapter?.notifyDataSetChanged()
        }

        if (isPlaying()) {
            // Only the creator's start button is re-enabled here, because other users see a
            // disabled "wait" button set in stop.
            binding?.start?.isEnabled = canStartGame()
        }
        startCountDown()
    }

    /**
     * 显示准备视图：展示金币、座位和开始/集结按钮。
     */
    override fun stop() {
        val entity = ChatRoomManager.getInstance().chatRoom
        // In live-mode rooms, a user who has not joined and has made no keep choice is collapsed
        // to the float view instead of being shown the preparation view.
        if (entity != null && !isLockedGame() && entity.liveMode > 0) {
            if (gameInfo?.isKeep == null) {
                initViews()
                return
            }
        }

        showFloatView(false)
        updateBackground(true)
        attachGameLayout()
        val base = gameInfo
        if (base != null) {
            base.isKeep = false
            keepFlag = false
            binding?.apply {
                gameView.isVisible = false
                gamePrepareView.isVisible = true
                val gold = base.gold
                gameGold.text = gold.toString()
                llGold.isVisible = gold > 0
                seatAdapter?.setCreatorId(base.creator)
                // Seat management is allowed for users at admin level or above and for the
                // creator.
                seatAdapter?.setManageable((ChatRoomManager.getInstance().getUserRoleLevel() >= RoomRole.ADMIN.level) || GameRules.isCreator(base))
                seatAdapter?.setNewInstance(base.members)
                if (GameRules.isCreator(base)) {
                    gathering.isVisible = true
                    start.textView?.setText(R.string.start)
                    start.isEnabled = canStartGame()
                } else {
                    gathering.isVisible = false
                    start.textView?.setText(R.string.ludo_wait_start)
                    start.isEnabled = false
                }
            }
        }
        host?.dismiss()
    }

    /**
     * 游戏结束：关闭游戏，临时房间弹出结算对话框，否则显示结果。
     */
    override fun hide() {
        play()
        // play runs first, so the panel is already torn down before the end dialog or the lobby
        // view appears.
        if (ChatRoomManager.getInstance().chatRoom?.isTemporary ?: false) {
            showMatchEndDialog()
        } else {
            createLobbyView().flush()
        }
    }

    /**
     * 显示游戏视图：展示排名金币，游戏视图为空时加载 Sud 游戏。
     */
    override fun reset() {
        val entity = ChatRoomManager.getInstance().chatRoom
        if (entity != null && !isLockedGame()) {
            if (entity.liveMode > 0 &&
                gameInfo?.isKeep == null && keepFlag != false
            ) {
                initViews()
                return
            }
        }

        showFloatView(false)
        updateBackground(true)
        attachGameLayout()
        val base = gameInfo ?: return
        base.isKeep = false
        keepFlag = false
        binding?.apply {
            gameView.isVisible = true
            gamePrepareView.isVisible = false
            val rankGolds = base.rankGolds1
            textRankGold.text = rankGolds.toString()
            // Exactly one of the icon and the rank-gold text is visible. INVISIBLE keeps the
            // slot's space so the header does not shift.
            gameIcon.visibility = if (rankGolds > 0) View.INVISIBLE else View.VISIBLE
            textRankGold.visibility = if (rankGolds <= 0) View.INVISIBLE else View.VISIBLE
            // The game is loaded only when gameView holds no child yet; gameViewObserver adds the
            // view when gameViewLive emits one.
            if (gameView.childCount < 1) {
                val roomId = ChatRoomManager.getInstance().roomId
                viewModel.resetGame()
                viewModel.enterRoom(activity, roomId, IdUtils.parseLong(base.sudGameId))
            }
        }
        host?.dismiss()
    }

    /**
     * 最小化：隐藏悬浮窗并缩小游戏窗口。
     */
    override fun mute() {
        showFloatView(false)
        createSettingsView().reset()
    }

    override fun bindGame(base: GameInfoBase?) {
        gameInfo = base
        if (base != null) {
            val model = viewModel
            // The gold text is posted only for CommonGameViewModel. gameInfo has already been set
            // above and is set again below, so it is updated either way.
            if (model !is CommonGameViewModel) {
                return
            }
            model.goldText.postValue(base.gold.toString())
        }
        gameInfo = base
    }

    /**
     * 退出游戏：
     * - 游戏未开始且已入座：确认后退出，创建者为取消游戏
     * - 其他情况：停止游戏并收起
     */
    override fun onShow() {
        val base = gameInfo ?: return
        base.run {
            // A seated user whose game has status 0 must confirm; the creator sees the cancel-game
            // text, and everyone else sees the exit text. Anyone else resets the game and
            // collapses.
            if (status == 0 && GameRules.isJoined(this)) {
                val exitTips = if (GameRules.isCreator(this)) {
                    AppUtils.getStringRes(R.string.ludo_cancel_game_hint)
                } else {
                    AppUtils.getStringRes(R.string.ludo_exit_game_hint)
                }
                ChatDialogs.showConfirmDialog(activity, exitTips) {
                    viewModel.exitGame(gameId)
                }
            } else {
                viewModel.resetGame()
                initViews()
            }
        }
    }

    /**
     * 释放游戏资源：移除所有 LiveData 观察者、停止倒计时、停止游戏。
     */
    override fun release() {
        // Must be called when the controller is dropped. The observers are bound to the activity's
        // lifecycle, so without this they keep firing until the activity is destroyed.
        val game = viewModel.getSudGame()
        game?.gameViewLive?.removeObserver(gameViewObserver)
        viewModel.soundOpenLiveData.removeObserver(soundObserver)
        viewModel.gameStateLiveData.removeObserver(gameStateObserver)
        viewModel.onErrorAction.removeObserver(errorObserver)
        resetStartButton()
        viewModel.resetGame()
    }

    /**
     * 集结玩家：
     * - 剩余次数 > 0：确认后发起集结
     * - 剩余次数 = 0：提示次数已用完
     */
    override fun onPause() {
        val model = viewModel
        if (model !is CommonGameViewModel) {
            return
        }
        val base = gameInfo ?: return
        // Uses the invite count held by CommonGameViewModel; other view model types return early
        // above.
        if (model.inviteTimes > 0) {
            ChatDialogs.showConfirmDialog(
                activity,
                AppUtils.getStringRes(R.string.game_invite_hint) + "\n" + StringFormatter.format(R.string.times_remain_hint, model.inviteTimes.toString())
            ) {
                gatherConfirm(model, base)
            }
        } else {
            val errorTips = AppUtils.getStringRes(R.string.chat_room_game_gathering_count_limit)
            val timeTips = StringFormatter.formatPair(R.string.chat_room_game_gather_time_tips, "10/100/500/1000", "2/3/8/15")
            val countTips = StringFormatter.format(R.string.chat_room_game_play_count, model.playCount.toString())
            ChatDialogs.showConfirmTips(
                activity,
                AppUtils.getStringRes(R.string.sure),
                errorTips + "\n\n\n" + timeTips + "\n\n" + countTips,
                false
            ) { }
        }
    }

    /**
     * 确认集结后发起请求，请求期间集结按钮显示加载中，成功后提示。
     */
    private fun gatherConfirm(viewModel: GameViewModel, base: GameInfoBase) {
        // Receives the same CommonGameViewModel that onPause cast, passed as GameViewModel; it
        // shadows the property of the same name.
        binding?.gathering?.setLoading(true)
        viewModel.checkRoomState(base.gameId) { success ->
            binding?.gathering?.setLoading(false)
            if (success) {
                ToastUtils.showRes(activity, R.string.action_success_tips)
            }
        }
    }

    /**
     * 展开游戏：游戏不常驻（keep=false），切换为游戏背景并隐藏悬浮窗。
     */
    override fun showGame() {
        gameInfo?.run { isKeep = false }
        keepFlag = false
        updateBackground(true)
        showFloatView(false)
        host?.dismiss()
    }

    /**
     * 初始化布局后的钩子，子类可重写以自定义
     * 游戏特定的初始化逻辑。默认为空实现。
     */
    protected open fun onBindingCreated(binding: LayoutGameUnoBinding) {}

    /**
     * 创建座位适配器，子类可重写以提供
     * 自定义的 [PlayerSeatAdapter]。
     */
    protected open fun createSeatAdapter(context: Context): PlayerSeatAdapter {
        return PlayerSeatAdapter(context)
    }

    /**
     * 获取"游戏规则"图标的 drawable 资源 ID。
     * 默认为 [R.drawable.icon_game_uno_rule]。
     */
    protected open fun getRuleIconRes(): Int = R.drawable.icon_game_uno_rule

    /**
     * 获取"缩小"图标的 drawable 资源 ID。
     * 默认为 [R.drawable.icon_game_uno_small]。
     */
    protected open fun getSmallIconRes(): Int = R.drawable.icon_game_uno_small

    /**
     * 获取"退出游戏"图标的 drawable 资源 ID。
     * 默认为 [R.drawable.icon_game_uno_exit]。
     */
    protected open fun getExitIconRes(): Int = R.drawable.icon_game_uno_exit

    /**
     * 获取"声音开启"图标的 drawable 资源 ID。
     * 默认为 [R.drawable.icon_game_uno_sound_on]。
     */
    protected open fun getSoundOpenIconRes(): Int = R.drawable.icon_game_uno_sound_on

    /**
     * 获取"声音关闭"图标的 drawable 资源 ID。
     * 默认为 [R.drawable.icon_game_uno_sound_off]。
     */
    protected open fun getSoundCloseIconRes(): Int = R.drawable.icon_game_uno_sound_off

    /**
     * 切换容器背景：游戏中使用裁剪后的游戏背景图，否则使用房间背景。
     */
    open fun updateBackground(visible: Boolean) {
        val host = this.host
        // Skips the background change when ActivityManager reports the activity as not active.
        if (host != null && ActivityManager.newInstance.isActive(activity)) {
            if (visible) {
                val height = DensityUtils.getScreenHeight()
                // Example: a 1080×2400 screen gives 1080 × 1500 / 2400 = 675 as the requested crop
                // width. The integer math truncates.
                val width = DensityUtils.screenWidth() * 1500 / height
                host.showMessage(
                    ImageUrlUtils.cropAndResizeUrl(getTitle(), width, height), true
                )
            } else {
                host.showMessage(ChatRoomManager.getInstance().chatRoom?.background, false)
            }
        }
    }

    fun hideTopControls() {
        binding?.apply {
            imageExit.isVisible = false
            imageSmall.isVisible = false
        }
    }

    /**
     * 当前用户是否已加入游戏。
     */
    open fun isLockedGame(): Boolean {
        // True once the current user holds a seat. In that case prepare does nothing, and a seat
        // tap requests a token without the gold confirmation.
        return gameInfo?.let { GameRules.isJoined(it) } ?: false
    }

    /**
     * 提示用户已加入其他房间的游戏，可点击跳转到对应房间。
     */
    fun promptJoinRoom(roomId: String) {
        // Used as the success callback of requestToken with the returned room id; confirming the
        // dialog enters that room.
        ChatDialogs.showConfirmTips(
            activity,
            AppUtils.getStringRes(R.string.game_return),
            AppUtils.getStringRes(R.string.game_joined_hint),
            true
        ) {
            ChatRoomEnterUtil.enterRoom(activity, roomId)
        }
    }
}

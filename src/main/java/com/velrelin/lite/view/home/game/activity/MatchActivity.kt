/*
 * Runs a game matching screen in two modes, chosen by the "mode" extra: mode 2 (team) plays SVGA
 * animations and a countdown while the view model matches, and mode 1 lets the user pick a gold
 * bet and create a game. In team mode an integer in stateLiveData drives the flow. Phase 1 plays
 * the start animation, and its end moves to phase 2, which starts matching, the countdown and the
 * searching loop. A room from createResult moves to phase 3, which shows the opponent and enters
 * the room, while a countdown timeout moves to phase 4, which closes the screen. Both modes leave
 * through openGameRoom, which enters the chat room and finishes.
 */
package com.velrelin.lite.view.home.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import app.chatroom4.ChatRoomEnterUtil
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.MatchGameEndDialog
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityMatchBinding
import app.network.launchInScope
import image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.NullAllowedLiveData
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGACallback
import statusbar.StatusBarUtils
import toast.ToastUtils
import app.users.UserCache
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import matchgame.MatchGameViewModel

/**
 * 游戏匹配
 */
class MatchActivity : ModelMVVMActivity<ActivityMatchBinding, MatchGameViewModel>() {
    /**
     * Starting value of the countdown; the flow emits every value from it down to 0, so 30 gives
     * 31 ticks one second apart, timing out after about 30 seconds.
     */
    private var countdownSeconds: Int = 30

    /**
     * Opponent's avatar URL and nickname, filled from createResult in team mode and drawn into the
     * blue slots of the animation.
     */
    private var opponentAvatar = ""
    private var opponentNickname = ""

    /**
     * Current user's avatar and nickname from UserCache, drawn into the red slots.
     */
    private var userAvatar = ""
    private var userNickname = ""

    /**
     * Game id from the "gameType" extra; startMatch is skipped while it is 0.
     */
    private var gameType = 0

    /**
     * Team-mode phase: 0 before initMatchUI, then 1 start animation, 2 matching with countdown, 3
     * matched, 4 timed out. Several writers use postValue, so reading value right after may still
     * give the old phase.
     */
    private val stateLiveData = NullAllowedLiveData<Int>(0)
    private val svgaPlayer by lazy { SVGAParser(this) }

    /**
     * Matched animation decoded during phase 2, kept so phase 3 can replay it with the opponent's
     * avatar and name.
     */
    private var matchVideoItem: SVGAVideoEntity? = null //匹配动画


    /**
     * Read from the intent only in setToolbar; until then it stays 1, so isTeamMode reports single
     * mode.
     */
    private var mode = 1 //2: 组队模式    1:单人模式

    /**
     * Attached to svgaIv; when its start animation ends during phase 1, the matching view is
     * revealed and phase 2 begins. Finishes in other phases are ignored, such as when phase 2
     * stops svgaIv.
     */
    private val endCallback: SVGACallback = object : SVGACallback {
        override fun onFinished() {
            if (stateLiveData.value == 1) {
                binding.svgaIvMatching.isVisible = true
                stateLiveData.postValue(2)
            }
        }

        override fun onRepeat() {
        }

        override fun onStep(frame: Int, percentage: Double) {
        }

    }

    /**
     * Receives each file decoded by playSvga and draws it on svgaIv, starting playback unless the
     * phase is 2. It then decodes the matching loop for svgaIvMatching. In phase 2 the matched
     * animation is only prepared and kept in matchVideoItem for phase 3.
     */
    private val matchingCallback = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            // Skips all work once the activity is no longer active, so a late decode does not
            // touch its views.
            if (ActivityManager.newInstance.isActive(this@MatchActivity)) {
                startAnim(
                    opponentAvatar,
                    opponentNickname,
                    userAvatar,
                    userNickname,
                    videoItem,
                    binding.svgaIv,
                    stateLiveData.value != 2
                )
                // Decoded again after every playSvga result, so the matching loop is rebuilt after
                // both the start and the matched animations.
                svgaPlayer.decodeFromAssets("svga_source/game_matching.svga", matchFailCallback)
                if (stateLiveData.value == 2) {
                    matchVideoItem = videoItem
                }
            }
        }

        override fun onError() {
        }

    }

    /**
     * Plays the matching loop on svgaIvMatching with both players' data; a failed decode of that
     * asset closes the screen.
     */
    private val matchFailCallback = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            if (ActivityManager.newInstance.isActive(this@MatchActivity)) {
                startAnim(
                    opponentAvatar,
                    opponentNickname,
                    userAvatar,
                    userNickname,
                    videoItem,
                    binding.svgaIvMatching,
                    true
                )
            }

        }

        override fun onError() {
            finish()
        }
    }

    /**
     * Enters the room and closes this screen only when the activity is active and roomId is
     * neither empty nor "0"; otherwise nothing happens and the screen stays open.
     */
    private fun openGameRoom(roomId: String?, retryTime: Int, isForceMath: Boolean) {
        if (ActivityManager.newInstance.isActive(this) && !TextUtils.isEmpty(roomId) && !TextUtils.equals(
                "0",
                roomId
            )
        ) {
            MatchGameEndDialog.setCanPlayAgain(true)
            ChatRoomEnterUtil.enterRoomChecked(
                this,
                roomId,
                retryTime = retryTime,
                isForceMatch = isForceMath
            )
            finish()
        }
    }

    /**
     * Reads gameType, registers the createResult observer used by both modes, then builds the UI
     * for the current mode.
     */
    override fun onInit() {
        gameType = intent?.getIntExtra("gameType", 0) ?: 0
        viewModel.createResult.observe(this) {
            // createResult pairs a retry count (first) with the created game (second), whose
            // roomId decides the outcome.
            val roomId = it.second.roomId

            if (!TextUtils.isEmpty(roomId) && !TextUtils.equals("0", roomId)) {
                if (isTeamMode()) {
                    // Opponent is the first member whose id differs from the current user; with no
                    // such member the previous opponent values stay.
                    val player = it.second.members?.filter { player -> player.userId != UserCache.getId() }
                        ?.takeIf { list -> !list.isNullOrEmpty() }?.first()

                    if (player != null) {
                        opponentNickname = player.nickname.orEmpty()
                        opponentAvatar = player.avatar.orEmpty()
                    }

                    binding.svgaIv.isVisible = true
                    stateLiveData.postValue(3)
                } else {
                    // In single mode the room is entered at once with forced match.
                    openGameRoom(roomId, it.first, true)
                }
            } else {
                // An empty or "0" room id is treated as a time-out and closes the screen.
                ToastUtils.showShort(this@MatchActivity, R.string.match_game_time_out)
                finish()
            }
        }

        if (isTeamMode()) {
            initMatchUI()
        } else {
            initStartUI()
        }
    }

    /**
     * Cancels any running match for this game type before the default back handling closes the
     * screen.
     */
    override fun onBackPressed() {
        viewModel.cancelMatch(gameType)
        super.onBackPressed()
    }

    /**
     * Sets up team mode: shows its layout, loads the current user's data, wires the animation
     * callbacks and observers, and enters phase 1 last, after the state observer exists.
     */
    private fun initMatchUI() {
        binding.clMatchUi.isVisible = true
        binding.tvGamePk.text = AppUtils.getStringRes(R.string.game_pk)
        userAvatar = UserCache.getAvatar()
        userNickname = UserCache.getUserName()
        binding.svgaIvMatching.loops = 0
        // endCallback is set only on svgaIv, so only that view's finish changes the phase.
        binding.svgaIv.setCallback(endCallback)
        // A true first value means matching is in progress and makes the toolbar back button
        // cancel it; otherwise a positive second value is a room id, entered with the third value
        // as retry count and without forced match; anything else closes the screen.
        viewModel.matchResult.observe(this) {
            if (it.first) {
                binding.toolbar.setBackButtonLisenter { viewModel.cancelMatch(gameType) }
            } else if (it.second > 0) {
                openGameRoom(it.second.toString(), it.third, false)
            } else {
                finish()
            }
        }

        stateLiveData.observe(this) { state ->
            when (state) {
                1 -> {
                    binding.svgaIv.loops = 1
                    binding.svgaIvMatching.isVisible = false
                    // The decoded result arrives in matchingCallback, which starts it on svgaIv;
                    // its end triggers phase 2 through endCallback.
                    playSvga("svga_source/game_match_start.svga")
                }

                2 -> {
                    if (gameType > 0) {
                        viewModel.startMatch(gameType)
                    }

                    binding.svgaIv.stopAnimation()
                    binding.svgaIv.isVisible = false
                    startCountdown()
                    // In phase 2 this decode is only drawn, not started, and is kept for phase 3.
                    playSvga("svga_source/game_matched.svga")
                }

                3 -> {
                    binding.svgaIvMatching.stopAnimation()
                    binding.svgaIvMatching.isVisible = false
                    binding.tvSecond.isVisible = false
                    // If phase 3 comes before the matched animation was decoded, nothing is
                    // replayed, but the room is still opened.
                    matchVideoItem?.let {
                        startAnim(opponentAvatar, opponentNickname, userAvatar, userNickname, it, binding.svgaIv, true)
                    }

                    // The 500 ms delay lets the matched animation begin before openGameRoom
                    // finishes the activity; createResult is read again, so its latest value is
                    // used.
                    viewModel.viewModelScope.launch {
                        delay(500)
                        viewModel.createResult.value?.let {
                            openGameRoom(it.second.roomId, it.first, true)
                        }
                    }
                }

                // Phase 4 is posted by the countdown when it reaches 0 during phase 2.
                4 -> finish()
            }
        }
        stateLiveData.value = 1
    }

    /**
     * Sets up single mode: a player-range label, a gold bet chosen by index, and throttled start
     * and cancel buttons.
     */
    private fun initStartUI() {
        binding.ivModeSelect.drawable.isAutoMirrored = true
        val maxPlayer = viewModel.maxPlayers
        // The "%d" placeholder is replaced by a range, e.g. a maximum of 4 gives "2-4".
        binding.tvMode.text = AppUtils.getStringRes(R.string.ludo_player_num).replace("%d", "2-$maxPlayer")

        // playerCount holds an index into gameGoldArray, not a count; the label shows the gold
        // value at that index.
        viewModel.playerCount.observe(this) { index ->
            val goldArray = ChatRoomGameContract.gameGoldArray
            val value = goldArray[index]
            binding.tvGoldBet.text = value.toString()
        }

        binding.clStartUi.isVisible = true

        // ignore clicks that come within 800 ms of the last handled one
        val btnCancel = binding.btnCancel
        btnCancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnCancel.getLastClickTime() > 800L) {
                finish()
                btnCancel.setLastClickTime(currentTimeMillis)
            }
        }

        val btnStart = binding.btnStart
        // The same 800 ms guard keeps a double tap from creating two games; the result comes back
        // through the createResult observer.
        btnStart.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnStart.getLastClickTime() > 800L) {
                viewModel.createGame(gameType)
                btnStart.setLastClickTime(currentTimeMillis)
            }
        }

        binding.ivGoldPlus.setOnClickListener {
            // A null index counts as 3. Moving up is refused once it would reach the array size,
            // e.g. with 6 entries index 5 is the highest.
            val playerCount = (viewModel.playerCount.value ?: 3) + 1
            if (playerCount >= ChatRoomGameContract.gameGoldArray.size) return@setOnClickListener
            viewModel.playerCount.value = playerCount
        }

        binding.ivGoldMinus.setOnClickListener {
            // Moving down stops at index 0; from 0 the result -1 is refused.
            val playerCount = (viewModel.playerCount.value ?: 3) - 1
            if (playerCount < 0) return@setOnClickListener
            viewModel.playerCount.value = playerCount
        }
        // Set after the observer is registered, so the label shows the value at index 3.
        viewModel.playerCount.value = 3
    }

    /**
     * Makes the status bar transparent and full screen, tints it when the light-mode check is
     * false, and sets the title by mode. It also reads mode, which isTeamMode depends on.
     */
    override fun setToolbar(): CommonToolbar? {
        StatusBarUtils.setTransparent(this, false)
        StatusBarUtils.setFullScreen(this@MatchActivity)
        if (!StatusBarUtils.isLightMode(this@MatchActivity, false)) {
            StatusBarUtils.setStatusBarColor(this@MatchActivity, 0x55000000)
        }

        mode = intent?.getIntExtra("mode", 1) ?: 1
        // Mode 1 shows "start" plus the game name; any other mode shows the quick match title.
        val title = if (mode == 1) {
            StringFormatter.format("%s %s", getString(R.string.start), getString(R.string.game_okey))
        } else {
            getString(R.string.quick_match)
        }
        binding.toolbar.setToolbarTitle(title)
        binding.toolbar.setToolbarTitleColor(R.color.white)
        return null
    }

    private fun isTeamMode(): Boolean {
        return mode == 2
    }

    override fun isDark() = false

    private fun playSvga(filePath: String) {
        svgaPlayer.decodeFromAssets(filePath, matchingCallback)
    }


    /**
     * Fills an SVGA animation with two players' avatars and names and shows it on svgaImageView.
     * Images load on the IO dispatcher and the drawable is set on the UI thread. A true hiddenText
     * starts playback; false only sets the drawable.
     */
    private fun startAnim(
        blueIcon: String,
        blueName: String,
        redIcon: String,
        redName: String,
        videoItem: SVGAVideoEntity,
        svgaImageView: SVGAImageView,
        hiddenText: Boolean = true
    ) {
        val dynamicEntity = SVGADynamicEntity()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only network URLs are loaded, otherwise that avatar slot is left unset; the
                // blocking get call runs on the IO dispatcher.
                if (URLUtil.isNetworkUrl(blueIcon)) {
                    val bitmap = ImageLoader.with(this@MatchActivity)
                        .asBitmap()
                        .circleCrop()
                        .load(blueIcon)
                        .submit()
                        .get()
                    dynamicEntity.setDynamicImage(bitmap, "blue_avator")
                }
                if (URLUtil.isNetworkUrl(redIcon)) {
                    val bitmap = ImageLoader.with(this@MatchActivity)
                        .asBitmap()
                        .circleCrop()
                        .load(redIcon)
                        .submit()
                        .get()
                    dynamicEntity.setDynamicImage(bitmap, "red_avator")
                }
            } catch (e: Exception) {
                // A load failure is only logged; if the blue avatar fails, the red one is not
                // tried, but the names are still set.
                e.printStackTrace()
            }
            // One shared paint for both names: white, 28 px, anti-aliased and centered.
            val textPaint = TextPaint()
            textPaint.setColor(ResourceUtils.getColor3(R.color.white))
            textPaint.textSize = 28f
            textPaint.isAntiAlias = true
            textPaint.textAlign = Paint.Align.CENTER
            if (!TextUtils.isEmpty(blueName)) {
            dynamicEntity.setDynamicText(
                blueName,
                textPaint,
                "blue_name"
            )
            }
            if (!TextUtils.isEmpty(redName)) {
                dynamicEntity.setDynamicText(
                    redName,
                    textPaint,
                    "red_name"
                )
            }
            runOnUiThread {
                svgaImageView.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                if (hiddenText) {
                    svgaImageView.startAnimation()
                }

            }
        }
    }

    /**
     * Shows the seconds label beside the matching animation and counts down from countdownSeconds
     * to 0, once a second.
     */
    private fun startCountdown() {
        binding.tvSecond.isVisible = true
        binding.tvSecond.updateLayoutParams {
            (this as? ConstraintLayout.LayoutParams)?.apply {
                // In right-to-left locales the label is anchored to the start of the matching
                // view, otherwise to its end, with a margin of 15% of screen width, e.g. 162 px on
                // a 1080 px screen.
                if (AppUtils.isRtlLocale()) {
                    this.startToStart = R.id.svga_iv_matching
                    this.marginStart = (DensityUtils.getScreenWidth() * 0.15).toInt()
                } else {
                    this.marginEnd = (DensityUtils.getScreenWidth() * 0.15).toInt()
                    this.endToEnd = R.id.svga_iv_matching
                }

                this.bottomMargin = DensityUtils.dp(74f)
            }
        }
        flow {
            for (i in countdownSeconds downTo 0) {
                emit(i)
                delay(1_000)
            }
        }
            .onEach {
                // Label text such as "30s" is set on the UI thread.
                runOnUiThread {
                    binding.tvSecond.text = StringFormatter.format("%ds", it)
                }

                // At 0 the match counts as failed only if still in phase 2; if phase 3 arrived
                // first, nothing happens.
                if (it == 0) {
                    if (stateLiveData.value == 2) {
                        ToastUtils.showLong(this, AppUtils.getStringRes(R.string.match_failed_tip))
                        viewModel.cancelMatch(gameType)
                        stateLiveData.postValue(4)
                    }
                }
            }.launchInScope(viewModel.viewModelScope)
    }

    companion object {

        /**
         * Opens the screen with the game id as "gameType" and mode 1 for single or 2 for team.
         */
        fun start(context: Context, gameId: Int, mode: Int) {
            val intent = Intent(context, MatchActivity::class.java)
            intent.putExtra("gameType", gameId)
            intent.putExtra("mode", mode)
            context.startActivity(intent)
        }
    }
}

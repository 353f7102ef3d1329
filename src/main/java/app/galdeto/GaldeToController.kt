/*
 * Drives the on-screen contest panel that sets the current chat room against an opposing room,
 * using the shared state held by GaldeToManager. Push handlers such as onPkInfoChange and
 * onScoreChange update that state first, then switch to the main thread through the PKViewModel
 * scope to inflate or refresh views. The host receives views through primaryViewLive (the matching
 * float) and secondaryViewLive (the scoreboard). binding stays null until refreshPkViews inflates
 * one, so most view work is written as safe calls that do nothing without it. In this code the red
 * room record goes with the local seats and the blue record with the opposing room's members.
 */
package app.galdeto

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.databinding.ViewGaldeToBinding
import com.velrelin.lite.databinding.ViewGaldeToFloatBinding
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.room.widget.galdeto.PkInfo
import com.velrelin.lite.view.room.widget.galdeto.PkScoreResult
import com.velrelin.lite.view.room.widget.galdeto.GaldeToMvpEmojiPush
import com.velrelin.lite.view.room.widget.galdeto.GaldeToPrize
import com.velrelin.lite.view.room.widget.galdeto.view.SeatViewPk
import com.velrelin.lite.R
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import app.chatroom.action.OperationType
import chatroom.dialog.ChatRoomUserInfo
import app.chatroom.userdetail.UserDetailDialog
import galdeto.viewmodel.PKViewModel
import app.seat.SeatCallback
import app.config.NumberFormatter
import app.users.showDialog
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.util2.loadRoomThumbnail
import app.util2.loadRoundedThumbnail
import app.network.collectIn
import app.network.handleApiError
import app.util2.dp
import image.ImageLoader
import app.util.IdUtils
import app.state.AppStore
import api.GameApiService
import pk.PkManager
import room.pk.CrystalWinningDialog
import room.pk.GaldeToCreateDialog
import room.pk.TreasurePopup
import room.pk.GaldeToMatchDialog
import room.pk.GaldeToResultDialog
import room.pk.GaldeToRuleDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach

/**
 * The constructor registers this instance as GaldeToManager's controller, so pushes routed through
 * the manager reach the newest controller built.
 */
class GaldeToController(private val activity: AppCompatActivity) {
    companion object {}

    /**
     * Fetched from the activity's ViewModelProvider under a fixed key, so every controller built
     * on the same activity shares one PKViewModel, and its coroutine scope lives until the
     * activity finishes.
     */
    private val pkViewModel: PKViewModel
    /**
     * Created together with each fresh binding in refreshPkViews and released in clearPkState;
     * score, MVP and tag animations are skipped while it is null.
     */
    private var pkPresenter: GaldeToAnimator? = null
    /**
     * Scoreboard of the running contest; null before the first refreshPkViews block runs and again
     * after clearPkState.
     */
    private var binding: ViewGaldeToBinding? = null
    /**
     * Matching-state float inflated for status 0 in onPkInfoChange; it stays referenced here after
     * being posted to the host.
     */
    private var floatBinding: ViewGaldeToFloatBinding? = null
    private var popupWindow: PopupWindow? = null
    private var mvpMember: ChatRoomMember? = null
    private var otherMvpMember: ChatRoomMember? = null
    /**
     * Read from the app config on first access only; when there is no config or no gradient it is
     * null, and every level then comes out as 0.
     */
    private val levelThresholds by lazy { AppStore.getInstance().commonConfig?.galdeToTreasureGradient }

    init {
        GaldeToManager.instance.controller = this
        pkViewModel = ViewModelProvider(activity)["GaldeToController", PKViewModel::class.java]
        // LiveData.observe and Lifecycle.addObserver must run on the main thread, so all
        // registration happens in this Main block; the observers are bound to the activity and
        // stop with it.
        pkViewModel.viewModelScope.launch(Dispatchers.Main) {
            pkViewModel.onErrorAction.observe(activity, pkViewModel::showToast)
            pkViewModel.countDownLive.observe(activity) {
                // The pair's second value is in seconds, so 90 becomes 90000 ms before formatting.
                binding?.tvEnd?.text = DateFormatter.format(it.second * 1000L)
            }
            val lifecycleObserver = object : LifecycleObserver {
                // Fires on ON_DESTROY despite the method name, so the popup never outlives the
                // screen's window.
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onLifecycleEventStart() {
                    popupWindow?.dismiss()
                }
            }
            activity.lifecycle.addObserver(lifecycleObserver)
        }
    }

    /**
     * A missing binding, an out-of-range index or a child that is not a SeatViewPk all give null,
     * so a caller passing -1 just gets null.
     */
    private fun findCurrentRoomSeat(index: Int): SeatViewPk? {
        return binding?.groupCurrentRoom?.let {
            if (index >= 0 && index < it.childCount) it.getChildAt(index) as? SeatViewPk else null
        }
    }

    private fun findOtherRoomSeat(index: Int): SeatViewPk? {
        return binding?.groupOtherRoom?.let {
            if (index >= 0 && index < it.childCount) it.getChildAt(index) as? SeatViewPk else null
        }
    }

    /**
     * Picks each side's MVP from whichever member list belongs to the leading room: with
     * compareScore 1 or 0 the local seat members fill the first slot, otherwise the opponent's
     * members do. The first value therefore belongs to the leader, not to a fixed room. Each
     * lookup takes the first member flagged isMvp, or null when none is flagged. Both results are
     * also cached in the two MVP fields.
     */
    private fun resolveMvpMembers(): Pair<ChatRoomMember?, ChatRoomMember?> {
        var redMvp: ChatRoomMember? = null
        var blueMvp: ChatRoomMember? = null
        when (GaldeToManager.instance.compareScore()) {
            // 1 我方领先 2 对方领先 0平分
            1, 0 -> {
                redMvp = ChatRoomManager.getInstance().getSeatMembers().find { it.isMvp }
                blueMvp = GaldeToManager.instance.members.find { it.isMvp }
            }
            else -> {
                redMvp = GaldeToManager.instance.members.find { it.isMvp }
                blueMvp = ChatRoomManager.getInstance().getSeatMembers().find { it.isMvp }
            }
        }
        mvpMember = redMvp
        otherMvpMember = blueMvp
        return Pair(redMvp, blueMvp)
    }

    /**
     * Scans the local row first, then the opposing row, and returns the first seat whose member id
     * parses to userId, so a user found in both rows resolves to the local seat.
     */
    private fun findSeatByUserId(userId: Int): SeatViewPk? {
        binding?.groupCurrentRoom?.let {
            for (index in 0 until it.childCount) {
                val seat = it.getChildAt(index) as? SeatViewPk
                if (seat != null && IdUtils.parseId(seat.member?.user_id) == userId) return seat
            }
        }
        binding?.groupOtherRoom?.let {
            for (index in 0 until it.childCount) {
                val seat = it.getChildAt(index) as? SeatViewPk
                if (seat != null && IdUtils.parseId(seat.member?.user_id) == userId) return seat
            }
        }
        return null
    }

    private val levelList: List<Long>?
        get() = levelThresholds

    /**
     * Returns the 1-based index of the highest threshold the score reaches, scanning from the end.
     * With thresholds [100, 500, 2000], a score of 600 fails 2000, meets 500 at index 1 and yields
     * level 2. A score of 50 meets none and yields 0, as does a missing list. The scan stops at
     * the first hit from the top, so this gives a plain level only for an ascending list.
     */
    private fun levelForScore(score: Long): Int {
        val list = levelList ?: return 0
        for (index in list.indices.reversed()) {
            val threshold = list[index]
            if (score >= threshold) {
                return index + 1
            }
        }
        return 0
    }

    /**
     * Fills a freshly inflated scoreboard from baseInfo and wires its click listeners. It is
     * called only from refreshPkViews, after binding and pkPresenter have been set, because
     * updateScores below reads both through the fields rather than through this parameter.
     */
    private fun bindPkView(binding: ViewGaldeToBinding, baseInfo: PkInfo, playStart: Boolean) {
        // The pk icon shows only while status is 1; otherwise the end timer text takes its place.
        binding.ivPk.isVisible = baseInfo.status == 1
        binding.tvEnd.isVisible = baseInfo.status != 1
        updateScores(updateRed = true, updateBlue = true, triggerAnimation = true)
        // Auto-mirroring lets these drawables flip in a right-to-left layout, matching the
        // mirrored progress animation chosen below.
        binding.ivProgressStoke.drawable?.isAutoMirrored = true
        binding.imageFrameRed.drawable?.isAutoMirrored = true
        binding.imageFrameBlue.drawable?.isAutoMirrored = true
        binding.textCurrentRoom.background?.isAutoMirrored = true
        binding.layoutOtherRoom.background?.isAutoMirrored = true

        binding.viewTreasureBg.background?.isAutoMirrored = true
        var progressAnim = "live_pk_progress_bar.svga"
        if (AppUtils.isRtl) {
            progressAnim = "live_pk_progress_bar_rtl.svga"
        }
        binding.ivProgress.parserSource(progressAnim)
        // isVoice 1 leaves the opposing room audible; any other value shows the muted state.
        setMuteOtherRoom(baseInfo.isVoice != 1)
        // The countdown takes the chat room's own pkRoomInfo status, defaulting to 1, not
        // baseInfo.status.
        val pkStatus = ChatRoomManager.getInstance().getChatRoom()?.pkRoomInfo?.status ?: 1
        pkViewModel.startCountDown(pkStatus, baseInfo.remainTime)

        if (playStart) {
            // One-shot 223x192 dp animation centred by constraints to all four parent edges; it is
            // added on top of the panel and is not removed here.
            val startAnim = SVGAImageView(activity).apply {
                id = View.generateViewId()
                this.layoutParams = ConstraintLayout.LayoutParams(dp(223), dp(192)).apply {
                    startToStart = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                    topToTop = ConstraintSet.PARENT_ID
                    bottomToBottom = ConstraintSet.PARENT_ID
                }
                loops = 1
            }
            binding.viewGroup.addView(startAnim)
            startAnim.parserSource("live_pk_start.svga")
        }
        // Listeners are replaced on every rebind, and baseInfo is captured now, so later pkInfo
        // changes reach them only through another refreshPkViews.
        binding.layoutOtherRoom.setOnClickListener(PkRoomChatClickListener(binding.layoutOtherRoom, 800L))
        binding.imagePkTreasure.setOnClickListener(PkRankPopupClickListener(binding.imagePkTreasure, 800L, this@GaldeToController))
        binding.groupSupportRed.setOnClickListener(PkInvitePanelClickListener(binding.groupSupportRed, 800L, baseInfo, this@GaldeToController))
        binding.groupSupportBlue.setOnClickListener(PkSettingsPanelClickListener(binding.groupSupportBlue, 800L, baseInfo, this@GaldeToController))
        binding.muteOtherRoom.setOnClickListener(PkMuteClickListener(binding.muteOtherRoom, 800L, this@GaldeToController, baseInfo))
    }

    /**
     * Only the room creator or owner may continue. When the red room id differs from a known
     * current room id, the match dialog opens instead; a current id of 0, or matching ids, fall
     * through to showPkDialog.
     */
    fun onPkClick() {
        if (!ChatRoomManager.getInstance().isRoomCreatorOrOwner()) {
            pkViewModel.showToast(R.string.only_creator_and_admin_open)
            return
        }
        val redRoomId = GaldeToManager.instance.pkInfo?.redInfo?.roomId ?: 0
        val currentRoomId = ChatRoomManager.getInstance().getChatRoom()?.roomId ?: 0
        if (redRoomId != currentRoomId && currentRoomId > 0) {
            val dialog = GaldeToMatchDialog.newInstance()
            dialog.showDialog(activity.supportFragmentManager)
            return
        }
        showPkDialog()
    }

    /**
     * Derives the outcome from pkInfo.winner: 0 gives a draw (result 0), the red room id gives
     * result 1, and any other id gives 2. Ids are compared as Long so that Int and Long fields
     * match. The result and the treasure level of the combined score go to the result dialog; for
     * example, scores 300 and 700 with thresholds [100, 500, 2000] give level 2.
     */
    private fun updateResultIcons() {
        var pkRoom = GaldeToManager.instance.redRoom
        val redScore = pkRoom?.score ?: 0L
        pkRoom = GaldeToManager.instance.blueRoom
        val blueScore = pkRoom?.score ?: 0L
        val winnerId: Number = GaldeToManager.instance.pkInfo?.winner ?: 0L
        val redRoomId: Number = GaldeToManager.instance.redRoom?.roomId ?: 0L
        var result = 0
        if (winnerId.toLong() != 0L) {
            result = if (winnerId.toLong() == redRoomId.toLong()) 1 else 2
        }
        if (result == 1) {
            binding?.imageHotRed?.parserSource("live_pk_success_progress_icon.svga")
            binding?.imageHotBlue?.parserSource("live_pk_fail_progress_icon.svga")
        } else if (result == 2) {
            binding?.imageHotBlue?.parserSource("live_pk_success_progress_icon.svga")
            binding?.imageHotRed?.parserSource("live_pk_fail_progress_icon.svga")
        } else {
            binding?.imageHotRed?.parserSource("room_pk_draw.svga")
            binding?.imageHotBlue?.parserSource("room_pk_draw.svga")
        }

        // Once the result animations are set, both icons are moved 15 dp in from their outer
        // edges.
        binding?.imageHotRed?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = DensityUtils.dp(15f)
        }

        binding?.imageHotBlue?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginEnd = DensityUtils.dp(15f)
        }

        val levelIndex = levelForScore(redScore + blueScore)
        val resultDialog = GaldeToResultDialog.newInstance(result, levelIndex)
        resultDialog.showDialog(activity.supportFragmentManager)
    }

    /**
     * Tears down the contest UI. It posts a zero invite state and null views so the host drops
     * them, releases the animator, resets the shared manager state, then nulls binding so later
     * safe calls on it do nothing. postValue delivers later on the main thread, so observers see
     * the nulls only after this returns.
     */
    private fun clearPkState() {
        pkViewModel.inviteStatusLive.postValue(Triple(0, 0, 0))
        pkPresenter?.release()
        pkPresenter = null
        pkViewModel.primaryViewLive.postValue(null)
        pkViewModel.secondaryViewLive.postValue(null)
        GaldeToManager.instance.reset()
        binding = null
    }

    /**
     * Centres the progress marker on the split point. With a 1080 px screen, 30 percent and a 52
     * px marker, LTR gives 324 - 26 = 298 and RTL gives -324 + 26 = -298. The 52 dp fallback
     * applies only when binding or the view is missing; an unmeasured view reports width 0.
     */
    private fun updateProgressOffset(screenWidth: Int, percent: Int) {
        val progressWidth = binding?.ivProgress?.width ?: DensityUtils.dp(52f)
        if (AppUtils.isRtl) {
            binding?.ivProgress?.translationX = screenWidth * -percent / 100f + progressWidth / 2
        } else {
            binding?.ivProgress?.translationX = screenWidth * percent / 100f - progressWidth / 2
        }
    }

    /**
     * Recomputes the score bar, the treasure level and, for each side asked for, the score text
     * and top supporter avatars from the manager's room records. The red share is clamped to
     * 15..85: red 300 against blue 700 gives 30, red 50 against blue 950 gives 5, which is clamped
     * to 15, and no points at all give 50.
     */
    private fun updateScores(
        updateRed: Boolean,
        updateBlue: Boolean,
        triggerAnimation: Boolean = false,
    ) {
        val screenWidth = DensityUtils.screenWidth()
        val redScore = GaldeToManager.instance.redRoom?.score ?: 0L
        val blueScore = GaldeToManager.instance.blueRoom?.score ?: 0L
        val totalScore = redScore + blueScore
        val redPercent: Int
        if (totalScore > 0) {
            val ratio = 100f * redScore / totalScore
            redPercent = when {
                ratio < 15 -> 15
                ratio > 85 -> 85
                else -> ratio.toInt()
            }
        } else {
            redPercent = 50
        }
        val levelIndex = levelForScore(totalScore)
        // Drawable.setLevel selects the state of a level-aware drawable; a drawable that does not
        // react to levels stays unchanged.
        binding?.imagePkTreasure?.drawable?.level = levelIndex
        binding?.textPkTreasure?.text =
            StringFormatter.format(R.string.chat_room_level, levelIndex.toString())

        // The animated setProgress overload exists from API 24; older devices jump straight to the
        // value.
        if (Build.VERSION.SDK_INT >= 24) {
            binding?.pbProgress?.setProgress(redPercent, true)
        } else {
            binding?.pbProgress?.progress = redPercent
        }
        // Posted so the offset uses the marker's measured width after the next layout pass.
        binding?.ivProgress?.post {
            updateProgressOffset(screenWidth, redPercent)
        }

        if (updateRed) {
            // A score of a million points or more replays that side's animation on every update,
            // not only when the threshold is first crossed.
            if (redScore >= 1000000) pkPresenter?.playRedScoreAnimation()
            binding?.textRedScore?.text = NumberFormatter.formatPlainLong(redScore)
            // Only the first three entries are used, each filling the child at the same position,
            // which is cast to ImageView. Loading is skipped once the activity is destroyed. A
            // shorter list leaves the remaining avatars as they were.
            GaldeToManager.instance.redRoom?.topList?.forEachIndexed { i, item ->
                if (i <= 2) {
                    binding?.groupSupportRed?.getChildAt(i)?.let { view ->
                        if (!activity.isDestroyed) {
                            ImageLoader.with(activity).loadRoundedThumbnail(item).into(view as ImageView)
                        }
                    }
                }
            }
        }

        if (updateBlue) {
            if (blueScore >= 1000000) pkPresenter?.playBlueScoreAnimation()
            binding?.textBlueScore?.text = NumberFormatter.formatPlainLong(blueScore)
            GaldeToManager.instance.blueRoom?.topList?.forEachIndexed { index, item ->
                if (index <= 2) {
                    binding?.groupSupportBlue?.getChildAt(index)?.let {
                        if (!activity.isDestroyed) {
                            ImageLoader.with(activity).loadRoundedThumbnail(item).into(it as ImageView)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while the activity is not active. memberMode true hands the local seat at
     * index, possibly empty, to the role view's mic handler. Otherwise it opens a tourist-view
     * user card for the opponent member at that index, tied to the blue room id, and returns
     * without a dialog when the index has no member or the member has no user id.
     */
    fun showSeatMemberDialog(index: Int, memberMode: Boolean) {
        if (!ActivityManager.newInstance.isActive(activity)) {
            return
        }
        if (memberMode) {
            val seatMembers = ChatRoomManager.getInstance().getSeatMembers()
            val seatMember = seatMembers.getOrNull(index)
            ChatRoomManager.getInstance().getRoleView()?.onMicClick(seatMember, index)
        } else {
            val member = GaldeToManager.instance.members.getOrNull(index) ?: return
            val builder =
                ChatRoomUserInfo.Builder()
                    .fromRoomMember(member)
                    .setRole(RoomRole.TOURIST)
                    .setRoomId(GaldeToManager.instance.blueRoom?.roomId ?: 0)
                    .setPosition(index)
            if (TextUtils.isEmpty(member.user?.id)) {
                return
            }
            val dialog = UserDetailDialog()
            dialog.setUserState(builder.build())
            // Only REPORT is handled; it opens feedback with fixed arguments and the reported
            // user's id.
            dialog.setActionListener { operation, user, _ ->
                if (operation == OperationType.REPORT) {
                    // 举报
                    FeedBackActivity.startWithIds(dialog.context, "2", "4", user.id, "")
                }
            }
            dialog.showDialog(activity.supportFragmentManager, UserDetailDialog::class.java.simpleName)
        }
    }

    fun setMuteOtherRoom(mute: Boolean) {
        // 设置对面房间静音状态
        // 主线程调用UI操作
        pkViewModel.viewModelScope.launch(Dispatchers.Main) {
            // The selected flag and the icon are switched together; without a binding nothing
            // changes.
            binding?.muteOtherRoom?.isSelected = mute
            if (mute) {
                binding?.muteOtherRoom?.setImageResource(R.drawable.chat_room_icon_mute_pre)
            } else {
                binding?.muteOtherRoom?.setImageResource(R.drawable.chat_room_icon_mute_nor)
            }
        }
    }

    /**
     * Entry point for contest state pushes. It reads GaldeToManager.pkInfo rather than a
     * parameter, so the manager must be updated before the call. A missing pkInfo or a pkId of 0
     * clears the whole contest UI. animate marks a live transition: for status 1 it plays the
     * start animation, and for status 2 it skips the rebuild and the prize dialog, swapping only
     * the result icons on the existing panel.
     */
    fun onPkInfoChange(animate: Boolean) {
        val baseInfo = GaldeToManager.instance.pkInfo
        if (baseInfo != null && baseInfo.pkId != 0) {
            when (baseInfo.status) {
                0 -> {
                    // PK匹配中
                    if (GaldeToManager.instance.isPkActive) return
                    // Inflates the float and starts its animation. Only if the activity still
                    // exists does it load the red room avatar, store the float and post it as the
                    // primary view.
                    pkViewModel.viewModelScope.launch(Dispatchers.Main) {
                        val floatBinding = ViewGaldeToFloatBinding.inflate(activity.layoutInflater, null, false)
                        floatBinding.root.setOnClickListener(PkLeaveClickListener(floatBinding.root, 800L, this@GaldeToController))
                        floatBinding.lottieGaldeToMatch.playAnimation()
                        if (activity.isDestroyed) return@launch
                        val imageUrl = (baseInfo.redInfo?.roomAvatar)
                        ImageLoader.with(activity).loadRoomThumbnail(imageUrl).into(floatBinding.imageRoomAvatar)
                        this@GaldeToController.floatBinding = floatBinding
                        pkViewModel.primaryViewLive.postValue(this@GaldeToController.floatBinding?.root)
                    }
                }
                1 -> { // 进行中
                    refreshPkViews(baseInfo, animate)
                }
                2 -> { // 结束展示结果
                    if (!animate) {
                        refreshPkViews(baseInfo, animate)
                    }
                    val remainTime = baseInfo.remainTime
                    // 结束状态
                    pkViewModel.startCountDown(2, remainTime)
                    pkViewModel.viewModelScope.launch(Dispatchers.Main) {
                        if (!animate) {
                            showPkPrizeDialog()
                            updateScores(true, true, false)
                        }
                        // Runs for both values of animate; when animate is true it works on
                        // whatever binding the running contest already has.
                        updateResultIcons()
                        binding?.ivPk?.isVisible = false
                        binding?.tvEnd?.isVisible = true
                    }
                }
                // These statuses remove only the primary view; a status outside 0 to 4 leaves
                // everything as it is.
                3, 4 -> {
                    pkViewModel.primaryViewLive.postValue(null)
                }
            }
            return
        }
        clearPkState()
    }

    // <<< 刷新房间里机位PK信息 >>>>>
    private fun refreshPkViews(baseInfo: PkInfo, playStart: Boolean) {
        // Rebuilds the scoreboard. Each room's supportList first becomes its topList: entries with
        // rank_hint 1 become the shared hint icon, others keep their avatar, and null avatars are
        // dropped, so [avatar A, hint, null] becomes [A, HINT_ICON_URL].
        pkViewModel.primaryViewLive.postValue(null)
        val supportRedList = mutableListOf<String>()
        GaldeToManager.instance.redRoom?.supportList?.forEach {
            val imgUrl =
                if (it.rank_hint == 1) {
                    H5constant.HINT_ICON_URL
                } else {
                    it.avatar
                }
            if (imgUrl != null) {
                supportRedList.add(imgUrl)
            }
        }
        GaldeToManager.instance.redRoom?.topList = supportRedList

        val supportBlueList = mutableListOf<String>()
        GaldeToManager.instance.blueRoom?.supportList?.forEach {
            val imgUrl =
                if (it.rank_hint == 1) {
                    H5constant.HINT_ICON_URL
                } else {
                    it.avatar
                }
            if (imgUrl != null) {
                supportBlueList.add(imgUrl)
            }
        }
        GaldeToManager.instance.blueRoom?.topList = supportBlueList

        // 绘制中间部分布局
        pkViewModel.viewModelScope.launch(Dispatchers.Main) {
            // The new binding and animator replace the fields before bindPkView runs, because its
            // score update reads them through the fields; the root is then posted as the secondary
            // view.
            val binding = ViewGaldeToBinding.inflate(activity.layoutInflater, null, false)
            pkPresenter =
                GaldeToAnimator(activity, binding)
            this@GaldeToController.binding = binding
            bindPkView(binding, baseInfo, playStart)
            pkViewModel.secondaryViewLive.postValue(binding.root)

            // Only a user currently on a seat starts the media relay to the blue room; a missing
            // blue room id ends the block at this point.
            val status = ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())
            if (status) {
                val blueRoomId = GaldeToManager.instance.blueRoom?.roomId?.toString()
                pkViewModel.startChannelMediaRelay(ChatRoomManager.getInstance().getRoomId(), blueRoomId ?: return@launch)
            }
        }
        // This call is not ordered after the inflation above: launch on Dispatchers.Main only
        // queues that block, so resetPkIfActive runs first when called on the main thread.
        PkManager.resetPkIfActive()
    }

    /**
     * Shows the rejection toast and posts an invite state of (index, 0, 0) for observers of that
     * slot.
     */
    fun rejectInvite(index: Int) {
        pkViewModel.showToast(R.string.be_reject_invite)
        pkViewModel.inviteStatusLive.postValue(Triple(index, 0, 0))
    }

    /**
     * Calls GameApiService.sendFryingPan with the push's sender and receiver room and position.
     * Errors go to the view model's onError, emitted values are ignored, and the flow is collected
     * in the view model scope.
     */
    fun onMvpEmojiPush(pkMvpEmojiPush: GaldeToMvpEmojiPush) {
        GameApiService.sendFryingPan(
            pkMvpEmojiPush.send_room_id,
            pkMvpEmojiPush.send_position,
            pkMvpEmojiPush.receive_room_id,
            pkMvpEmojiPush.receive_position,
        )
            .handleApiError { pkViewModel.onError(it) }
            .onEach { }
            .collectIn(pkViewModel.viewModelScope)
    }

    /**
     * 调整座位对麦状态
     */
    fun onMicStateChanged(index: Int) {
        // Rebinds the opposing seat from the manager's member list with a 1-based seat number and
        // resets its volume to 0. An index with no seat view does nothing; a seat view with no
        // member is bound to null.
        pkViewModel.viewModelScope.launch(Dispatchers.Main) {
            findOtherRoomSeat(index)?.let {
                it.bind(GaldeToManager.instance.members.getOrNull(index), index + 1)
                it.setVolume(0)
            }
        }
    }

    fun onOtherMicSpeaking(index: Int, volume: Int) {
        // 音量回调
        pkViewModel.viewModelScope.launch(Dispatchers.Main) {
            // Same bounds check as findOtherRoomSeat; volumes for missing seats are dropped.
            binding?.groupOtherRoom?.let {
                val seat = if (index >= 0 && index < it.childCount) it.getChildAt(index) as? SeatViewPk else null
                seat?.setVolume(volume)
            }
        }
    }

    fun onPkReset() {
    }

    /**
     * Only stores the prize on the view model; no view is refreshed here.
     */
    fun onPrizeChange(prize: GaldeToPrize) {
        // pk奖励
        pkViewModel.prize = prize
    }

    /**
     * Applies one room's score push. The MVPs are snapshotted before and after the member updates,
     * so that only a change of MVP triggers an animation. The push is matched to the red or blue
     * record by roomId; a push that matches neither is dropped before any member is touched.
     */
    fun onScoreChange(scoreResult: PkScoreResult) {
        var isRed = false
        var isBlue = false
        val (oldRedMvp, oldBlueMvp) = resolveMvpMembers()

        GaldeToManager.instance.redRoom?.let {
            if (it.roomId == scoreResult.roomId) {
                isRed = true
                it.score = scoreResult.totalPoint
                it.topList = scoreResult.topList
            }
        }
        GaldeToManager.instance.blueRoom?.let {
            if (it.roomId == scoreResult.roomId) {
                isBlue = true
                it.score = scoreResult.totalPoint
                it.topList = scoreResult.topList
            }
        }
        if (!isRed && !isBlue) return
        val scoreStatus = GaldeToManager.instance.compareScore()
        val isRedFirst = (1 == scoreStatus) || (0 == scoreStatus)
        // Index of the seller in whichever list matched last. It stays -1 when the seller is in
        // neither list, and the seat refresh calls below then find no seat and do nothing.
        var regionZeroSeatIndex = -1

        // Every local member gets the leading flag, and the seller gets the pushed charm value and
        // MVP flag. When a red push names an MVP, all other local members are set to 0, so at most
        // one local MVP flag is left at 1.
        ChatRoomManager.getInstance().getSeatMembers().let {
            it.forEachIndexed { index, member ->
                member.setIsGaldeToLeadGroup(isRedFirst)
                if (TextUtils.equals(member.user_id, scoreResult.sellerId.toString())) {
                    member.pkCharmValue = scoreResult.pkCharmValue
                    member.setMvp(scoreResult.is_mvp)
                    regionZeroSeatIndex = index
                }
                if (isRed && scoreResult.is_mvp == 1) {
                    member.setMvp(if (TextUtils.equals(member.user_id, scoreResult.sellerId.toString())) 1 else 0)
                }
            }
        }
        // Same pass over the opposing room's members, with the leading flag inverted and the
        // clearing applied to blue pushes.
        GaldeToManager.instance.members.let {
            it.forEachIndexed { index, member ->
                member.setIsGaldeToLeadGroup(!isRedFirst)
                if (TextUtils.equals(member.user_id, scoreResult.sellerId.toString())) {
                    member.pkCharmValue = scoreResult.pkCharmValue
                    member.setMvp(scoreResult.is_mvp)
                    regionZeroSeatIndex = index
                }
                if (isBlue && scoreResult.is_mvp == 1) {
                    member.setMvp(if (TextUtils.equals(member.user_id, scoreResult.sellerId.toString())) 1 else 0)
                }
            }
        }
        val (newRedMvp, newBlueMvp) = resolveMvpMembers()
        // 界面刷新更新
        pkViewModel.viewModelScope.launch(Dispatchers.Main) {
            // Only the side whose score changed redraws its score text and avatars.
            updateScores(isRed, isBlue)
            if (isRed) updateSeatPk(regionZeroSeatIndex)
            // 对面
            if (isBlue) onMicStateChanged(regionZeroSeatIndex)
            // If both sides' MVP changed, the red block below overwrites these, so only the red
            // hand-over animates between seats; each new MVP seat still plays its own effect.
            var fromSeat: SeatViewPk? = null
            var toSeat: SeatViewPk? = null
            // A change counts only when the new MVP has a user id that differs from the old one;
            // an MVP that turns into null animates nothing.
            if (!TextUtils.isEmpty(newBlueMvp?.user_id) && !TextUtils.equals(
                    oldBlueMvp?.user_id,
                    newBlueMvp?.user_id
                )
            ) {
                val oldBlueId = oldBlueMvp?.user_id
                if (oldBlueId != null) {
                    fromSeat = findSeatByUserId(IdUtils.parseId(oldBlueId))
                    fromSeat?.updateMvpTag(false, false)
                }
                val newBlueId = newBlueMvp?.user_id
                if (newBlueId != null) {
                    toSeat = findSeatByUserId(IdUtils.parseId(newBlueId))
                    toSeat?.playMvpSvga(false)
                }
            }
            if (!TextUtils.isEmpty(newRedMvp?.user_id) && !TextUtils.equals(oldRedMvp?.user_id, newRedMvp?.user_id)) {
                val oldRedId = oldRedMvp?.user_id
                if (oldRedId != null) {
                    fromSeat = findSeatByUserId(IdUtils.parseId(oldRedId))
                    fromSeat?.updateMvpTag(false, false)
                }
                val newRedId = newRedMvp?.user_id
                if (newRedId != null) {
                    toSeat = findSeatByUserId(IdUtils.parseId(newRedId))
                    toSeat?.playMvpSvga(true)
                }
            }
            if (fromSeat != null && toSeat != null) pkPresenter?.playMvpTagBetweenSeats(fromSeat, toSeat)
        }
    }

    /**
     * Rebinds every seat in both rows from current data and reattaches the avatar click listeners.
     * Local seats are marked leading when compareScore is 1 or 0, and opposing seats when it is 2.
     * Any seat holding either MVP replays the MVP effect: true for the leader's MVP and false for
     * the other side's.
     */
    fun refreshSeats() {
        val status = GaldeToManager.instance.compareScore()
        val (leaderOne, leader2) = resolveMvpMembers()
        // 当前房间位置刷新
        binding?.groupCurrentRoom?.let { view ->
            repeat(view.childCount) { index ->
                view.getChildAt(index)?.let { seatView ->
                    seatView.findViewById<View>(R.id.seat_member_avatar)?.let { avatar ->
                        avatar.setOnClickListener(
                            SeatUnmuteClickListener(avatar, 800L, this@GaldeToController, index)
                        )
                    }
                    // Only SeatCallback children are rebound here, while the avatar listener above
                    // is set on any child that has that view.
                    if (seatView is SeatCallback) {
                        val item = ChatRoomManager.getInstance().getSeatMembers().getOrNull(index)
                        item?.setIsGaldeToLeadGroup(status == 1 || status == 0)
                        seatView.bind(item, index + 1)
                        (seatView as? SeatViewPk)?.let { pkSeat ->
                            if (!TextUtils.isEmpty(item?.user_id)) {
                                if (TextUtils.equals(leaderOne?.user_id, item?.user_id)) {
                                    pkSeat.playMvpSvga(true)
                                }
                                if (TextUtils.equals(leader2?.user_id, item?.user_id)) {
                                    pkSeat.playMvpSvga(false)
                                }
                            }
                        }
                    }
                }
            }
        }
        // 对面房间位置刷新
        binding?.groupOtherRoom?.let { view ->
            repeat(view.childCount) { index ->
                view.getChildAt(index)?.let { seatView ->
                    if (seatView is SeatCallback) {
                        // In the opposing row the listener is set only on SeatCallback children.
                        seatView.findViewById<View>(R.id.seat_member_avatar)?.let { avatar ->
                            avatar.setOnClickListener(SeatMuteClickListener(avatar, 800L, this@GaldeToController, index))
                        }
                        val item = GaldeToManager.instance.members.getOrNull(index)
                        item?.setIsGaldeToLeadGroup(status == 2)
                        seatView.bind(item, index + 1)
                        (seatView as? SeatViewPk)?.let { pkSeat ->
                            if (!TextUtils.isEmpty(item?.user_id)) {
                                if (TextUtils.equals(leaderOne?.user_id?.toString(), item?.user_id?.toString())) {
                                    pkSeat.playMvpSvga(true)
                                }
                                if (TextUtils.equals(leader2?.user_id?.toString(), item?.user_id?.toString())) {
                                    pkSeat.playMvpSvga(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up both users across both rows on the main thread; the tag flies only when both are
     * seated and an animator exists.
     */
    fun onMvpEmojiReceived(push: GaldeToMvpEmojiPush) {
        // mvp 煎锅动画
        pkViewModel.viewModelScope.launch(Dispatchers.Main) {
            val fromSeat = findSeatByUserId(push.from_user_id)
            val toSeat = findSeatByUserId(push.to_user_id)
            if (fromSeat != null && toSeat != null) {
                pkPresenter?.flyTagToSeat(fromSeat, toSeat, 2)
            }
        }
    }

    /** The treasure's points under it: its level thresholds and the two rooms' score so far. */
    fun showTreasurePopup(anchor: View) {
        val score = (GaldeToManager.instance.redRoom?.score ?: 0L) + (GaldeToManager.instance.blueRoom?.score ?: 0L)
        // Kept in popupWindow so the ON_DESTROY observer from init can dismiss it; a second call
        // replaces the stored reference.
        popupWindow = TreasurePopup(activity, levelList, score).also { it.showAsDropDown(anchor) }
    }

    fun showPkPrizeDialog() {
        // The dialog is queued on Main, so inside onPkInfoChange's status-2 block the result
        // dialog from updateResultIcons is requested before this one.
        pkViewModel.viewModelScope.launch(Dispatchers.Main) {
            CrystalWinningDialog().showDialog(activity.supportFragmentManager)
        }
    }

    /**
     * Starts the relay from this room to the blue room only when the pkInfo status is above 0 and
     * a blue room exists; unlike refreshPkViews, it does not check whether the user is on a seat.
     */
    fun reportPkRoomView() {
        // 开启与对面房间的媒体转发
        val pkStatus = GaldeToManager.instance.pkInfo?.status ?: 0
        val mainRoomId = ChatRoomManager.getInstance().getRoomId()
        GaldeToManager.instance.blueRoom?.let {
            val pkRoomId = it.roomId
            if (pkStatus > 0) {
                pkViewModel.startChannelMediaRelay(mainRoomId, pkRoomId.toString())
            }
        }
    }

    fun stopMediaRelay() {
        // rtc 结束转发
        ChatRoomManager.getInstance().getRtcEngine().stopChannelMediaRelay()
    }

    /**
     * The manager's active flag alone decides between the rule dialog and the create dialog, each
     * shown under its own tag.
     */
    fun showPkDialog() {
        if (GaldeToManager.instance.isPkActive) {
            val resultDialog = GaldeToRuleDialog().apply {
                arguments = GaldeToRuleDialog.newInstance(6)
            }
            resultDialog.showDialog(activity.supportFragmentManager, "GaldeToEndDialog")
            return
        }
        GaldeToCreateDialog.newInstance().showDialog(activity.supportFragmentManager, "GaldeToCreateDialog")
    }

    /**
     * Rebinds one local seat with its 1-based number; out-of-range indexes, including the -1 that
     * onScoreChange can pass, do nothing.
     */
    fun updateSeatPk(index: Int) {
        val member = ChatRoomManager.getInstance().getSeatMembers().getOrNull(index)
        findCurrentRoomSeat(index)?.bind(member, index + 1)
    }

    /**
     * Passes volume straight to the local seat's setVolume; indexes without a seat are ignored.
     */
    fun updateSeatScore(index: Int, volume: Int) {
        findCurrentRoomSeat(index)?.setVolume(volume)
    }
}

package com.lorvofen.liaoba.view.chatRoom.view.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomLiveStreamContentViewBinding
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.ChatRoomLevelDetailActivity
import app.overlay.MenuPickerView
import app.liveroom.LiveCountDialog
import app.liveroom.LivePreviewDialog
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.StringFormatter
import app.chatroom3.ChatRoomManager
import app.handler.HandlerRegistry
import chatroom.dialog.ChatRoomToMemberHintDialog
import chatroom.dialog.SeatNumberPickerDialog
import chatroom.dialog.TakeMicDialog
import app.live.LiveVideoCallback
import app.util.toSafeInt
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoEncoderConfiguration

/**
 * Implements LiveVideoCallback for a chat room's live video area. startLive registers the manager
 * with HandlerRegistry, sets up the RTC engine and inflates the video views, and release undoes
 * all of that. Callbacks that touch views are posted to the UI thread and do nothing while the
 * manager is not started.
 */
class LiveVideoManager(private val activity: Activity) : LiveVideoCallback {
    /**
     * Ids of users bound to a video view. addUser caps the list at liveSeatCount and skips
     * duplicates, and release clears it.
     */
    private val liveUserIds = ArrayList<Int>()
    /**
     * Filled by startLive in the order videoLiveView1, videoLiveView2, and each view's index is
     * its position here. findVideoView searches this list in order, so the first matching view
     * wins.
     */
    private val videoViews = ArrayList<VideoLiveView>()
    /**
     * The tools dialog is built on first access, and only when the activity is a FragmentActivity;
     * otherwise the value is null, so every use through liveFragment is null-safe. The same
     * instance is kept across release and a later startLive.
     */
    private val activityFragmentLazy =
        lazy { if (activity is FragmentActivity) LiveToolsDialog(activity) else null }
    private val liveFragment: LiveToolsDialog?
        get() {
            return activityFragmentLazy.value
        }

    /**
     * Must be set with setContainer before startLive. Without it nothing is inflated and
     * videoViews stays empty.
     */
    private var container: ViewGroup? = null

    /**
     * Non-null only between a startLive that had a container and release. unmuteUserView treats
     * null as "no views yet".
     */
    private var binding: ViewChatRoomLiveStreamContentViewBinding? = null

    /**
     * Makes repeated startLive calls return early, and turns the UI callbacks into no-ops after
     * release.
     */
    private var started = false

    /**
     * 直播位数量
     */
    private var liveSeatCount = 0
    /**
     * Set only by applyMuteState for the local user's id. It is passed to the tools dialog when
     * the settings button is clicked.
     */
    private var micMuted = false
    fun setContainer(view: ViewGroup) {
        container = view
    }

    /**
     * These settings are static, so every instance shares them and they outlive release.
     * resetDefaults restores the same values as the initializers.
     */
    companion object {

        private var videoEnabled = true
        private var switchMode = true

        private var videoDimensions = VideoEncoderConfiguration.VD_480x360

        private var orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE

        /**
         * configureEncoder picks 24 fps when this is exactly 360, and 15 fps for anything else,
         * including the default 180.
         */
        private var videoHeightLimit = 180

        @JvmStatic
        fun confirmClose(context: Context, callback: ((Boolean) -> Unit)?) {
            if (!ChatRoomManager.getInstance().isSelfOnLive()) {
                callback?.invoke(true)
                return
            }
            ChatDialogs.showConfirmDialog(context, AppUtils.getStringRes(R.string.chat_room_live_close_hint)) {
                callback?.invoke(true)
            }
        }

        @JvmStatic
        fun isVideoEnabled(): Boolean {
            return videoEnabled
        }

        fun getVideoHeightLimit(): Int {
            return videoHeightLimit
        }

        fun getVideoDimensions(): VideoEncoderConfiguration.VideoDimensions {
            return videoDimensions
        }

        fun getOrientationMode(): VideoEncoderConfiguration.ORIENTATION_MODE {
            return orientationMode
        }

        fun isSwitchMode(): Boolean {
            return switchMode
        }

        @JvmStatic
        fun notifyVideoState(enable: Boolean) {
            val activity = ActivityManager.instance.currentActivity()
            if (activity !is ChatRoomActivity) {
                return
            }
            dispatchVideoState(if (enable) 1 else -1)
        }

        /**
         * Returns silently if the room has no listener, the room is not a live room, or no live
         * video callback is registered. Only then is the state forwarded.
         */
        fun dispatchVideoState(state: Int) {
            if (ChatRoomManager.getInstance().listener == null) {
                return
            }
            if (!ChatRoomManager.getInstance().isLiveRoom()) {
                return
            }
            val registry = HandlerRegistry.liveVideoCallback ?: return
            registry.onVideoStateChange(state)
        }

        @JvmStatic
        fun resetDefaults() {
            setSwitchMode(true)
            setVideoEnabled(true)
            setVideoDimensions(VideoEncoderConfiguration.VD_480x360)
            setOrientationMode(VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)
            setVideoHeightLimit(180)
        }

        fun setVideoEnabled(enable: Boolean) {
            videoEnabled = enable
        }

        fun setVideoHeightLimit(videoHeightLimit: Int) {
            LiveVideoManager.videoHeightLimit = videoHeightLimit
        }

        fun setVideoDimensions(dimensions: VideoEncoderConfiguration.VideoDimensions) {
            videoDimensions = dimensions
        }

        fun setOrientationMode(orientationMode: VideoEncoderConfiguration.ORIENTATION_MODE) {
            LiveVideoManager.orientationMode = orientationMode
        }

        fun setSwitchMode(enable: Boolean) {
            switchMode = enable
        }
    }

    /**
     * Posted to the UI thread because it touches views. It drops the event when the manager is not
     * started, the activity is finishing, or the uid is not in liveUserIds. Otherwise it goes to
     * the first visible view bound to that uid.
     */
    override fun onRemoteVideoStateChanged(uid: Int, width: Int, height: Int, elapsed: Int) {
        activity.runOnUiThread {
            if (!started) {
                return@runOnUiThread
            }
            if (activity.isFinishing) {
                return@runOnUiThread
            }
            if (!liveUserIds.contains(uid)) {
                return@runOnUiThread
            }
            findVideoView(uid)?.onRemoteVideoStateChanged(uid, width, height, elapsed)
        }
    }

    /**
     * Checks run in order, and the first that fails shows its own dialog and stops. The user must
     * hold a seat, must not have the tourist role, and must have some level of at least 11. Only
     * then does the preview dialog open, and only for a FragmentActivity.
     */
    override fun onJoinLiveRequest(liveSeatCount: Int) {
        if (!ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserId())) {
            TakeMicDialog(activity).show()
            return
        }
        if (ChatRoomManager.getInstance().isTouristRole()) {
            if (activity is FragmentActivity) {
                ChatRoomToMemberHintDialog(activity).show()
            }
            return
        }
        if (!LevelHelper.isAnyLevelAtLeast(11)) {
            ChatDialogs.showLevelDialog(
                activity,
                StringFormatter.format(R.string.auth_level, "11"),
                true
            )
            return
        }
        if (activity is FragmentActivity) {
            LivePreviewDialog(activity).show()
        }
    }

    /**
     * Returns the live list itself, not a copy, so changes a caller makes affect the seat cap and
     * duplicate checks in addUser.
     */
    fun getLiveUserIds(): ArrayList<Int> {
        return liveUserIds
    }

    fun getLiveSeatCount(): Int {
        return liveSeatCount
    }

    override fun setMicrophoneState(open: Boolean) {
        // Has an effect only when the tools dialog exists, meaning the activity is a
        // FragmentActivity.
        liveFragment?.liveViewModel?.micEnabled?.value = open
    }

    /**
     * -1 mutes video on all views and 1 unmutes it. Any other state is ignored.
     */
    override fun onVideoStateChange(state: Int) {
        activity.runOnUiThread {
            if (!started) {
                return@runOnUiThread
            }
            when (state) {
                -1 -> videoViews.forEach { it.muteVideo(true) }
                1 -> videoViews.forEach { it.muteVideo(false) }
            }
        }
    }

    /**
     * Runs on the caller's thread and applies to every view, including empty ones.
     */
    fun setRemoteAudioMuted(muted: Boolean) {
        videoViews.forEach { it.muteAudio(muted) }
    }

    /**
     * 解除远程视频流
     * @param uid 参会者id
     */
    private fun unmuteUserView(uid: Int) {
        // A uid of 0 marks an empty view, and a null binding means no views were inflated. Either
        // case stops the call, as does a uid that is not live.
        if (uid == 0 || binding == null || !liveUserIds.contains(uid)) {
            return
        }
        findVideoView(uid)?.muteVideo(false)
    }

    /**
     * 设置远程视频流
     * @param uid 参会者id
     */
    private fun muteUserView(uid: Int) {
        if (!liveUserIds.contains(uid)) {
            return
        }
        findVideoView(uid)?.muteVideo(true)
    }

    /**
     * 查找指定id的视频直播窗口，以页面显示顺寻而定
     */
    private fun findVideoView(uid: Int): VideoLiveView? {
        // Returns only a view that is visible, so hidden slots are never matched. Called with 0,
        // it returns the first visible empty slot, which is what addUser binds to.
        return videoViews.firstOrNull { it.uid == uid && it.isVisible }
    }

    /**
     * 视频分辨率等配置
     */
    private fun configureEncoder() {
        // With one seat the encoder uses 480x360 adaptive; with two it uses 640x360 fixed
        // portrait. The shared static fields are updated here, so the getters report the new
        // values even when no engine exists.
        if (liveSeatCount == 1) {
            videoDimensions = VideoEncoderConfiguration.VD_480x360
            orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        } else {
            videoDimensions = VideoEncoderConfiguration.VD_640x360
            orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        }
        // Returns after the static fields are updated, so the engine is configured only when it
        // exists.
        val rtcEngine = ChatRoomManager.getInstance().rtcEngine ?: return
        val frameRate =
            if (videoHeightLimit == 360) VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24 else VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
        val configuration =
            VideoEncoderConfiguration(videoDimensions, frameRate, 0, orientationMode)
        rtcEngine.setVideoEncoderConfiguration(configuration)
        rtcEngine.setBeautyEffectOptions(true, BeautyOptions(1, 0.5f, 0.5f, 0.5f, 0.3f))
    }

    /**
     * Registration and the seat count run on every call, and the count is capped at 2 (a request
     * for 3 becomes 2). A second call while started therefore changes liveSeatCount but does not
     * reconfigure the encoder or the layout.
     */
    fun startLive(liveSeatCount: Int) {
        HandlerRegistry.getInstance().register(this)
        this.liveSeatCount = liveSeatCount.coerceAtMost(2)
        if (started) {
            return
        }
        started = true
        val rtcEngine = ChatRoomManager.getInstance().rtcEngine
        // Video is enabled on the engine, but local capture and sending start off and all remote
        // streams start muted. Views are unmuted later, per user, through the seat and video state
        // callbacks.
        rtcEngine?.enableVideo()
        rtcEngine?.enableLocalVideo(false)
        rtcEngine?.muteLocalVideoStream(true)
        rtcEngine?.muteAllRemoteVideoStreams(true)
        if (rtcEngine != null) {
            configureEncoder()
        }
        container?.apply {
            visibility = View.VISIBLE
            // Clearing the container first stops a start that follows a release from stacking a
            // second layout.
            removeAllViews()
            binding = ViewChatRoomLiveStreamContentViewBinding.inflate(
                LayoutInflater.from(activity),
                this,
                true
            )
            // Adding view1 before view2 gives them indices 0 and 1, and it sets the order used by
            // findVideoView and the default names.
            binding?.videoLiveView1?.let { videoViews.add(it) }
            binding?.videoLiveView2?.let { videoViews.add(it) }
        }
        videoViews.forEachIndexed { index, videoLiveView ->
            videoLiveView.index = index
            videoLiveView.updateLiveButtons()
            videoLiveView.setOnClickListener {
                // Clicks on an empty slot are ignored. Otherwise the user menu opens for a user
                // built from the view's uid.
                if (videoLiveView.uid == 0) {
                    return@setOnClickListener
                }
                ChatRoomManager.getInstance().roleView?.onUserMenu2(
                    ChatRoomUser.Builder().setUser_id(videoLiveView.uid.toString()).build()
                )
            }
        }
        refreshViewLayout()
        binding?.apply {
            videoManager.setOnClickListener { showLiveMenu() }
            videoSet.setOnClickListener { liveFragment?.updateToolsVisibility(micMuted) }
        }
    }

    /**
     * The aspect ratio is 4:5 for two seats and 3:4 otherwise, and it applies only when the
     * container is a RatioFrameLayout.
     */
    private fun refreshViewLayout() {
        if (container is RatioFrameLayout) {
            (container as RatioFrameLayout).ratio = if (liveSeatCount > 1) 4.0f / 5.0f else 3.0f / 4.0f
        }
        updateViewRenderAndNames()
        binding?.apply {
            viewLine.visibility = if (liveSeatCount > 1) View.VISIBLE else View.GONE
            // If fewer views are visible than there are seats, GONE views are shown until the
            // counts match. If more are visible, only empty ones are hidden, so occupied views
            // stay visible even above the seat count. For example, with one seat, two visible
            // views and a user on view2, view1 is hidden. The return exits the whole method, which
            // is safe because this is its last step.
            var count = videoViews.count { it.isVisible }
            if (count < liveSeatCount) {
                videoViews.forEach {
                    if (it.visibility == View.GONE) {
                        count++
                        it.visibility = View.VISIBLE
                        if (count >= liveSeatCount) {
                            return
                        }
                    }
                }
            } else if (count > liveSeatCount) {
                videoViews.forEach {
                    if (it.isVisible && it.uid == 0) {
                        count--
                        it.visibility = View.GONE
                        if (count <= liveSeatCount) {
                            return
                        }
                    }
                }
            }
        }
    }

    private fun updateViewRenderAndNames() {
        // One seat uses render mode 2 and the name "Live User". Otherwise mode 1 is used, and the
        // prefix increment numbers the views "Live User1" and "Live User2" in list order.
        val renderMode = if(liveSeatCount==1) 2 else 1
        var index = 0
        videoViews.forEach {
            it.renderMode = renderMode
            it.defUseNo = if (liveSeatCount == 1) "Live User" else "Live User${++index}"
        }
    }

    /**
     * The request is dropped when all seats are taken or the id is already live. If no visible
     * empty view is left, the id is still recorded but nothing is bound. Adding a user also sets
     * switchMode back to true if it was false.
     */
    private fun addUser(liveId: Int, userNo: String, streamSource: String) {
        if (liveUserIds.size >= liveSeatCount) {
            return
        }
        if (liveUserIds.contains(liveId)) {
            return
        }
        liveUserIds.add(liveId)
        findVideoView(0)?.bindUser(liveId, userNo, streamSource)
        applyMuteState(liveId, true)
        if (!switchMode) {
            toggleSwitchMode()
        }
    }

    /**
     * Buttons refresh on every view for any uid. The rest applies only to the local user. When the
     * flag is false, the tools dialog is dismissed if it is showing; addUser always passes true.
     */
    private fun applyMuteState(uid: Int, self2SelfConnect: Boolean) {
        videoViews.forEach { it.updateLiveButtons() }
        if (uid != AppUtils.getUserId().toSafeInt()) {
            return
        }
        micMuted = self2SelfConnect
        if (self2SelfConnect) {
            return
        }
        if (liveFragment?.isVisible == true) {
            liveFragment?.dismiss()
        }
    }

    private fun toggleSwitchMode() {
        // Flips the shared static flag, then tells every view to redraw its switch state.
        switchMode = !switchMode
        videoViews.forEach { it.onVideoSwitchStatusChanged() }
    }

    fun addLiveMembers(members: List<LiveMemberInfo>?) {
        // A null list does nothing. Each member goes through addUser, so the seat cap and
        // duplicate checks apply.
        members?.forEach { addUser(it.liveId, it.userNo, it.streamSource) }
    }

    /**
     * Undoes startLive: it unregisters, clears the remote video setup, disables video and resets
     * the view and seat state. The static encoder settings are left as they are; resetDefaults
     * restores them.
     */
    fun release() {
        HandlerRegistry.getInstance().unregister(this)
        micMuted = false
        val rtcEngine = ChatRoomManager.getInstance().rtcEngine
        rtcEngine?.apply {
            setupRemoteVideo(null)
            disableVideo()
            muteAllRemoteVideoStreams(true)
        }
        liveUserIds.clear()
        videoViews.forEach { it.unbindUser() }
        videoViews.clear()
        container?.apply {
            visibility = View.GONE
            removeAllViews()
        }
        binding = null
        started = false
        liveSeatCount = 0
    }

    private fun showManagerMenu(what: Int) {
        // Only occupied views are listed, keyed by uid and labelled with userNo. With no occupied
        // view, no menu is shown.
        val mMenuList = ArrayList<MenuItem>()
        videoViews.forEach {
            if (it.uid != 0) {
                mMenuList.add(MenuItem(it.uid, it.userNo.toString()))
            }
        }
        if (mMenuList.size == 0) {
            return
        }
        MenuPickerView.showItemList(activity, mMenuList) { _, t ->
            ChatDialogs.showConfirmDialog(
                activity,
                StringFormatter.format(
                    if (what == 1) R.string.chat_room_live_manager_stop_hint else R.string.chat_room_live_manager_cancel_auth_hint,
                    t.menuStr
                )
            ) {}
        }
    }

    private fun showLiveMenu() {
        val mMenuList = ArrayList<MenuItem>()
        // Room creators and owners get the live mode option (1) and the live record option (6).
        if (ChatRoomManager.getInstance().isRoomCreatorOrOwner()) {
            mMenuList.add(MenuItem(1, R.string.chat_room_set_live_mode))
            mMenuList.add(MenuItem(6, R.string.chat_room_live_record))
        }
        // The stream option (5) appears only with one seat, when the local user is live, has a
        // visible view and that view has a stream source.
        if (liveSeatCount == 1 && ChatRoomManager.getInstance().isSelfOnLive()) {
            findVideoView(AppUtils.getUserId().toSafeInt())?.let {
                if (it.hasStreamSource()) {
                    mMenuList.add(MenuItem(5, R.string.chat_room_live_stream))
                }
            }
        }
        // Stop (2) and cancel authorization (3) need owner rights or the enabled feature, plus at
        // least one live user.
        if (ChatRoomManager.getInstance().isRoomCreatorOrOwner() || AppUtils.isFeatureEnabled()) {
            if (liveUserIds.size > 0) {
                mMenuList.add(MenuItem(2, R.string.chat_room_live_manager_stop))
                mMenuList.add(MenuItem(3, R.string.chat_room_live_manager_cancel_auth))
            }
        }
        // Report (4) is always present, so the menu is never empty.
        mMenuList.add(MenuItem(4, R.string.report))
        MenuPickerView.showIdList(activity, { _, t ->
            when (t) {
                1 -> {
                    val dialog = SeatNumberPickerDialog(activity)
                    dialog.setCallback {
                        // A picked count that equals the current one, or is 0, does nothing. In a
                        // room below level 10, the level rules tip is shown, and its action opens
                        // the room level detail page.
                        val room = ChatRoomManager.getInstance().getChatRoom() ?: return@setCallback
                        if (liveSeatCount != it) {
                            if (it != null && it == 0) {
                                return@setCallback
                            }
                            if (room.room_level.toSafeInt() < 10) {
                                ChatDialogs.showConfirmTips(
                                    activity,
                                    AppUtils.getStringRes(R.string.rules),
                                    StringFormatter.format(R.string.chat_room_level_limit, 9),
                                    true
                                ) {
                                    ContextCompat.startActivity(
                                        activity,
                                        Intent(activity, ChatRoomLevelDetailActivity::class.java),
                                        null
                                    )
                                }
                            }
                        }
                    }
                    // The picker opens with the current seat count selected.
                    dialog.selectSeatCount(liveSeatCount)
                }
                5-> {
                    activity.let {
                        if (it is FragmentActivity) {
                            LivePreviewDialog(it).showStreamMode()
                        }
                    }
                }
                2 -> {
                    showManagerMenu(1)
                }
                3 -> {
                    showManagerMenu(2)
                }
                4 -> {
                    FeedBackActivity.startWithIds(activity, "2", "", "", ChatRoomManager.getInstance().getRoomId())
                }
                // Opens the live record page for the current room id.
                6 -> activity.startActivity(Intent(activity, LiveRecordActivity::class.java)
                    .putExtra(LiveRecordActivity.ROOM_ID, ChatRoomManager.getInstance().getRoomId()))
            }
        }, mMenuList)
    }

    override fun onLiveCountInfo(data: LiveCountInfo) {
        // Posted to the UI thread, and the count dialog opens only for a FragmentActivity.
        activity.runOnUiThread {
            activity.let {
                if (it is FragmentActivity) {
                    LiveCountDialog(it).showCountInfo(data)
                }
            }
        }
    }

    override fun onSeatUserChanged(state: Int, uid: Int) {

        activity.runOnUiThread {
            if (!started) {
                return@runOnUiThread
            }
            if (activity.isFinishing) {
                return@runOnUiThread
            }
            // State 0 mutes the uid's view and 1 unmutes it. Other states are ignored.
            when (state) {
                0 -> muteUserView(uid)
                1 -> unmuteUserView(uid)
            }
        }
    }

    override fun toggleMode() {
        // Callers outside this class reach the shared switch flag toggle through this method.
        toggleSwitchMode()
    }
}

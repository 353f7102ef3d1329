/*
 * Runs a one-to-one video call screen for both sides: an empty channel token in the launch extras
 * marks the caller, anything else marks the callee. The caller passes through ensureChatEntry
 * (leave any voice room, get microphone and camera permission) into joinAndStartCall, which starts
 * the RTC engine preview and asks the presenter to place the call. The callee previews at once if
 * allowed and waits for the accept button. Call status events from EventBus and RTC callbacks from
 * the engine then join the channel, run the countdown, swap the two video surfaces and finally
 * call finish. finish hands the caller's outcome back to the launcher and releases every engine
 * resource. The companion flag isActive stays true from launch until finish and blocks a second
 * launch.
 */
package com.lorvofen.liaoba.view.videochat.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import channel.ChannelTokenProvider
import app.chatroom4.ChatRoomNotifications

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.friend.VideoChatLogic
import com.lorvofen.liaoba.presenter.friend.impl.VideoChatPresenterImp
import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityVideoChatBinding

import app.chatroom.userdetail.GiftDialog

import app.videochat.VideoChatInfoHolder

import app.chatroom.dispatch.GiftDispatcher

import app.util.toIntId

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.config.VoiceRoomManager

import rtc.RtcListener
import app.rtc.RtcSetting
import rtc.registry

import schedulers.SchedulerProvider

import jp.wasabeef.glide.transformations.BlurTransformation

import statusbar.StatusBarUtils
import toast.ToastUtils.logDebug
import ui.showToast

import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ImageUrlUtils
import app.util2.DateFormatter.currentTimeMillis
import app.util.formatId
import app.util2.loadCircleAvatar
import app.util2.secondsToMinute

import widget.ActionSheet

/**
 * Acts as the presenter's view and as an RtcListener, so engine callbacks arrive once startEngine
 * has registered it and stop after releaseCallResources unregisters it.
 */
class VideoChatActivity : ModelVBActivity<ActivityVideoChatBinding, VideoChatLogic, VideoChatPresenterImp>(),
    VideoChatContract.View,
    RtcListener {
    private var remoteContainer: RelativeLayout? = null
    private var localContainer: RelativeLayout? = null

    private var localSurface: SurfaceView? = null

    /**
     * Id of the other party, used for blocking, the gift dialog and to pick out that user's RTC
     * callbacks.
     */
    private var targetId = ""

    private var channelName = ""

    private var userName = ""
    private var userAvatar = ""

    /**
     * Empty when launched by the caller; the caller fills it later from onCallChannelInfo or a
     * status-1 event.
     */
    private var channelToken = ""

    /** 剩余时长（秒） */
    private var remainingSeconds = 60

    /** 小于等于该秒数时进入「将结束」提醒态 */
    private val lightThresholdSeconds = 15

    /**
     * Holds the delayed start from ensureChatEntry, which finish cancels by clearing all
     * callbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var localCanvas: VideoCanvas? = null
    private var remoteCanvas: VideoCanvas? = null

    /**
     * Counts countdown ticks, one per second, and is returned to the caller's launcher as "time".
     */
    private var callDuration = 0

    private var isCaller = false

    /**
     * Set once by startEngine, so repeated start paths configure the engine only once and release
     * runs only after a start.
     */
    private var engineStarted = false
    private var remoteSurface: SurfaceView? = null

    /**
     * Guards showCallingViews and tells whether the call ever reached the connected layout, which
     * decides several callResult values.
     */
    private var callViewsShown = false
    private var released = false
    /**
     * Time of the last bad-network toast, used to throttle repeats in onNetworkQuality.
     */
    private var lastNetworkHint = 0L
    private var timerSubscription: Disposable? = null

    private lateinit var mAnimManager: AnimManager

    /**
     * Stays non-null until finish releases and clears it, so later lifecycle calls skip it.
     */
    private var giftHook: GiftDispatcher? = GiftDispatcher(this, 5)

    /** 通话结果，仅主叫回传 */
    private var callResult = 0

    /**
     * Reads the extras, marks the screen active and decides the role from the token before any UI
     * or engine work happens.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        // mAnimManager is assigned before the callback can run, so the lambda can refer to it and
        // play the effect container in.
        mAnimManager = AnimManager(this) {
            mAnimManager.playIn(viewBinding.mEffectContainer)
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        isActive = true
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
        targetId = intent?.getStringExtra("targetId") ?: ""
        channelName = intent?.getStringExtra("channel_name") ?: ""
        channelToken = intent?.getStringExtra("channel_token") ?: ""
        userName = intent.getStringExtra("user_name") ?: ""
        userAvatar = intent.getStringExtra("user_avatar") ?: ""
        isCaller = TextUtils.isEmpty(channelToken)
        remoteContainer = viewBinding.remoteVideoViewContainer
        localContainer = viewBinding.localVideoViewContainer
        showCallerInfo()
        // The caller starts through the room and permission checks right away; the callee only
        // previews here and only when both permissions are already granted and no voice room is
        // active, so no dialog appears before the user accepts.
        if (isCaller) {
            ensureChatEntry(null)
        } else if (!VoiceRoomManager.isInRoom()) {
            if (hasPermission(permissions[0]) && hasPermission(permissions[1])) {
                startEngine()
            }
        }
    }

    /**
     * Fills the waiting screen; the accept button and hint text differ by role.
     */
    private fun showCallerInfo() {
        Glide.with(this).loadCircleAvatar(userAvatar).into(viewBinding.userAvatar)
        viewBinding.userName.text = userName
        if (isCaller) {
            viewBinding.btnAcceptCall.visibility = View.GONE
            viewBinding.tvUserDes.setText(R.string.video_call_wait_hint)
        } else {
            viewBinding.btnAcceptCall.visibility = View.VISIBLE
            viewBinding.tvUserDes.setText(R.string.video_call_wait_hint2)
        }
        // Loads the same avatar heavily blurred as the full-screen background behind the waiting
        // info.
        Glide.with(this)
            .load(userAvatar)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(100)))
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .into(viewBinding.defBgAvatar)
    }

    /**
     * Non-cancelable notice with an empty confirm action, shown from the time badge and by the
     * countdown warning.
     */
    private fun showTimeDialog() {
        ChatDialogs.showMessageDialog(
            this,
            getString(R.string.sure),
            getString(R.string.video_call_time_hint),
            false
        ) {

        }
    }

    /**
     * Stores the channel and token the presenter returns, so later joinChannel and cancel requests
     * can use them.
     */
    override fun onCallChannelInfo(channelName: String, token: String) {
        this.channelName = channelName
        channelToken = token
    }

    /**
     * The caller's start request goes out only after the engine is running, so its local preview
     * is already live.
     */
    private fun joinAndStartCall() {
        startEngine()
        if (isCaller) {
            this.presenter?.startCall(targetId)
        }
    }

    /**
     * 启动 SDK 并绑定 Render。权限就绪后调用一次即可。
     */
    private fun startEngine() {
        // Permission results, the accept flow and onInitView can all reach here; the flag keeps it
        // to one setup.
        if (engineStarted) return
        this.engineStarted = true
        // Configures the engine as broadcaster with audio and video on, 640x360 at 15 fps in fixed
        // portrait, and beauty effects enabled.
        rtcEngine?.apply {
            this.enableVideo()
            this.enableLocalAudio(true)
            this.enableLocalVideo(true)
            this.setDefaultMuteAllRemoteAudioStreams(false)
            this.adjustRecordingSignalVolume(100)
            this.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER)
            this.enableAudioVolumeIndication(1200, 3, false)
            this.setParameters("{\"che.audio.SL.outStereo\":false}")//声道
            this.setAudioProfile(1, 5)
            this.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
            val beautyOptions = BeautyOptions(
                1, 0.5f, 0.5f, 0.5f, 0.3f)
            this.setBeautyEffectOptions(true, beautyOptions)
        }
        // Registering makes this activity receive the engine callbacks below.
        appComponent?.registry()?.register(this)
        setupLocalView()
        // The new local view sits in the small container, so this swap moves it into the large
        // remote container for a full-screen preview before anyone joins.
        refreshCanvases()
        rtcEngine?.startPreview()
        // Hides the blurred waiting background once the preview starts.
        viewBinding.defBgViews.visibility = View.GONE
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Drops any old local view and builds a new renderer; uid 0 in the canvas refers to the local
     * user.
     */
    private fun setupLocalView() {
        localSurface?.visibility = View.GONE
        localSurface = null
        val localSurfaceView = RtcEngine.CreateRendererView(baseContext)
        localSurface = localSurfaceView
        if (localSurfaceView != null) {
            localSurfaceView.setZOrderMediaOverlay(true)
            localContainer?.addView(localSurfaceView)
            localCanvas = VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0)
            rtcEngine?.setupLocalVideo(localCanvas)
        }
    }

    /**
     * Swaps each existing canvas to the other container; a canvas with no parent view is left
     * alone.
     */
    private fun refreshCanvases() {
        swapCanvasParent(localCanvas)
        swapCanvasParent(remoteCanvas)
    }

    // 在本地小窗与远端大窗之间互换画面
    private fun swapCanvasParent(canvas: VideoCanvas?) {
        canvas ?: return
        // Nothing moves when the canvas view is not attached, since detachCanvas returns null.
        val parent = detachCanvas(canvas) ?: return
        val view = canvas.view
        when (parent) {
            localContainer -> {
                (view as? SurfaceView)?.setZOrderMediaOverlay(false)
                remoteContainer?.addView(view)
            }

            remoteContainer -> {
                (view as? SurfaceView)?.setZOrderMediaOverlay(true)
                localContainer?.addView(view)
            }
        }
    }

    /**
     * Removes the canvas view from its current parent and returns that parent, or null when it has
     * none.
     */
    private fun detachCanvas(canvas: VideoCanvas?): ViewGroup? {
        (canvas?.view?.parent as? ViewGroup)?.let { parent ->
            parent.removeView(canvas.view)
            return parent
        }
        return null
    }

    /**
     * Chooses the large container unless the local canvas currently occupies it, in which case the
     * remote view goes to the small one.
     */
    private fun setupRemoteView(uid: Int) {
        var parent: ViewGroup? = remoteContainer
        if (parent != null) {
            val canvas = localCanvas
            if (canvas != null && parent.indexOfChild(canvas.view) > -1) {
                parent = localContainer
            }
        }
        // Only one remote view is created per screen; later joins keep the first canvas.
        if (remoteCanvas != null) {
            return
        }
        remoteSurface?.visibility = View.GONE
        remoteSurface = null
        val remoteSurfaceView = RtcEngine.CreateRendererView(baseContext)
        remoteSurface = remoteSurfaceView
        if (remoteSurfaceView != null) {
            // Draws on top only when placed in the small window, matching the overlay rule in
            // swapCanvasParent.
            remoteSurfaceView.setZOrderMediaOverlay(parent === localContainer)
            parent?.addView(remoteSurfaceView)
            remoteCanvas = VideoCanvas(remoteSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid)
            rtcEngine?.setupRemoteVideo(remoteCanvas)
            // Explicitly unmutes the remote user's audio and video for this uid.
            rtcEngine?.muteRemoteAudioStream(uid, false)
            rtcEngine?.muteRemoteVideoStream(uid, false)
        }
    }

    /**
     * Switches from the waiting layout to the in-call controls once; the first call also sets
     * callResult to 2.
     */
    private fun showCallingViews() {
        if (callViewsShown) return
        callResult = 2
        callViewsShown = true
        viewBinding.rlUserInfo.visibility = View.GONE
        viewBinding.flLocalView.visibility = View.VISIBLE
        viewBinding.btnCancelCall.visibility = View.GONE
        viewBinding.btnAcceptCall.visibility = View.GONE
        viewBinding.addBlack.visibility = View.VISIBLE
        viewBinding.leave.visibility = View.VISIBLE
        viewBinding.gift.visibility = View.VISIBLE
    }

    // ================== Engine Events ==================
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        logDebug("VideoChatActivity__", "onJoinChannelSuccess")
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
    }

    /**
     * Only the other party leaving ends the call, through the presenter's cancel request; other
     * uids are ignored.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread {
            if (uid != targetId.toIntId()) {
                return@runOnUiThread
            }
            presenter?.cancelCall(channelName)
            logDebug("VideoChatActivity__", "onUserOffline_$uid")
        }
    }

    override fun onLastmileQuality(quality: Int, txQuality: Int) {
    }

    /**
     * Values above 6 in either direction count as bad; hints within 10 of the last one, as
     * measured by currentTimeMillis, are skipped.
     */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        if (txQuality > 6 || rxQuality > 6) {
            if (currentTimeMillis() - lastNetworkHint <= 10) {
                return
            }
            runOnUiThread {
                lastNetworkHint = currentTimeMillis()

                // uid 0 stands for the local user and shows the own-network toast; the target's
                // uid shows the other-side toast; any other uid shows nothing.
                when (uid.toString()) {
                    "0" -> {
                        showToast(R.string.network_quality_bad)
                    }

                    targetId -> {
                        showToast(R.string.network_quality_other_bad)
                    }
                }
            }
        }
    }

    override fun onLocalVideoStateChanged(localVideoState: Int, error: Int, errorCode: Int, timeStamp: Int) {
    }

    /**
     * Runs on the UI thread: shows the call layout, moves the full-screen local preview back to
     * the small window, then adds the remote view in the freed large window.
     */
    override fun onRemoteUserJoined(uid: Int, elapsed: Int) {
        runOnUiThread {
            showCallingViews()
            refreshCanvases()
            setupRemoteView(uid)
        }
    }

    private var giftDialog: GiftDialog? = null

    /**
     * Gifts for another channel, or arriving while paused, are dropped before any effect or timer
     * change.
     */
    fun onGiftReceived(effect: GiftGiveResult) {
        runOnUiThread {
            if (isPaused) return@runOnUiThread
            if (channelName != effect.room_id) {
                return@runOnUiThread
            }
            giftHook?.showGift(effect)
            // A non-empty effect URL queues a full-screen effect built from the gift's avatars and
            // text.
            if (!TextUtils.isEmpty(effect.effect_url)) {
                val bigEffect = BigEffect(
                    effect.effect_url,
                    ImageUrlUtils.circleAvatarUrl(effect.dynamicAvatar1),
                    ImageUrlUtils.circleAvatarUrl(effect.dynamicAvatar2),
                    effect.dynamic_text,
                    effect.dynamic_uid
                )
                mAnimManager.enqueue(bigEffect, true)
            }
            // A positive remaining time in the gift result resets the countdown, which can clear
            // the ending warning.
            if (effect.remaintime > 0) {
                setRemainingTime(effect.remaintime)
            }
        }
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int) {
    }

    override fun onRemoteAudioStateChanged(vad: Int) {
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?, totalVolume: Int) {
    }

    /**
     * Presenter success path for accepting: joins the stored channel and sets the countdown from
     * the response.
     */
    override fun acceptCall(data: VideoChatInfoBean) {
        joinChannel(channelName, channelToken)
        setRemainingTime(data.remainTime)
    }

    private var timeHintShown = false

    override fun onCallEvent() {
    }

    /**
     * Events for another channel are ignored once a channel is known; status 1 joins, status 2
     * ends the call, status 3 ends it only when no time remains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallStatus(event: VideoChatInfoHolder) {
        if (isFinishing) return

        if (!TextUtils.isEmpty(channelName) && channelName != event.info.channelId) {
            return
        }
        val resType = event.info.status
        when (resType) {
            1 -> {
                // A caller with no channel yet adopts the event's channel and token, but only when
                // the current user is the inviter.
                if (isCaller && TextUtils.isEmpty(channelName) && event.info.inviterInfo?.userId == AppUtils.getUserIdText()) {
                    channelName = event.info.channelId ?: ""
                    channelToken = event.info.userToken ?: ""
                }
                setRemainingTime(event.info.remainTime)
                joinChannel(channelName, channelToken)
            }

            // On status 2 the caller's result becomes 3 only if nothing set it earlier; the callee
            // always records 1.
            2 -> {
                if (isCaller) {
                    if (callResult == 0) callResult = 3
                } else {
                    callResult = 1
                }
                finish()
            }

            // If the call never reached the connected layout, the result is 1.
            3 -> {
                if (event.info.remainTime <= 0) {
                    if (!callViewsShown) {
                        callResult = 1
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Non-positive times are ignored. For example 120 seconds clears the warning animations, while
     * 10 seconds goes straight into the warning.
     */
    private fun setRemainingTime(time: Int) {
        if (time <= 0) return
        remainingSeconds = time
        viewBinding.tvTime.text = time.secondsToMinute()
        // Clearing the flag lets the warning start again after the time is topped up and runs low
        // once more.
        remindShown = false
        if (remainingSeconds > lightThresholdSeconds) {
            viewBinding.viewLight.clearAnimation()
            viewBinding.viewLight.visibility = View.GONE
            viewBinding.iconTime.clearAnimation()
        } else {
            showTimeRemind(remainingSeconds)
        }
    }

    private var remindShown = false

    /**
     * Starts the warning animations once per time setting, and only for 1 to lightThresholdSeconds
     * seconds left; for example a tick from 16 to 15 triggers it, while 0 does not.
     */
    private fun showTimeRemind(leftTime: Int) {
        if (remindShown) return
        // 入参为当前剩余秒数
        if (leftTime <= lightThresholdSeconds && leftTime > 0) {
            remindShown = true
            // The notice dialog appears only once per screen even if the warning restarts.
            if (!timeHintShown) {
                showTimeDialog()
                timeHintShown = true
            }
            viewBinding.viewLight.visibility = View.VISIBLE
            viewBinding.viewLight.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.anim_video_time_remind).apply {
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                }
            )
            viewBinding.iconTime.clearAnimation()
            val alphaUp: Animation = AnimationUtils.loadAnimation(
                BaseApplication.getInstance(),
                R.anim.anim_crystal_shake
            )
            alphaUp.setRepeatMode(Animation.REVERSE)
            // 设置循环播放次数
            alphaUp.setRepeatCount(Animation.INFINITE)
            alphaUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    animation.reset()
                    animation.start()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            viewBinding.iconTime.startAnimation(alphaUp)
        }
    }


    /**
     * Presenter callback after a cancel; a caller who never reached the connected layout reports
     * 1.
     */
    override fun cancelCall() {
        if (isCaller && !callViewsShown) {
            callResult = 1
        }
        finish()
    }

    /**
     * Action 1 follows a successful block: the toast is shown and the call is cancelled.
     */
    override fun action(what: Int) {
        if (what == 1) {
            showToast(R.string.add_black_list_success)
            presenter?.cancelCall(channelName)
        }
    }

    override fun onChannelMessage(uid: String?) {
    }

    // ================== Caller / Callee Flow ==================
    private fun joinChannel(channelName: String, token: String) {
        // The preview is stopped before joining when the engine was started.
        if (engineStarted) {
            Log.d("VideoChatActivity__", "stopPreview_${rtcEngine?.stopPreview()}")
        }
        (dataComponent as? RtcSetting)?.apply {
            // The RTC uid comes from the current user's id, and the token passes through
            // ChannelTokenProvider before the join.
            uid = AppUtils.getUserIdText().formatId()
            appComponent?.joinChannel(ChannelTokenProvider.tokenFor(token), uid, channelName)
        }

        // The countdown and call layout start right after the join request, without waiting for
        // the other party.
        startTimer()
        showCallingViews()
    }

    /**
     * Shows the current time at once and creates a single one-second interval; later calls only
     * refresh the text.
     */
    private fun startTimer() {
        viewBinding.tvTime.text = remainingSeconds.secondsToMinute()
        if (timerSubscription == null) {
            timerSubscription = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe {
                    // At zero the ticks keep arriving but change nothing, so neither the time nor
                    // callDuration moves further.
                    if (remainingSeconds <= 0) return@subscribe
                    remainingSeconds -= 1
                    showTimeRemind(remainingSeconds)
                    callDuration += 1
                    viewBinding.tvTime.text = remainingSeconds.secondsToMinute()
                }
        }
    }

    // ================== Activity Lifecycle ==================

    override fun onBackPressed() {
        // isActive stays true from onInitView until finish, so back does nothing during that time.
        if (!isActive) {
            super.onBackPressed()
        }
    }

    /**
     * Any missing permission triggers one request for both, with request code 22, and returns
     * false; onRequestPermissionsResult continues the flow.
     */
    private fun ensurePermission(permission: String): Boolean {
        if (this.hasPermission(permission).not()) {
            ActivityCompat.requestPermissions(this, permissions, 22)
            return false
        }
        return true
    }

    /**
     * Cleanup comes first so no delayed start or status event reaches a finishing screen.
     */
    override fun finish() {
        mainHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Only the caller returns its result, and it is set before super.finish so the launcher
        // receives it.
        if (isCaller) {
            val intent = Intent()
            intent.putExtra("status", callResult)
            intent.putExtra("time", callDuration.toLong())
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
        // Releases the engine after the finish call; isActive is cleared only afterwards, allowing
        // a new launch.
        releaseCallResources()
        isActive = false
        giftHook?.release()
        giftHook = null
    }

    private fun releaseCallResources() {
        // Runs at most once, and only when startEngine has run.
        if (released || !engineStarted) return
        released = true
        detachCanvas(localCanvas)
        localCanvas = null
        detachCanvas(remoteCanvas)
        remoteCanvas = null
        // Unbinds both renderers from the engine and stops capture before leaving the channel and
        // unregistering the listener.
        rtcEngine?.apply {
            setupLocalVideo(null)
            setupRemoteVideo(null)
            if (engineStarted) {
                Log.d("VideoChatActivity__", "stopPreview_${stopPreview()}")
            }
            enableLocalVideo(false)
        }
        appComponent?.leaveChannel(channelName)
        appComponent?.registry()?.unregister(this)
        localSurface?.visibility = View.GONE
        localSurface = null
        remoteSurface?.visibility = View.GONE
        remoteSurface = null
        // Stops the countdown so no tick touches views after release.
        timerSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            timerSubscription = null
        }
        viewBinding.viewLight.clearAnimation()
        viewBinding.viewLight.visibility = View.GONE
        viewBinding.iconTime.clearAnimation()
        rtcEngine?.disableVideo()

    }

    override fun onResume() {
        super.onResume()
        // Reattaches the gift display to its container each time the screen resumes; onPause
        // pauses it again.
        giftHook?.attach(this, viewBinding.giftDispatcher)
    }

    override fun onPause() {
        super.onPause()
        giftHook?.pause()
    }

    /**
     * No toolbar; also sets a transparent status bar, turns off swipe and floating view, and keeps
     * the screen on.
     */
    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false)
        setSwipeEnabled(false)
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return null
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onEvent() {
        viewBinding.btnCancelCall.setOnClickListener {
            // Without a channel there is nothing to cancel on the server side, so the screen just
            // closes.
            if (TextUtils.isEmpty(channelName)) {
                finish()
                return@setOnClickListener
            }
            if (isCaller) {
                callResult = 1
            }
            presenter?.cancelCall(channelName)
        }

        viewBinding.btnAcceptCall.setOnClickListener {
            // Accept runs the room and permission checks first, disables the button only when
            // starting succeeded, and cancels when the user keeps the voice room.
            ensureChatEntry { accept ->
                if (accept) {
                    it.isEnabled = false
                    presenter?.acceptCall(channelName)
                } else presenter?.cancelCall(channelName)
            }
        }
        viewBinding.addBlack.setOnClickListener {
            ActionSheet(this).addItem({ which, text ->
                presenter?.block(targetId)
            }, R.string.add_black_list)
        }
        viewBinding.leave.setOnClickListener {
            ChatDialogs.showDefaultMessageDialog(
                this,
                getString(R.string.video_call_leave_hint)
            ) {
                callResult = 2
                presenter?.cancelCall(channelName)
            }
        }
        viewBinding.viewTimeBg.setOnClickListener {
            showTimeDialog()
        }
        // Tapping the small window swaps the local and remote views.
        localContainer?.setOnClickListener {
            refreshCanvases()
        }
        viewBinding.gift.bindLifecycle(lifecycle)
        viewBinding.gift.setOnClickListener {
            // The dialog is built once with the channel name known at first tap; each tap
            // reselects the other party.
            if (giftDialog == null) {
                giftDialog = GiftDialog(this, 1, AppUtils.getRegion(), channelName)
            }
            giftDialog?.updateSelection(
                ChatRoomUser(targetId, userName, userAvatar)
            )
        }
    }


    override fun onCallCanceled() {
        runOnUiThread {
            presenter?.cancelCall(channelName)
        }
    }

    override fun showSuccess() {

    }

    /**
     * Re-enables accept so the callee can retry after a failed request.
     */
    override fun showErrorWithStatus(msg: String?) {
        showToast(msg)
        viewBinding.btnAcceptCall.isEnabled = true
    }

    override fun error(code: Int, message: String?) {
        when (code) {
            // Codes 523, 592 and 593 show a dialog and close on its confirmation; every other code
            // shows a toast and closes at once.
            523, 592, 593 -> ChatDialogs.showFlaggedBooleanDialog(this, getString(R.string.sure), message) {
                finish()
            }

            else -> {
                showToast(message)
                finish()
            }
        }
    }

    // 已在语聊房时先确认退出，再检查权限并开始通话
    private fun ensureChatEntry(succeed: ((Boolean) -> Unit)? = null) {
        // When a voice room is active, the user must confirm leaving it before the call starts.
        if (VoiceRoomManager.isInRoom()) {
            ChatDialogs.showFlaggedBooleanDialog(
                this, getString(R.string.sure), getString(R.string.chat_room_enter_hint)
            ) { confirmed ->
                if (confirmed) {
                    VoiceRoomManager.leaveRoom()
                    // After leaving the room, the permission check and start wait one second;
                    // finish cancels this pending step.
                    mainHandler.postDelayed({
                        if (ensurePermission(permissions[0]) && ensurePermission(permissions[1])) {
                            joinAndStartCall()
                            succeed?.invoke(true)
                        }
                    }, 1000)
                } else {
                    // Declining reports false; the caller also closes, while the callee stays on
                    // the waiting screen.
                    succeed?.invoke(false)
                    if (isCaller) {
                        finish()
                    }
                }
            }
        } else {
            if (!ensurePermission(permissions[0])) return
            if (!ensurePermission(permissions[1])) return
            joinAndStartCall()
            // The callback runs only when both permissions were already granted; otherwise the
            // permission result handler takes over.
            succeed?.invoke(true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 22) {
            // Any denied permission ends the attempt: the callee cancels through the presenter and
            // the caller simply closes.
            val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (!allGranted) {
                if (!isCaller) {
                    presenter?.cancelCall(channelName)
                } else {
                    finish()
                }
                return
            }
            // With both granted the engine starts, and the callee also sends the accept request
            // because the accept flow stopped at the permission request.
            joinAndStartCall()
            if (!isCaller) {
                viewBinding.btnAcceptCall.isEnabled = false
                presenter?.acceptCall(channelName)
            }
        }
    }

    companion object {

        /**
         * Set by the launchers and onInitView, cleared in finish; it blocks duplicate launches and
         * the back key.
         */
        var isActive = false

        /**
         * Order matters: index 0 is the microphone and index 1 the camera, and every check tests
         * both.
         */
        private val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

        fun start(from: Activity, targetId: String, userName: String, userAvatar: String, channelName: String, token: String) {
            // A second launch while a call screen is active, or a call to oneself, is ignored.
            if (isActive || AppUtils.getUserIdText() == targetId) {
                return
            }
            // Set before the activity starts so a second quick launch is already blocked.
            isActive = true
            val instance = BaseApplication.getInstance()
            ChatRoomNotifications.cancelNotification(instance)
            val intent = Intent(from, VideoChatActivity::class.java).apply {
                putExtra("targetId", targetId)
                putExtra("channel_name", channelName)
                putExtra("channel_token", token)
                putExtra("user_name", userName)
                putExtra("user_avatar", userAvatar)
            }
            // Launched for a result with request code 0x1001; a caller screen returns "status" and
            // "time" extras.
            from.startActivityForResult(intent, 0x1001)
        }

        fun startFromFragment(
            from: Fragment,
            targetId: String,
            userName: String = "",
            userAvatar: String = "",
            channelName: String = "",
            channelToken: String = ""
        ) {
            if (isActive || AppUtils.getUserIdText() == targetId) {
                return
            }
            isActive = true
            val instance = BaseApplication.getInstance()
            ChatRoomNotifications.cancelNotification(instance)
            val intent = Intent(from.requireContext(), VideoChatActivity::class.java).apply {
                putExtra("targetId", targetId)
                putExtra("channel_name", channelName)
                putExtra("channel_token", channelToken)
                putExtra("user_name", userName)
                putExtra("user_avatar", userAvatar)
            }
            from.startActivityForResult(intent, 0x1001)
        }
    }

}

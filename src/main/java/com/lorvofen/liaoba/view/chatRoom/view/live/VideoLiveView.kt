/*
 * Renders one live-video seat in a chat room, either through a URL-based player when the seat has
 * a stream source or through RtcEngine video for a numeric uid. bindUser fills the seat and
 * unbindUser empties it back to uid 0; most methods return early when uid is 0 or, on RTC paths,
 * when a stream source is set. muteVideo drives playback, and for the local user subscribeVideo
 * and unsubscribeVideo attach or remove the render surface; onRemoteVideoStateChanged maps engine
 * state and reason codes onto those same calls and the loading overlay.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import app.chatroom3.ChatRoomManager
import app.handler.HandlerRegistry
import app.util2.AppUtils
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewVideoLiveViewBinding
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import permission.PermissionRequester
import app.util.toNumericId

class VideoLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val TAG = "VideoLiveView"
    private val viewBinding = ViewVideoLiveViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * 麦位的uid
     */
    var uid: Int = 0
        set(value) {
            field = value
            // Recomputed on every assignment by comparing the uid's decimal text with the
            // logged-in user's id text, so resetting uid to 0 updates it too.
            isLocalUser = uid.toString().equals(AppUtils.getUserIdText())
        }
    /**
     * 是否是当前登陆用户的uid
     */
    private var isLocalUser = false
    var userNo: String? = ""
        get() {
            // A null or empty stored value reads back as defUseNo; after unbindUser stores an
            // empty string, the getter returns defUseNo.
            return if (field.isNullOrEmpty()) {
                defUseNo
            } else {
                field
            }
        }
    var liveStreamSource: String? = ""
    var defUseNo: String = "0"
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            // The ID label is refreshed only while a seat is bound; it shows userNo, which falls
            // back to this new value when nothing is stored.
            if (uid != 0) {
                viewBinding.userNo.text = "ID:$userNo"
            }
        }
    /**
     * 是否静音该路视频
     * true ：静音；false ：播放
     */
    private var videoMuted = true

    /**
     * 麦位索引
     */
    var index = 0

    private var renderView: SurfaceView? = null

    var renderMode = 1
        set(value) {
            field = value
            // A bound uid gets the new mode at once; canvases built later pick it up in
            // subscribeVideo.
            if (uid != 0) {
                getRtcEngine()?.setRemoteRenderMode(uid, value, 0)
            }
        }

    private fun showVideoPlayer() {
        viewBinding.videoPlayer.visibility = View.VISIBLE
        viewBinding.videoPlayer.playVideo(liveStreamSource,true)
    }

    private var videoCanvas: VideoCanvas? = null

    private fun onStartLiveClick(v: View?) {
        if (uid != 0) return

        (context as? Activity)?.let {
            PermissionRequester(it, null).request({ granted ->
                onPermissionResult(granted)
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        }

    }


    private fun onPermissionResult(granted: Boolean) {
        // The join request goes to the registered callback whatever the permission result, on the
        // main thread (the result arrives on an io thread).
        post { HandlerRegistry.liveVideoCallback?.onJoinLiveRequest(index) }
    }

    private fun getStringRes(@StringRes resId: Int): String? {
        return resources?.getString(resId)
    }

    /**
     * True only when the room grants live auth, this seat is empty, and the current user's numeric
     * id is not already among the room's live members.
     */
    private fun canStartLive(): Boolean {
        val canStart = (ChatRoomManager.getInstance().getChatRoom()?.auth?.isLiveAuth == true)
        if (canStart) {
            if (uid != 0) return false
            // 如果已经在上麦了, 不显示View
            ChatRoomManager.getInstance().getChatRoom()?.liveMemInfo.orEmpty().forEach {
                if (it.liveId == AppUtils.getUserIdText().toNumericId()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    private fun log(message: String) {
    }

    private fun subscribeVideo() {
        // Guards run in order: stream-source seats, empty seats, a limited network, a uid no
        // longer in the room. Only then is the overlay hidden, and an existing canvas stops a
        // rebuild, so repeated calls never add a second surface.
        if (hasStreamSource()) return
        log("${uid}_subscribeVideoStream")
        //参数uid	需要订阅的视频流的用户 ID
        if (uid == 0) return
        // 自己网络不好
        if (isNetworkLimited()) {
            return
        }
        if (!isUidInRoom()) {
            return
        }
        dismissLoading()
        // 设置视频画布
        if (videoCanvas != null) return
        if (viewBinding.userNo.visibility == View.GONE) {
            viewBinding.userNo.visibility = View.VISIBLE
        }
        viewBinding.videoContainer.visibility = View.VISIBLE
        renderView?.let {
            it.visibility = View.GONE
            renderView = null
        }
        renderView = RtcEngine.CreateRendererView(context)
        renderView?.let {
            it.setZOrderMediaOverlay(true)
            viewBinding.videoContainer.addView(it)
            // The local user's canvas uses uid 0 and goes to setupLocalVideo; other users use
            // their own uid with setupRemoteVideo.
            videoCanvas = VideoCanvas(it, renderMode, if (isLocalUser) 0 else uid)
            getRtcEngine()?.let { engine ->
                if (isLocalUser.not()) {
                    engine.setupRemoteVideo(videoCanvas)
                } else {
                    engine.setupLocalVideo(videoCanvas)
                }
                //开启视频后 需要手动开启音频接受
                muteAudio(false)
            }
        }

    }

    private fun unsubscribeVideo(withUnload: Boolean) {

        if (hasStreamSource()) return
        log("${uid}_unSubscribeVideoStream")

        // Work happens only while a canvas exists, so a second call without a canvas does nothing.
        if (videoCanvas != null) {
            if (uid == 0) return
            viewBinding.videoContainer.removeAllViews()
            videoCanvas = null
            renderView?.let {
                it.visibility = View.GONE
                renderView = null
            }

            if (visibility == VISIBLE) {
                // The load hint shows only when the network is not limited and withUnload is
                // false; otherwise the video-off hint shows.
                showLoading(
                    if (isNetworkLimited().not() && withUnload.not()) getStringRes(R.string.chat_room_live_load_hint)
                    else getStringRes(R.string.chat_room_live_mode_video_off_hint)
                )
            }

        }
    }


    @SuppressLint("SetTextI18n")
    fun bindUser(uid: Int, userNo: String?, streamSource: String?) {
        // A seat that is already bound, or a zero uid, is rejected, so callers must unbind before
        // binding again.
        if (this.uid != 0 || uid == 0) return
        if (this.uid != 0) {
            unbindUser()
        }
        // uid is set before the other fields so its setter computes isLocalUser for the branches
        // below.
        this.uid = uid
        this.userNo = userNo
        liveStreamSource = streamSource
        log("${uid}_bindUid")
        visibility = VISIBLE
        viewBinding.userNo.text = "ID:${this.userNo}"
        viewBinding.startLive.visibility = View.GONE
        if (hasStreamSource()) {
            viewBinding.videoPlayer.post {
                showVideoPlayer()
            }
            if (viewBinding.userNo.visibility == View.GONE) {
                viewBinding.userNo.visibility = View.VISIBLE
            }
        } else {
            showLoading(
                if (isNetworkLimited()) getStringRes(R.string.chat_room_live_mode_video_off_hint)
                else getStringRes(R.string.chat_room_live_load_hint)
            )
            /*
            当加入的为自己的流时 开启摄像头
             */
            if (isLocalUser && !hasStreamSource()) {
                this.getRtcEngine()?.enableLocalVideo(true)
            }
        }

        // videoMuted starts true, so this unmute takes effect unless the network is limited; for
        // the local user it also builds the canvas through subscribeVideo.
        muteVideo(false)

    }

    fun updateLiveButtons() {
        val isLiveEnabled = canStartLive()
        // The overlay hides when the start button shows, when a canvas exists, or when a stream
        // source plays.
        viewBinding.viewLoading.visibility =
            if (isLiveEnabled || videoCanvas != null || hasStreamSource()) View.GONE else View.VISIBLE
        viewBinding.startLive.visibility = if (isLiveEnabled) View.VISIBLE else View.GONE
        if (isLiveEnabled) {
            viewBinding.startLive.setOnClickListener(this::onStartLiveClick)
        }
    }


    fun getRtcEngine(): RtcEngine? {
        return ChatRoomManager.getInstance().getRtcEngine()
    }


    fun dismissLoading() {

        log("${uid}_dismissLoading")
        if (viewBinding.viewLoading.visibility == View.GONE) return
        viewBinding.viewLoading.visibility = View.GONE
    }

     fun hasStreamSource() = !liveStreamSource.isNullOrEmpty()
     /**
      * Audio is forced muted when the room microphone is muted or when video is disabled in
      * LiveVideoManager.
      */
     fun shouldMuteAudio() = ChatRoomManager.getInstance().isMicMuted() || LiveVideoManager.isVideoEnabled().not()
     fun isUidInRoom() = ChatRoomManager.getInstance().indexOfUid(uid) >= 0
     /**
      * The network counts as limited whenever switch mode in LiveVideoManager is off.
      */
     fun isNetworkLimited() = LiveVideoManager.isSwitchMode().not()

    /**
     * 设置是否停止接收指定用户的音频流
     *
     * @param isMuted true：停止接收指定用户的音频流；false：继续接收指定用户的音频流
     */
    fun muteAudio(isMuted: Boolean) {

        log("${uid}_muteAudio_isMuted=$isMuted")
        if (uid == 0) return

        // Stream-source seats mute the player and remote RTC seats mute that uid; this method
        // leaves the local user's audio alone. A false request still mutes when shouldMuteAudio is
        // true.
        if (hasStreamSource()) {
            viewBinding.videoPlayer.setMuted(isMuted || shouldMuteAudio())
        } else if (isLocalUser.not()) {
            this.getRtcEngine()?.muteRemoteAudioStream(uid, isMuted || shouldMuteAudio())
        }
    }


    /**
     * 控制是否静音该路视频
     * @param isMuted true ：静音；false ：播放
     */
    fun muteVideo(isMuted: Boolean) {

        log("${uid}_muteVideo_isMuted=${isMuted}_currentMute=$videoMuted")
        if (uid == 0) return
        // The guard compares the network-adjusted request with the stored flag. Example:
        // videoMuted true, request false, network limited gives true == true, so nothing changes.
        if ((isMuted || isNetworkLimited()) == videoMuted) return
        videoMuted = isMuted


        if (hasStreamSource()) {
            viewBinding.videoPlayer.setPaused(videoMuted)
        } else if (isLocalUser.not()) {
            this.getRtcEngine()?.muteRemoteVideoStream(uid, videoMuted)
        } else {
            // For the local user the outgoing stream is muted and the canvas is built or removed
            // to match.
            this.getRtcEngine()?.muteLocalVideoStream(videoMuted)
            if (videoMuted.not()) {
                subscribeVideo()
            } else {
                unsubscribeVideo(false)
            }
        }
    }

    fun showLoading(text: String?) {
        if (hasStreamSource()) return
        log("${uid}_onLoading")
        if (viewBinding.viewLoading.visibility == View.GONE) {
            viewBinding.viewLoading.visibility = View.VISIBLE
        }
        viewBinding.tvStatus.text = text
    }

    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        if (hasStreamSource()) return
        if (this.uid != uid) return
        log("${uid}_onRemoteVideoStateChanged_state=${state}_reason=${reason}")
        // State 1 subscribes. For other states the reason picks the action: 1, 5 and 8 show
        // loading text, 2 and 9 hide it, 4 and 6 subscribe, 3 and 7 unsubscribe, and any other
        // reason does nothing.
        when {
            state == 1 -> {
                subscribeVideo()

            }

            else -> {
                when (reason) {
                    1 ->
                        showLoading(getStringRes(R.string.loading))
                    2 -> dismissLoading()
                    3 -> unsubscribeVideo(false)
                    4 -> subscribeVideo()
                    5 -> showLoading(getStringRes(R.string.loading))
                    6 -> subscribeVideo()
                    7 -> unsubscribeVideo(false)

                    8 ->
                        showLoading(getStringRes(R.string.loading))
                    9 -> dismissLoading()

                }
            }
        }

    }

    fun onVideoSwitchStatusChanged() {
        // Reapplies the video mute from the current network mode; muteVideo's guard skips it when
        // nothing would change.
        log("${uid}_onVideoSwitchStatusChanged")
        // 自己网络不好
        muteVideo(isNetworkLimited())
    }


    fun unbindUser() {
        log("${uid}_unBindUid")

        // A visible player is hidden and released; otherwise the RTC path disables the camera for
        // the local user, then mutes and unsubscribes, which can show a hint on a visible seat.
        if (hasStreamSource() && viewBinding.videoPlayer.isVisible) {
            viewBinding.videoPlayer.visibility = View.GONE
            viewBinding.videoPlayer.release()
        } else {
            //当移除自己时 禁用摄像头
            if (isLocalUser) {
                this.getRtcEngine()?.enableLocalVideo(false)
            }
            muteVideo(true)
            unsubscribeVideo(false)
        }

        // Fields are cleared only after teardown, because the mute and unsubscribe calls above
        // return early once uid is 0.
        this.uid = 0
        this.userNo = ""
        this.liveStreamSource = ""
        // Reset to true so the next bindUser's muteVideo(false) passes its guard.
        videoMuted = true
        viewBinding.userNo.text = ""
        viewBinding.userNo.visibility = View.GONE
        viewBinding.tvStatus.text = getStringRes(R.string.chat_room_live_load_hint)
    }


    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Setting GONE on a bound seat unbinds it, while INVISIBLE keeps the binding.
        if (visibility == GONE && uid != 0) {
            unbindUser()
        }
    }

}

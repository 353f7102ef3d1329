/*
 * Backs a room's live settings: starting and stopping the user's live, listing pushed streams, and
 * switching the video encoder's orientation and resolution. Network calls run in viewModelScope
 * and report through LiveData fields instead of return values, and starting or stopping then asks
 * ChatRoomManager's listener to refresh the room. The video toggles keep their state in
 * LiveVideoManager and push a complete encoder configuration to ChatRoomManager's rtcEngine, with
 * the frame rate tied to the height limit.
 */
package live.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.flowRequest
import app.network.launch
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.onEach
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStreamInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager
import com.velrelin.libs.base.viewmodel.BaseViewModel
import app.livedata.NullAllowedLiveData
import app.util2.AppUtils
import app.chatroom3.ChatRoomManager
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtc.video.VideoEncoderConfiguration.FRAME_RATE
import toast.ToastUtils

class LiveSettingsViewModel : BaseViewModel() {
    var enabled = false
    /**
     * Receives bindStream's outcome as (code, message): (200, "") on success, otherwise the
     * error's code and msg.
     */
    val messageEvents = NullAllowedLiveData<Pair<Int, String>>()
    /**
     * Read once at construction from ChatRoomManager's muted state for the current user; nothing
     * here updates it later.
     */
    val micEnabled = NullAllowedLiveData(ChatRoomManager.getInstance().isUserMuted(AppUtils.getUserIdText()))
    /**
     * Receives reset's outcome in the same (code, message) form as messageEvents.
     */
    val resultEvents = NullAllowedLiveData<Pair<Int, String>>()

    /** Stops the user's live; the room then reloads who is live. */
    fun reset() {
        HttpUtils.getInstance().build(ChatRoomApi::class.java).stopLive(
            RequestParamsBuilder().put("op", "stop_live").put("room_id", ChatRoomManager.getInstance().roomId)
                .buildParam("video_live")
        )
            .flowRequest(onError = {
                resultEvents.setValue(Pair(it.code, it.msg))
            }).onEach {
                resultEvents.setValue(Pair(200, ""))
                // The listener is nullable, so the room refresh is skipped when none is set.
                ChatRoomManager.getInstance().listener?.onRoomRefresh()
            }.launch(viewModelScope)
    }

    /** Loads page code of the streams pushed for room message. */
    fun handleMessage(message: String, code: Int) {
        // Unlike reset and bindStream, the room id comes from the message argument, not from
        // ChatRoomManager; a failure posts page -1 with an empty list.
        HttpUtils.getInstance().build(ChatRoomApi::class.java).getLiveStreamList(
            RequestParamsBuilder().put("op", "live_stream").put("room_id", message).put("page", code)
                .buildParam("video_live")
        )
            .flowRequest(onError = {
                streamInfos.setValue(PageData(-1, arrayListOf()))
            }).onEach {
                streamInfos.setValue(PageData(code, it))
            }.launch(viewModelScope)
    }

    /**
     * Starts the user's live on its seat: with the camera, or showing the pushed stream info. enabled
     * also gathers the user's fans. The room then reloads who is live.
     */
    fun bindStream(enabled: Boolean = false, info: LiveStreamInfo? = null) {
        // is_gather is sent as 1 or 0, and stream_source is empty when no info is given.
        HttpUtils.getInstance().build(ChatRoomApi::class.java).startLive(
            RequestParamsBuilder().put("op", "start_live").put("room_id", ChatRoomManager.getInstance().roomId)
                .put("is_gather", if (enabled) 1 else 0).put("stream_source", info?.source ?: "")
                .buildParam("video_live")
        )
            .flowRequest(onError = {
                messageEvents.setValue(Pair(it.code, it.msg))
            }).onEach {
                messageEvents.setValue(Pair(200, ""))
                ChatRoomManager.getInstance().listener?.onRoomRefresh()
            }.launch(viewModelScope)
    }
    /**
     * Set only by toggleResolution, to 180 or 360.
     */
    val videoHeight = NullAllowedLiveData<Int>()
    fun toggleOrientation() {
        val chatRoom = ChatRoomManager.getInstance().chatRoom
        // A missing room is rejected with the same toast as a room whose liveMode is not 1.
        if (chatRoom == null || chatRoom.liveMode != 1) {
            ToastUtils.show(BaseApplication.getInstance(), "1 mode only")
            return
        }
        val config = LiveVideoManager
        // Adaptive becomes fixed landscape, and any other mode becomes adaptive.
        if (config.getOrientationMode() == VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE) {
            config.setOrientationMode(VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE)
        } else {
            config.setOrientationMode(VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)
        }
        // When rtcEngine is null, the new mode is still stored in LiveVideoManager but not
        // applied; 0 is passed as the bitrate argument.
        ChatRoomManager.getInstance().rtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                config.getVideoDimensions(), if (config.getVideoHeightLimit() == 360) {
                    FRAME_RATE.FRAME_RATE_FPS_24
                } else {
                    FRAME_RATE.FRAME_RATE_FPS_15
                }, 0, config.getOrientationMode()
            )
        )
    }

    fun toggleResolution() {
        val chatRoom = ChatRoomManager.getInstance().chatRoom
        val isLiveMode = chatRoom?.liveMode == 1
        // With no rtcEngine nothing changes at all, not even the stored height.
        ChatRoomManager.getInstance().rtcEngine?.let {
            val config = LiveVideoManager
            // Example: a limit of 180 becomes 360 with 480x360 in live mode 1 or 640x360
            // otherwise; any other limit, 360 included, drops to 180.
            if (config.getVideoHeightLimit() == 180) {
                config.setVideoHeightLimit(360)
                videoHeight.setValue(360)
                config.setVideoDimensions(if (isLiveMode) VideoEncoderConfiguration.VD_480x360 else VideoEncoderConfiguration.VD_640x360)
            } else {
                config.setVideoHeightLimit(180)
                videoHeight.setValue(180)
                config.setVideoDimensions(if (isLiveMode) VideoEncoderConfiguration.VD_240x180 else VideoEncoderConfiguration.VD_320x180)
            }
            it.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    config.getVideoDimensions(),
                    if (config.getVideoHeightLimit() == 360) {
                        FRAME_RATE.FRAME_RATE_FPS_24
                    } else {
                        FRAME_RATE.FRAME_RATE_FPS_15
                    },
                    0,
                    config.getOrientationMode()
                )
            )
        }

    }

    val loadingState = NullAllowedLiveData<Boolean>()
    /**
     * Filled by handleMessage.
     */
    val streamInfos = NullAllowedLiveData<PageData<LiveStreamInfo>>()
}

package video

import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager

/**
 * The room's live video for this viewer: stopping it turns the videos off.
 */
class VideoEncoderAdapter private constructor() {

    fun stop() {
        LiveVideoManager.setVideoEnabled(false)
        LiveVideoManager.notifyVideoState(false)
    }

    companion object {
        val instance: VideoEncoderAdapter? = VideoEncoderAdapter()
    }
}

/*
 * Wraps a video player inflated into this frame and ties its playback to the lifecycle of the chat
 * room listener, when that listener is a LifecycleOwner. playVideo sets up a URL and marks the
 * view prepared. setPaused and ON_RESUME restart playback only when the view is prepared and
 * attached, and a pause request, or autoStart false, blocks those resumes until playback is
 * unpaused. Attaching registers the observer and detaching removes it; release clears the prepared
 * flag so that later resumes do nothing.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chatroom3.ChatRoomManager
import com.velrelin.lite.databinding.ViewRoomCustomVideoPlayerBinding
import videoad.PlayerManager

class RoomVideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    private val binding = ViewRoomCustomVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    private var prepared = false
    /**
     * True while the caller wants playback held; ON_RESUME checks it so that returning to the
     * screen does not restart a paused video.
     */
    private var suppressResume = false

    init {
        binding.videoPlayer.setLoadingView(binding.playerViewLoading)
    }

    fun setMuted(isMuted: Boolean) {
    }

    fun setPaused(isPaused: Boolean) {
        suppressResume = isPaused
        if (isPaused) {
            binding.videoPlayer.onVideoPause()
        } else if (prepared && isAttachedToWindow) {
            binding.videoPlayer.startPlayLogic()
        }
    }

    fun release() {
        prepared = false
        binding.videoPlayer.release()

    }

    fun playVideo(videoUrl: String?, autoStart: Boolean) {
        // A null or empty URL returns at once and leaves prepared and suppressResume unchanged.
        if (TextUtils.isEmpty(videoUrl)) return
        val player = binding.videoPlayer
        suppressResume = !autoStart
        player.backButton.isVisible = false
        player.fullscreenButton.isVisible = false
        prepared = true
        player.setUp(videoUrl, false, "")
        // When not yet attached, playback waits for the next ON_RESUME or for setPaused(false).
        if (player.isAttachedToWindow && autoStart) {
            player.startPlayLogic()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (ChatRoomManager.getInstance().getListener() as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (ChatRoomManager.getInstance().getListener() as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (prepared && isAttachedToWindow && !suppressResume) {
                    binding.videoPlayer.startPlayLogic()
                }
            }
            Lifecycle.Event.ON_PAUSE -> binding.videoPlayer.onVideoPause()
            // Destroy releases every player through PlayerManager, not only this one.
            Lifecycle.Event.ON_DESTROY -> PlayerManager.releaseAll()
            else -> {}
        }
    }
}

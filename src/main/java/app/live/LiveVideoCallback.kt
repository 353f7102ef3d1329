package app.live

import app.handler.EventHandler
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo

/**
 * The room's video live: what the engine, the socket and the seats report to the live manager.
 */
interface LiveVideoCallback : EventHandler {
    /** A user's video on a seat changed (engine remote video state). */
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)

    /** A user on a seat left (0) or joined (1) the channel. */
    fun onSeatUserChanged(state: Int, uid: Int)

    /** A seat asks to start its live. */
    fun onJoinLiveRequest(liveSeatCount: Int)

    fun setMicrophoneState(open: Boolean)

    /** 1 shows the videos, -1 hides them. */
    fun onVideoStateChange(state: Int)

    /** The counts of a finished live. */
    fun onLiveCountInfo(data: LiveCountInfo)

    fun toggleMode()
}

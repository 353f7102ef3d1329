/*
 * Lets a call screen receive engine events without implementing the helper's listener type: the
 * registry wraps each screen in an adapter that forwards the events it maps and ignores the rest.
 * Registrations live in one companion map shared by every registry instance. A screen registered
 * through one registry can therefore be unregistered through another, and registry() may build a
 * new registry on each call.
 */
package rtc

import app.rtc.RtcEventListener
import io.agora.rtc.IRtcEngineEventHandler
import java.util.WeakHashMap

/**
 * The RTC engine's events that a call screen hears while it is registered with the RTC manager's
 * registry (see [registry]).
 */
interface RtcListener {
    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    fun onUserOffline(uid: Int, reason: Int)
    fun onLastmileQuality(quality: Int, txQuality: Int)
    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int)
    fun onLocalVideoStateChanged(localVideoState: Int, error: Int, errorCode: Int, timeStamp: Int)
    fun onRemoteUserJoined(uid: Int, elapsed: Int)
    fun onRemoteVideoStateChanged(uid: Int, state: Int)
    fun onRemoteAudioStateChanged(vad: Int)
    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?)
    fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?, totalVolume: Int)

    /** Call signalling: the call's state changed, a channel message came, the call was cancelled or answered. */
    fun onCallEvent()
    fun onChannelMessage(uid: String?)
    fun onCallCanceled()
    fun showSuccess()
}

/** Registers call screens with the manager's event helper. */
class RtcListenerRegistry(private val manager: RtcManager) {
    fun register(listener: RtcListener) {
        // A second register of the same screen is ignored, so it never gets events twice.
        if (adapters.containsKey(listener)) return
        val adapter = Adapter(listener)
        adapters[listener] = adapter
        manager.helper.addEventListener(adapter)
    }

    fun unregister(listener: RtcListener) {
        // Looks up the adapter by screen so the exact object the helper holds is removed; an
        // unknown screen is ignored.
        adapters.remove(listener)?.let { manager.helper.removeEventListener(it) }
    }

    private class Adapter(private val l: RtcListener) : RtcEventListener {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) = l.onJoinChannelSuccess(channel, uid, elapsed)
        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) = l.onRejoinChannelSuccess(channel, uid, elapsed)
        /**
         * The helper's onUserJoined reaches the screen as onRemoteUserJoined.
         */
        override fun onUserJoined(uid: Int, elapsed: Int) = l.onRemoteUserJoined(uid, elapsed)
        override fun onUserOffline(uid: Int, reason: Int) = l.onUserOffline(uid, reason)
        /**
         * Connection, token, audio mixing and audio route events stop here with no call on the
         * screen.
         */
        override fun onConnectionStateChanged(state: Int, reason: Int) {}
        override fun onConnectionInterrupted() {}
        override fun onConnectionLost() {}
        override fun onRequestToken() {}
        override fun onTokenPrivilegeWillExpire(token: String?) {}
        override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?, totalVolume: Int) =
            l.onAudioVolumeIndication(speakers, totalVolume)
        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {}
        /**
         * Only uid and state reach the screen; reason and elapsed are dropped.
         */
        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) = l.onRemoteVideoStateChanged(uid, state)
        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) = l.onNetworkQuality(uid, txQuality, rxQuality)
        override fun onAudioRouteChanged(routing: Int) {}
        override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) = l.onRtcStats(stats)
    }

    private companion object {
        /**
         * Lives in the companion, so every registry reads and writes this one map; WeakHashMap
         * matches keys by equals and adds no locking.
         */
        val adapters = WeakHashMap<RtcListener, RtcEventListener>()
    }
}

/**
 * Each call makes a fresh registry, which holds no state of its own beyond the manager.
 */
fun RtcManager.registry(): RtcListenerRegistry = RtcListenerRegistry(this)

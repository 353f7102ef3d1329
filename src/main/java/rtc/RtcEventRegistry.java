/*
 * Wraps each screen listener in an adapter that implements the helper's listener type and renames
 * each call onto the screen's method. The map keeps one adapter per listener so that exact adapter
 * can be removed from the helper later. Audio mixing, remote video and audio route events end in
 * empty bodies and never reach the screen.
 */
package rtc;

import java.util.HashMap;
import java.util.Map;

import app.rtc.RtcHelper;
import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Adds a screen's RtcEventListener to the engine's event helper, handing each engine event on
 * under the listener's names.
 */
public class RtcEventRegistry {
    private final RtcHelper helper;
    /**
     * Keyed by the listener's equals and hashCode; it holds each listener until removeListener is
     * called and has no locking of its own.
     */
    private final Map<RtcEventListener, app.rtc.RtcEventListener> adapters = new HashMap<>();

    public RtcEventRegistry(RtcHelper helper) {
        this.helper = helper;
    }

    public void addListener(RtcEventListener listener) {
        // Without this check a second add would register a second adapter, and the listener would
        // hear each event twice.
        if (adapters.containsKey(listener)) return;
        Adapter adapter = new Adapter(listener);
        adapters.put(listener, adapter);
        helper.addEventListener(adapter);
    }

    public void removeListener(RtcEventListener listener) {
        // Removing a listener that was never added finds no adapter and changes nothing.
        app.rtc.RtcEventListener adapter = adapters.remove(listener);
        if (adapter != null) helper.removeEventListener(adapter);
    }

    private static final class Adapter implements app.rtc.RtcEventListener {
        private final RtcEventListener l;

        Adapter(RtcEventListener l) {
            this.l = l;
        }

        /**
         * Each override calls the screen's method for the same event under its own name, e.g.
         * onTokenPrivilegeWillExpire goes on as onRtcTokenWillExpire.
         */
        @Override public void onJoinChannelSuccess(String channel, int uid, int elapsed) { l.onRtcJoinSuccess(channel, uid, elapsed); }
        @Override public void onRejoinChannelSuccess(String channel, int uid, int elapsed) { l.onRtcRejoinSuccess(channel, uid, elapsed); }
        @Override public void onUserJoined(int uid, int elapsed) { l.onRtcUserJoined(uid, elapsed); }
        @Override public void onUserOffline(int uid, int reason) { l.onRtcUserOffline(uid, reason); }
        @Override public void onConnectionStateChanged(int state, int reason) { l.onRtcConnectionStateChanged(state, reason); }
        @Override public void onConnectionInterrupted() { l.onRtcConnectionInterrupted(); }
        @Override public void onConnectionLost() { l.onRtcConnectionLost(); }
        @Override public void onRequestToken() { l.onRtcRequestToken(); }
        @Override public void onTokenPrivilegeWillExpire(String token) { l.onRtcTokenWillExpire(token); }
        @Override public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) { l.onAudioVolumeIndication(speakers, totalVolume); }
        @Override public void onAudioMixingStateChanged(int state, int errorCode) { }
        @Override public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) { }
        @Override public void onNetworkQuality(int uid, int txQuality, int rxQuality) { l.onRtcNetworkQuality(uid, txQuality, rxQuality); }
        @Override public void onAudioRouteChanged(int routing) { }
        @Override public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) { l.onRtcStats(stats); }
    }
}

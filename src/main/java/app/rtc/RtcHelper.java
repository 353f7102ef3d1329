/*
 * Fans the engine's event handler out to any number of RtcEventListener objects. Each overridden
 * callback loops over the listener list and calls the listener method of the same name with its
 * arguments unchanged, in the order the listeners were added. Listeners can be added and removed
 * from any thread, including from inside a callback, because the list is copy-on-write.
 */
package app.rtc;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The engine's event handler: hands each event on to every listener added.
 */
public class RtcHelper extends IRtcEngineEventHandler {
    /**
     * Each loop iterates a snapshot, so a listener added or removed during a dispatch takes effect
     * from the next event and never causes a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<RtcEventListener> listeners = new CopyOnWriteArrayList<>();

    public void addEventListener(RtcEventListener listener) {
        // addIfAbsent keeps a listener from being held twice, so it gets one call per event
        // however often it is added.
        listeners.addIfAbsent(listener);
    }

    public void removeEventListener(RtcEventListener listener) {
        // Removing a listener that isn't held leaves the list unchanged.
        listeners.remove(listener);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // An exception thrown by one listener means the later listeners don't receive this event.
        for (RtcEventListener listener : listeners) listener.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        for (RtcEventListener listener : listeners) listener.onRejoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (RtcEventListener listener : listeners) listener.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (RtcEventListener listener : listeners) listener.onUserOffline(uid, reason);
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        for (RtcEventListener listener : listeners) listener.onConnectionStateChanged(state, reason);
    }

    @Override
    public void onConnectionInterrupted() {
        for (RtcEventListener listener : listeners) listener.onConnectionInterrupted();
    }

    @Override
    public void onConnectionLost() {
        for (RtcEventListener listener : listeners) listener.onConnectionLost();
    }

    @Override
    public void onRequestToken() {
        for (RtcEventListener listener : listeners) listener.onRequestToken();
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        for (RtcEventListener listener : listeners) listener.onTokenPrivilegeWillExpire(token);
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        // The same speakers array goes to every listener, so a change one listener makes to it is
        // seen by the next.
        for (RtcEventListener listener : listeners) listener.onAudioVolumeIndication(speakers, totalVolume);
    }

    @Override
    public void onAudioMixingStateChanged(int state, int reasonCode) {
        for (RtcEventListener listener : listeners) listener.onAudioMixingStateChanged(state, reasonCode);
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        for (RtcEventListener listener : listeners) listener.onRemoteVideoStateChanged(uid, state, reason, elapsed);
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (RtcEventListener listener : listeners) listener.onNetworkQuality(uid, txQuality, rxQuality);
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        for (RtcEventListener listener : listeners) listener.onAudioRouteChanged(routing);
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        for (RtcEventListener listener : listeners) listener.onRtcStats(stats);
    }
}

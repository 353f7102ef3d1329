/*
 * Lists the engine callbacks that RtcHelper forwards, with the same arguments the engine's event
 * handler receives, so a room implements every method even when it ignores the event.
 */
package app.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The RTC engine's events that a room hears while it is added to the RtcHelper.
 */
public interface RtcEventListener {
    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onRejoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onConnectionStateChanged(int state, int reason);

    void onConnectionInterrupted();

    void onConnectionLost();

    void onRequestToken();

    void onTokenPrivilegeWillExpire(String token);

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    /**
     * RtcHelper passes the engine's reason code here under the name errorCode; MusicPlayer reads
     * the same value as its reason.
     */
    void onAudioMixingStateChanged(int state, int errorCode);

    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onAudioRouteChanged(int routing);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);
}

package rtc;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Hears the RTC engine's events for a channel that a screen joined itself (registered with the
 * RTC manager's event registry while in that channel).
 */
public interface RtcEventListener {
    void onRtcJoinSuccess(String channel, int uid, int elapsed);

    void onRtcRejoinSuccess(String channel, int uid, int elapsed);

    void onRtcUserJoined(int uid, int elapsed);

    void onRtcUserOffline(int uid, int reason);

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    void onRtcConnectionLost();

    void onRtcRequestToken();

    void onRtcConnectionInterrupted();

    void onRtcTokenWillExpire(String token);

    void onRtcConnectionStateChanged(int state, int reason);

    void onRtcRemoteAudioStateChanged(int uid, int state, int reason, int elapsed);

    void onRtcNetworkQuality(int uid, int txQuality, int rxQuality);

    void onRtcError(int err);

    void onRtcClientRoleChanged(int oldRole, int newRole);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);
}

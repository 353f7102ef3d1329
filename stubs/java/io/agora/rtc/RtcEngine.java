// Stand-in for Agora RTC 3.x's RtcEngine (served, but it needs its own native libraries, which the
// JVM host cannot load): there is no media server or audio/video device here. The engine keeps its
// settings, joins and leaves channels locally (reporting success, role and connection changes to the
// handler on the main thread; no remote user ever arrives) and draws video into plain views that
// stay empty. Audio mixing has no mixer: it reports failure. Settings are taken and return 0.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;


public class RtcEngine {
    private static final int CONNECTION_STATE_DISCONNECTED = 1;
    private static final int CONNECTION_STATE_CONNECTED = 3;
    private static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    private static final int CONNECTION_CHANGED_LEAVE_CHANNEL = 5;
    private static final int AUDIO_MIXING_STATE_FAILED = 714;
    private static final int AUDIO_MIXING_REASON_CAN_NOT_OPEN = 701;

    private static RtcEngine sInstance;
    private static int sNextUid = 1;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private long joinedAt;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private final IAudioEffectManager effects = new IAudioEffectManager();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (sInstance == null) {
            sInstance = new RtcEngine(handler);
        }
        return sInstance;
    }

    public static synchronized void destroy() {
        sInstance = null;
    }

    /** A plain view to show video in (nothing is drawn into it here). */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    private void report(Runnable event) {
        if (handler != null) {
            main.post(event);
        }
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channel != null) {
            return -17; // ERR_JOIN_CHANNEL_REJECTED: already in a channel
        }
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : sNextUid++;
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channel;
        final int joinedUid = uid;
        report(() -> {
            handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onJoinChannelSuccess(joined, joinedUid, 0);
        });
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        stats.users = 1;
        channel = null;
        report(() -> {
            handler.onLeaveChannel(stats);
            handler.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGED_LEAVE_CHANNEL);
        });
        return 0;
    }

    public int renewToken(String token) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        final int oldRole = clientRole;
        clientRole = role;
        if (channel != null && oldRole != role) {
            report(() -> handler.onClientRoleChanged(oldRole, role));
        }
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int enableDeepLearningDenoise(boolean enable) {
        return 0;
    }

    /** No audio is captured or received, so there is no volume to report. */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int setDefaultMuteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int setRemoteRenderMode(int userId, int renderMode) {
        return 0;
    }

    public int setRemoteRenderMode(int userId, int renderMode, int mirrorMode) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean muted) {
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    /** There is no audio mixer here: the file is not played and the handler hears it failed. */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        report(() -> handler.onAudioMixingStateChanged(AUDIO_MIXING_STATE_FAILED, AUDIO_MIXING_REASON_CAN_NOT_OPEN));
        return 0;
    }

    public int stopAudioMixing() {
        return 0;
    }

    public int pauseAudioMixing() {
        return 0;
    }

    public int resumeAudioMixing() {
        return 0;
    }

    /** Nothing is mixed, so there is no track length or position. */
    public int getAudioMixingDuration() {
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return effects;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    public int setAudioMixingPosition(int pos) {
        return 0;
    }

    /** With no media server, no media is relayed. */
    public int startChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
        return 0;
    }

    public int stopChannelMediaRelay() {
        return 0;
    }
}

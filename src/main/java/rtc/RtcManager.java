package rtc;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.rtc.RtcHelper;
import app.rtc.RtcSetting;
import io.agora.rtc.RtcEngine;

/**
 * The app's single RTC worker: owns the Agora engine, its event handler and the session
 * settings. Joining and leaving run on this thread, so callers never wait for the engine.
 */
public class RtcManager extends HandlerThread {
    /** The Agora project's app id; the project's own value goes here. */
    private static final String APP_ID = "";

    private final Context context;
    private final RtcHelper helper = new RtcHelper();
    private final RtcSetting setting = new RtcSetting();
    private RtcEngine engine;
    private Handler handler;

    public RtcManager(Context context) {
        super("RtcManager");
        this.context = context;
    }

    /**
     * Creates the engine; call after start. If the engine can't be created, getEngine stays null.
     */
    public synchronized void init() {
        if (engine != null) {
            return;
        }
        handler = new Handler(getLooper());
        try {
            engine = RtcEngine.create(context, APP_ID, helper);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RtcEngine getEngine() {
        return engine;
    }

    public RtcEngine getRtcEngine() {
        return engine;
    }

    public RtcHelper getHelper() {
        return helper;
    }

    public RtcSetting getSetting() {
        return setting;
    }

    public DataComponent getDataComponent() {
        return setting;
    }

    /** Mutes or unmutes what the user hears from the channel. */
    public void setMuted(boolean muted) {
        if (engine != null) {
            engine.muteAllRemoteAudioStreams(muted);
        }
    }

    public void joinChannel(final String token, final int uid, final String channelName) {
        handler.post(() -> {
            if (engine == null) {
                return;
            }
            setting.setUid(uid);
            setting.setChannelName(channelName);
            engine.joinChannel(token, channelName, "", uid);
        });
    }

    public void leaveChannel(final String channelName) {
        handler.post(() -> {
            if (engine == null) {
                return;
            }
            engine.leaveChannel();
            setting.setChannelName(null);
        });
    }
}

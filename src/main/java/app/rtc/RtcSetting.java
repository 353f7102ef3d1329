package app.rtc;

import rtc.DataComponent;

/**
 * The local user's RTC uid and the channel the engine is in (null while in none).
 */
public class RtcSetting implements DataComponent {
    private int uid;
    private String channelName;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}

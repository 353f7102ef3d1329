// Stand-in for TUIChat's AudioPlayer (Tencent TUIKit). The stand-in chat has no voice messages, so nothing
// ever plays and stopping has nothing to stop.
package com.tencent.qcloud.tuikit.tuichat.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}

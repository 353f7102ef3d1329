// Stand-in for GSYVideoPlayer (not served here): what a player view is told by the shared player manager.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onCompletion();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();
}

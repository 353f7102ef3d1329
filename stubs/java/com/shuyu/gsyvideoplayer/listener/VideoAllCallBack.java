// Stand-in for GSYVideoPlayer (not served here): the player's events.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPlayError(String url, Object... objects);
}

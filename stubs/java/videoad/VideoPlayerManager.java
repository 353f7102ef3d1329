// Stand-in for the video player library's base player manager (the library is not served here).
// The stand-in players hold no media player and register no listener with a manager, so the current
// and last listeners stay empty and there is no player to free.
package videoad;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class VideoPlayerManager {
    protected GSYMediaPlayerListener listener;
    protected GSYMediaPlayerListener lastListener;

    protected void init() {
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void releaseMediaPlayer() {
    }
}

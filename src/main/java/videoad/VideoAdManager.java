/*
 * Keeps one shared player manager for ad videos and offers static shortcuts that pass pause,
 * resume and completion to the current listener. backFromFullscreen finds a fullscreen ad by
 * looking up fullWindowId in the activity's content view.
 */
package videoad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class VideoAdManager extends VideoPlayerManager {
    public static final int smallWindowId = ActivityRouter.ad_small_id;
    public static final int fullWindowId = ActivityRouter.ad_full_id;
    public static String tag = "GSYVideoADManager";
    @SuppressLint("StaticFieldLeak")
    private static VideoAdManager videoAdManager;

    private VideoAdManager() {
        init();
    }

    /**
     * Creates the instance on first call; synchronized so concurrent first calls build only one,
     * and the private constructor runs init() once.
     */
    public static synchronized VideoAdManager getInstance() {
        if (videoAdManager == null) {
            videoAdManager = new VideoAdManager();
        }
        return videoAdManager;
    }


    /**
     * Returns true only when a view with fullWindowId is attached under the content root. The
     * navigation keys are then hidden and the last listener is told to leave fullscreen, so the
     * caller can treat the back press as handled.
     */
    public static boolean backFromFullscreen(Context context) {
        boolean backFrom = false;
        ViewGroup vp = (CommonUtil.scanForActivity(context)).findViewById(Window.ID_ANDROID_CONTENT);
        View oldF = vp.findViewById(fullWindowId);

        if (oldF != null) {
            //隐藏虚拟按键
            backFrom = true;
            CommonUtil.hideNavKey(context);
            VideoAdManager gsyVideoManager = VideoAdManager.getInstance();
            if (gsyVideoManager.lastListener() != null) {
                gsyVideoManager.lastListener().onBackFullscreen();
            }
        }
        return backFrom;
    }

    public static void pauseVideo() {
        if (VideoAdManager.getInstance().listener() != null) {
            VideoAdManager.getInstance().listener().onVideoPause();
        }
    }

    public static void resumeVideo() {
        if (getInstance().listener() != null) {
            getInstance().listener().onVideoResume();
        }
    }

    /**
     * Sends the completion event to the listener first, then releases the player.
     */
    public static void completeAndRelease() {
        if (getInstance().listener() != null) {
            getInstance().listener().onCompletion();
        }
        getInstance().releaseMediaPlayer();
    }
}

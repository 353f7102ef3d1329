// Stand-in for GSYVideoPlayer (not served here): which view the video is drawn into.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;

    private static int sRenderType = TEXTURE;

    public static int getRenderType() {
        return sRenderType;
    }
}

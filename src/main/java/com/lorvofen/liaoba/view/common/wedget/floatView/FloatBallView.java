/*
 * Floating ball view that reports its size and position through FloatViewApi. getParams copies the
 * window LayoutParams geometry and the current content width into the held FloatParams. It returns
 * that same instance, so callers share one object that is refreshed on each call. The position
 * helper anchors the ball to the bottom-right of the screen.
 */
package com.lorvofen.liaoba.view.common.wedget.floatView;

import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import floatwindow.FloatParams;
import floatwindow.FloatViewApi;
import floatwindow.FloatViewListener;

public class FloatBallView extends FrameLayout implements FloatViewApi {

    private FloatViewListener listener;
    private RelativeLayout contentView;
    private WindowManager.LayoutParams windowParams;
    private FloatParams params;

    private int screenWidth;
    private int screenHeight;
    private int minWidth;
    private int maxWidth;
    private int offsetX;
    /**
     * 宽高比例
     */
    private float sizeRatio;

    protected FloatBallView() {
        super(null);
    }

    @Override
    public void setFloatViewListener(FloatViewListener listener) {
        this.listener = listener;
    }

    /**
     * 设置浮窗四角坐标
     */
    private void setFloatViewXYPostion(int scale) {
        // Each call grows offsetX by half of scale, then places the window that far from the right
        // edge and, scaled by sizeRatio, from the bottom. Example: screen 1080x1920, offsetX 100
        // after the add and ratio 1.5 give x 980 and y 1770. While windowParams.width is outside
        // minWidth..maxWidth the position is left as it was, though offsetX has already grown.
        offsetX += (scale / 2);
        int x = screenWidth - offsetX;
        int y = (int) (screenHeight - (offsetX * sizeRatio));//根据WidthRatio换算出高的坐标
        if (windowParams.width < minWidth || windowParams.width > maxWidth) {//控制浮窗宽度范围
            return;
        }
        windowParams.x = x;
        windowParams.y = y;
    }

    /**
     * 获取当前view的宽度
     */
    public int getContentViewWidth() {
        // Falls back to minWidth until contentView exists.
        if (contentView != null) {
            return contentView.getWidth();
        }
        return minWidth;
    }


    @Override
    public FloatParams getParams() {
        params.contentWidth = getContentViewWidth();//当前宽度
        params.x = windowParams.x;//左上角x坐标
        params.y = windowParams.y;//左上角y坐标
        params.width = windowParams.width;
        params.height = windowParams.height;
        return params;
    }
}

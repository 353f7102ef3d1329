package com.lorvofen.liaoba.view.common.wedget.anim;

import android.view.View;

/**
 * Contract for a view that AnimManager drives; getType tells kinds of animation apart.
 */
public interface AnimationTarget {
    /**
     * 动画类型
     */
    int getType();

    /**
     * 获得组件
     */
    View getView();

    void stop();

    /**
     * 设置完成监听
     */
    void setCompletionListener(AnimManager.CompletionListener listener);
}

package com.lorvofen.liaoba.view.common.wedget.anim

import android.view.View

/**
 * Contract for a view that AnimManager drives; type tells kinds of animation apart.
 * Kotlin, so that implementers give type and view as properties.
 */
interface AnimationTarget {
    /**
     * 动画类型
     */
    val type: Int

    /**
     * 获得组件
     */
    val view: View

    /**
     * Stops the animation and takes the view out of its container.
     */
    fun play()

    /**
     * Starts the animation; the listener hears when it ends.
     */
    fun playWithListener(listener: AnimManager.CompletionListener)
}

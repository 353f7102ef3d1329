package com.lorvofen.liaoba.view.mine.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

/**
 * 自定义 SVGAImageView：
 * - 停止后清除 drawable，detached 时不清理；
 * - 视图重回窗口后，如存在 SVGA drawable 且未在播放，则自动恢复播放。
 */
class RvSVGAImageView : SVGAImageView {
    // 是否在 attach 后自动恢复播放
    private val autoStart = true
    constructor(context: Context) : super(context) {
        configureDefaults()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configureDefaults()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        configureDefaults()
    }

    /**
     * Every constructor calls this, so views created in code or from XML get the same clearing
     * behaviour.
     */
    private fun configureDefaults() {
        // 停止后清除 drawable
        clearsAfterStop = true
        // detached 时不清理
        clearsAfterDetached = false
    }

    /**
     * This relies on the drawable surviving detach, so a row that scrolls back into the window
     * still holds its SVGADrawable here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 如果有 Drawable 且当前未在播放，则自动恢复播放
        if (drawable is SVGADrawable) {
            if (!isAnimating && autoStart) {
                startAnimation()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}

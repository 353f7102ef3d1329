// Stand-in for VAP's AnimView (not served here): the view that plays an alpha-channel mp4 effect.
// There is no decoder or renderer here: a readable file plays as an empty animation (onVideoStart,
// then onVideoComplete and onVideoDestroy on the main thread), a missing one reports onFailed.
package com.tencent.qgame.animplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var loop = 1
    private var fetchResource: IFetchResource? = null
    private var scaleType = ScaleType.CENTER_CROP
    private var animListener: IAnimListener? = null
    private var running = false
    private val finish = Runnable {
        if (running) {
            running = false
            animListener?.onVideoComplete()
            animListener?.onVideoDestroy()
        }
    }

    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun setAnimListener(animListener: IAnimListener?) {
        this.animListener = animListener
    }

    fun startPlay(file: File) {
        stopPlay()
        if (!file.canRead()) {
            animListener?.onFailed(FILE_ERROR, "cannot read ${file.path}")
            return
        }
        running = true
        animListener?.onVideoStart()
        post(finish)
    }

    fun isRunning(): Boolean = running

    fun stopPlay() {
        removeCallbacks(finish)
        running = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPlay()
    }

    private companion object {
        const val FILE_ERROR = 10007
    }
}

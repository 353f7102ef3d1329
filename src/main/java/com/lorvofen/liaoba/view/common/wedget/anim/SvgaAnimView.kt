package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * Plays one svga effect from bigEffect.effectUrl once, then takes itself out of its container.
 */
class SvgaAnimView(context: Context, val bigEffect: BigEffect?) : SVGAImageView(context), AnimationTarget {

    override val type: Int
        get() = bigEffect?.type ?: 0

    override val view: View
        get() = this

    /**
     * Stops playback and detaches the view, as AnimManager does to cancel an effect.
     */
    override fun play() {
        stopAnimation(true)
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun playWithListener(listener: AnimManager.CompletionListener) {
        val url = bigEffect?.effectUrl
        // A missing effect or a URL that is not http or https finishes at once.
        if (url == null || !URLUtil.isNetworkUrl(url)) {
            play()
            listener.onComplete()
            return
        }
        loops = 1
        setCallback(object : SVGACallback {
            override fun onFinished() {
                play()
                listener.onComplete()
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        })
        SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                setVideoItem(videoItem)
                startAnimation()
            }

            override fun onError() {
                play()
                listener.onComplete()
            }
        })
    }
}

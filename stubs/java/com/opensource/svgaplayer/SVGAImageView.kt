// Stand-in for SVGAPlayer (not served here): the view that plays an SVGADrawable. There is no
// renderer: the entities have no frames, so a play with a set number of loops finishes at once
// (onFinished), an endless one runs until stopped. Reads no XML attributes.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    /** 0 plays without end. */
    var loops = 0
    var clearsAfterStop = true
    var clearsAfterDetached = true
    var isAnimating = false
        private set
    private var callback: SVGACallback? = null
    private val finish = Runnable {
        if (isAnimating) {
            stopAnimation()
            callback?.onFinished()
        }
    }

    fun setCallback(callback: SVGACallback?) {
        this.callback = callback
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setVideoItem(videoItem, SVGADynamicEntity())
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it, dynamicItem ?: SVGADynamicEntity()) })
    }

    /** Loads an http(s) URL, a file path or an asset name and plays it. */
    fun parserSource(source: String) {
        val completion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                setVideoItem(videoItem)
                startAnimation()
            }

            override fun onError() {}
        }
        val parser = SVGAParser(context)
        if (source.startsWith("http://") || source.startsWith("https://")) {
            parser.decodeFromURL(java.net.URL(source), completion)
        } else if (java.io.File(source).isFile) {
            parser.decodeFromInputStream(java.io.FileInputStream(source), source, completion, true)
        } else {
            parser.decodeFromAssets(source, completion)
        }
    }

    fun startAnimation() {
        val drawable = drawable as? SVGADrawable ?: return
        stopAnimation(false)
        drawable.cleared = false
        isAnimating = true
        if (loops > 0) {
            post(finish)
        }
    }

    fun stopAnimation() {
        stopAnimation(clearsAfterStop)
    }

    fun stopAnimation(clear: Boolean) {
        removeCallbacks(finish)
        isAnimating = false
        (drawable as? SVGADrawable)?.cleared = clear
    }

    fun clear() {
        stopAnimation(true)
        setImageDrawable(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterDetached)
        if (clearsAfterDetached) {
            clear()
        }
    }
}

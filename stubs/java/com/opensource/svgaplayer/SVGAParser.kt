// Stand-in for SVGAPlayer (not served here): the parser. It decodes no SVGA data and fetches nothing
// from the network: a URL or a cache key reports onError, an asset that opens (or a stream) reports
// onComplete with an empty SVGAVideoEntity, a missing asset onError. Callbacks run on the main thread.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.InputStream
import java.net.URL

class SVGAParser(context: Context?) {
    private var context: Context? = context?.applicationContext

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmOverloads
    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        val opened = try {
            context?.assets?.open(name)?.close() != null
        } catch (e: java.io.IOException) {
            false
        }
        report(callback, opened)
    }

    @JvmOverloads
    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        report(callback, false)
    }

    @JvmOverloads
    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
        playCallback: PlayCallback? = null,
        alias: String? = null,
    ) {
        if (closeInputStream) {
            inputStream.close()
        }
        report(callback, true)
    }

    fun decodeFromSVGAFileCacheKey(cacheKey: String, callback: ParseCompletion?, playCallback: PlayCallback?, alias: String?) {
        report(callback, false)
    }

    fun parse(assetsName: String, callback: ParseCompletion?) {
        decodeFromAssets(assetsName, callback)
    }

    fun parse(url: URL, callback: ParseCompletion?) {
        decodeFromURL(url, callback)
    }

    private fun report(callback: ParseCompletion?, complete: Boolean) {
        if (callback == null) return
        Handler(Looper.getMainLooper()).post {
            if (complete) callback.onComplete(SVGAVideoEntity()) else callback.onError()
        }
    }

    companion object {
        private val shared = SVGAParser(null)

        fun shareParser(): SVGAParser = shared
    }
}

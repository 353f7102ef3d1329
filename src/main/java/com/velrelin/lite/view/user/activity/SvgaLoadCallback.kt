/*
 * Turns the parser's completion callback into a coroutine resume: a decoded entity resumes the
 * waiting coroutine normally, and an error resumes it by throwing IllegalAccessException, which
 * carries no message.
 */
package com.velrelin.lite.view.user.activity

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SvgaLoadCallback(private val continuation: Continuation<SVGAVideoEntity>) :
    SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        continuation.resume(videoItem)
    }

    override fun onError() {
        continuation.resumeWithException(IllegalAccessException())
    }
}

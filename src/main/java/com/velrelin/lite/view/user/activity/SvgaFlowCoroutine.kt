/*
 * Builds a cold flow that, each time it is collected, suspends until the parser's callback resumes
 * it with the decoded SVGA entity, then emits that one item.
 */
package com.velrelin.lite.view.user.activity

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.flow.flow
import java.net.URL
import kotlin.coroutines.suspendCoroutine

fun svgaFlow(url: String) = flow {
    val svgaItem = suspendCoroutine<SVGAVideoEntity> { continuation ->
        SVGAParser.shareParser().decodeFromURL(URL(url), SvgaLoadCallback(continuation))
    }
    emit(svgaItem)
}

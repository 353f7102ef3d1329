/*
 * Bridges the SVGA parser's callback to an Rx emitter, forwarding a parsed entity only while the
 * subscription is live; a parse failure emits nothing.
 */
package app.mall

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.ObservableEmitter

internal class SvgaPlayCallback(private val emitter: ObservableEmitter<SVGAVideoEntity>) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        if (!emitter.isDisposed) {
            emitter.onNext(videoItem)
        }
    }

    override fun onError() {}
}

/*
 * Plays a parsed SVGA animation in a PK seat view's emoji slot, applying the dynamic entity when
 * one is given. A parse error sets the view's emojiShowing back to false.
 */
package svga

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.velrelin.lite.view.room.widget.galdeto.view.SeatViewPk
import java.lang.ref.WeakReference

class SeatPkEmojiCallback(
    view: SeatViewPk,
    private val entity: SVGADynamicEntity? = null
) : SVGAParser.ParseCompletion {
    /**
     * A weak reference lets the seat view be collected while parsing is pending. Both callbacks
     * return early once the reference is cleared.
     */
    private val viewRef: WeakReference<SeatViewPk> = WeakReference(view)

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val seatViewPk = viewRef.get() ?: return
        // If the view has no binding or no emoji view, the result is dropped.
        val svgaImageView: SVGAImageView? = seatViewPk.viewBinding?.emojiSvga
        svgaImageView?.let {
            val drawable = if (entity == null) {
                SVGADrawable(videoItem)
            } else {
                SVGADrawable(videoItem, entity)
            }
            svgaImageView.setImageDrawable(drawable)
            svgaImageView.startAnimation()
        }

    }

    override fun onError() {
        val seatViewPk = viewRef.get() ?: return
        seatViewPk.emojiShowing = false
    }
}

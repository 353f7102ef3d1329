/*
 * Plays a parsed SVGA animation on an image view, putting the sender's avatar into the
 * "sender_avatar" image slot. The view is held weakly, so a result that arrives after the view is
 * collected is ignored, and parse errors do nothing.
 */
package svga

import android.webkit.URLUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference

class SenderAvatarCallback(view: SVGAImageView, private val senderAvatarUrl: String?) :
    SVGAParser.ParseCompletion {
    private val viewRef: WeakReference<SVGAImageView> = WeakReference(view)

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val view = viewRef.get() ?: return
        val entity = SVGADynamicEntity()
        // Only network URLs are injected. A null, empty or non-network URL leaves the entity
        // empty, so the animation plays with no replacement for that key.
        if (!senderAvatarUrl.isNullOrEmpty() && URLUtil.isNetworkUrl(senderAvatarUrl)) {
            entity.setDynamicImage(senderAvatarUrl, "sender_avatar")
        }
        view.setImageDrawable(SVGADrawable(videoItem, entity))
        view.startAnimation()
    }

    override fun onError() {
    }
}

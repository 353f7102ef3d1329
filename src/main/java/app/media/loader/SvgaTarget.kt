/*
 * Receives a loaded SVGA animation and plays it in an SVGAImageView, optionally putting a sender's
 * avatar into the animation.
 */
package app.media.loader

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.opensource.svgaplayer.SVGADrawable
import imagetarget.BaseTarget
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference

class SvgaTarget(view: SVGAImageView, private val showAvatar: Boolean,private val senderAvatar:String = "") :
    BaseTarget<SVGAVideoEntity>(view) {

    /**
     * Held weakly so a pending load does not keep the view alive; once the view is gone,
     * onResourceReady drops the result.
     */
    private val viewRef = WeakReference(view)

    init {
        // Turned off so that detaching the view does not clear the animation it is playing.
        if (view.clearsAfterDetached) {
            view.clearsAfterDetached = false
        }
    }


    override fun onResourceReady(resource: SVGAVideoEntity?) {
        // When showAvatar is false or the resource is null, nothing is drawn and no animation
        // starts.
        if (showAvatar && resource != null) {
            val view = viewRef.get() ?: return
            if(!TextUtils.isEmpty(senderAvatar)) {
                var dynamic = SVGADynamicEntity()
                // The avatar string is handed to the player as the image for the animation's
                // sender_avatar key.
                dynamic.setDynamicImage(senderAvatar, "sender_avatar")
                view.setImageDrawable(SVGADrawable(resource,dynamic))
            }else {
                view.setImageDrawable(SVGADrawable(resource))
            }
            view.startAnimation()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
    }
}

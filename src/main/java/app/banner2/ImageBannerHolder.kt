/*
 * Hosts a seat-layout banner inside an optional container and can paint a remote image as that
 * container's background. The adapter is chosen once from type when the object is built. show()
 * makes the container visible, sets its ratio from the adapter's spacing and replaces its children
 * with the adapter's view; clear() undoes all of that and hides the container. loadImage()
 * remembers the last URL in imageUrl so a repeated URL is not fetched twice, and it delivers the
 * image through a Glide CustomTarget that cross-fades onto the background.
 */
package app.banner2

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import image.ImageLoader
import app.seat.BaseSeatAdapter
import app.seat.RecyclerSeatAdapter
import app.seat.SeatStyleLayout
import app.util2.AppUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout
import com.velrelin.lite.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImageBannerHolder(
    private val context: Context,
    private val container: ViewGroup?,
    val type: Int,
    count: Int,
) : BannerHost {

    /**
     * Last URL passed to loadImage, used to skip repeat requests; clear and an empty URL reset it
     * to null.
     */
    private var imageUrl: String? = null

    // Types 1..13, 15..18 and 20 use the seat style layout, all others the recycler adapter
    override val adapter: BaseSeatAdapter? = if (type in 1..13 || type in 15..18 || type == 20) {
        SeatStyleLayout(context, type, count)
    } else {
        RecyclerSeatAdapter(context)
    }

    override fun clear() {
        container?.let {
            it.background = null
            // Resetting the URL here lets a later loadImage with the same URL fetch again after
            // the background was dropped.
            imageUrl = null
            it.removeAllViews()
            (it as? RatioFrameLayout)?.ratio = 0f
            it.visibility = View.GONE
        }
    }

    override fun show() {
        container?.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
            it.removeAllViews()
            (it as? RatioFrameLayout)?.ratio = adapter?.getSpacing() ?: 0f
            adapter?.createView()?.let(it::addView)
        }
    }

    fun loadImage(url: String?) {
        if (TextUtils.isEmpty(url)) {
            container?.background = null
            imageUrl = null
            return
        }
        // A URL equal to the last request returns at once, even if that earlier load has not
        // finished yet.
        if (TextUtils.equals(imageUrl, url)) return
        imageUrl = url
        // Drops the previous image so it is not shown while the new one loads.
        container?.background = null
        // Skips the memory cache, keeps the decoded resource on disk, uses transparent placeholder
        // and error drawables, and cross-fades over 500 ms.
        ImageLoader.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
            )
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Mirrors the drawable when the app runs in a right-to-left layout.
                    resource.isAutoMirrored = AppUtils.isRtl
                    container?.let { c ->
                        if (transition == null) {
                            c.background = resource
                        } else {
                            transition.transition(resource, object : Transition.ViewAdapter {
                                override fun setDrawable(drawable: Drawable?) {
                                    c.background = drawable
                                }

                                override fun getCurrentDrawable(): Drawable? = c.background

                                override fun getView(): View = c
                            })
                        }
                    }
                }

                // Leaves the current background in place when Glide clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    override fun release() = Unit
}

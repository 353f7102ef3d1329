/*
 * Shows a swipeable list of image URIs in a classic PagerAdapter, where each page is a zoomable
 * subsampling view that Glide fills from a downloaded file while a progress bar spins. In
 * right-to-left locales, page positions are mirrored before an image is picked. With more than
 * three images, four inflated page views are reused in turn, chosen by position modulo four;
 * smaller lists inflate a fresh view per page. instantiateItem and destroyItem map positions the
 * same way, so both pick the same pooled view.
 */
package pager

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import app.util2.AppUtils
import app.util2.getRmSkipMc
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.velrelin.lite.R
import java.io.File

internal class ImagePagerAdapter(
    context: Context,
    images: List<Uri>
) : PagerAdapter() {
    /**
     * Convenience constructor for a single image, wrapped in a one-item list.
     */
    constructor(context: Context, image: Uri) : this(context, arrayListOf(image)) {}

    private val pageViews: MutableList<View> = ArrayList()
    private val reverseOrder: Boolean = AppUtils.isRtlLocale()
    private var images: List<Uri>? = images
    private val context: Context
    private val glideManager: RequestManager

    /**
     * Glide target that passes the downloaded file's path to the zoom view and hides the progress
     * bar once the file is ready.
     */
    private class ReadyTarget(
        private val view: SubsamplingScaleImageView,
        private val bar: ProgressBar
    ) : SimpleTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            view.setImage(ImageSource.uri(resource.absolutePath))
            bar.visibility = View.GONE
        }
    }

    init {
        if (this.images == null) {
            this.images = ArrayList()
        }
        this.context = context
        glideManager = getRmSkipMc(context)
        // large galleries reuse a pool of four page views
        if (images.size > 3) {
            // 0..3 is inclusive, so exactly four views are inflated, matching the modulo-four
            // lookup in instantiateItem and destroyItem.
            for (count in 0..3) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_photo_view, null)
                pageViews.add(view)
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        var position = position
        if (reverseOrder) {
            // Mirrors the position: with 5 images, page 0 shows image 4 and page 4 shows image 0.
            position = Math.abs(position - (count - 1))
        }
        val image_url = images!![position]
        val view: View
        // True only when the pool was built, meaning more than three images; for example, position
        // 5 takes pooled view 1.
        view = if (pageViews.size > 3) {
            val _pos = position % 4
            pageViews[_pos]
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_photo_view, container, false)
        }
        val photoView = view.findViewById<SubsamplingScaleImageView>(R.id.photo_view)
        photoView.setMinimumScaleType(1)
        photoView.setMinScale(1f)
        photoView.setMaxScale(10f)
        val bar = view.findViewById<ProgressBar>(R.id.progress)
        bar.visibility = View.VISIBLE
        // A pooled view may still carry the target of an earlier load, and clearing it keeps that
        // download from landing on the view that now shows another image.
        val previous = view.getTag(R.id.photo_view) as? ReadyTarget
        if (previous != null) {
            glideManager.clear(previous)
        }
        val target = glideManager
            .download(image_url)
            .into(ReadyTarget(photoView, bar))
        // The target is stored under the photo view id, so the next reuse of this view can find
        // and clear it.
        view.setTag(R.id.photo_view, target)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        var position = position
        if (reverseOrder) {
            position = Math.abs(position - (count - 1))
        }
        // Pooled views are found by mapped position modulo four and their image is released with
        // recycle before removal; freshly inflated views are removed as passed in.
        if (pageViews.size > 3) {
            val pos = position % 4
            val view = pageViews[pos]
            val imageView = view.findViewById<SubsamplingScaleImageView>(R.id.photo_view)
            imageView.recycle()
            container.removeView(view)
        } else {
            container.removeView(`object` as View)
        }
    }

    override fun getCount(): Int {
        return if (images != null) images!!.size else 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}

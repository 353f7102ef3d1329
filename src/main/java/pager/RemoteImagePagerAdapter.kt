/*
 * Gives a classic ViewPager one page per URL. Each page inflates a zoomable image view with a
 * progress bar and starts a Glide download of its URL to a file. On success it stores the file,
 * shows it by absolute path, hides the bar and reports the index to the listener. Page positions
 * map to URL indexes, mirrored in right-to-left locales; the file slots, the listener and
 * getImageFile all use URL indexes.
 */
package pager

import android.content.Context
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

/**
 * Pages of remote pictures: each one is downloaded and shown from the downloaded file, which
 * getImageFile hands back for saving. In right-to-left locales the pages are mirrored, as in
 * ImagePagerAdapter.
 */
class RemoteImagePagerAdapter(private val context: Context, private val urls: List<String?>) : PagerAdapter() {
    constructor(context: Context, url: String) : this(context, arrayListOf(url))

    fun interface OnImageShownListener {
        fun onImageShown(position: Int)
    }

    /**
     * One slot per URL, filled as downloads finish.
     */
    private val files = arrayOfNulls<File>(urls.size)
    private val reverseOrder: Boolean = AppUtils.isRtlLocale()
    private val glideManager: RequestManager = getRmSkipMc(context)
    private var imageShownListener: OnImageShownListener? = null

    fun setOnImageShownListener(listener: OnImageShownListener?) {
        imageShownListener = listener
    }

    /** The downloaded file of the picture at this index, or null until it has loaded. */
    fun getImageFile(position: Int): File? = files.getOrNull(position)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With three URLs in a right-to-left locale, page 0 shows URL 2, page 1 shows URL 1 and
        // page 2 shows URL 0.
        val index = if (reverseOrder) count - 1 - position else position
        val view = LayoutInflater.from(context).inflate(R.layout.item_photo_view, container, false)
        val photoView = view.findViewById<SubsamplingScaleImageView>(R.id.photo_view)
        photoView.setMinimumScaleType(1)
        // Zoom stays between 1x and 10x.
        photoView.setMinScale(1f)
        photoView.setMaxScale(10f)
        val bar = view.findViewById<ProgressBar>(R.id.progress)
        bar.visibility = View.VISIBLE
        // A download that does not succeed leaves the bar visible and the slot null.
        glideManager.download(urls[index]).into(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                files[index] = resource
                photoView.setImage(ImageSource.uri(resource.absolutePath))
                bar.visibility = View.GONE
                imageShownListener?.onImageShown(index)
            }
        })
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only the view is removed; the stored file stays available to getImageFile.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = urls.size

    /**
     * instantiateItem returns the page view itself as its key, so identity is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}

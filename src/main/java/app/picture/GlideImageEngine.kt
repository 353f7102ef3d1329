/*
 * Adapts the picture selector's ImageEngine to Glide. Each load path asks GlideManagerProvider for
 * a request manager for the context, applies the same options and loads the URL into the view. A
 * null view ends the call before loading, and a null request manager skips the load through the
 * safe calls. getInstance hands out one lazily created shared instance.
 */
package app.picture

import android.content.Context
import android.widget.ImageView
import app.util2.GlideManagerProvider
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.engine.ImageEngine
import com.velrelin.lite.R

/**
 * @describe Glide加载引擎
 */
class GlideImageEngine : ImageEngine {

    /**
     * Being a getter, it builds new options on each access: the memory cache is skipped and the
     * same default drawable serves as placeholder and error image.
     */
    private val options: RequestOptions
        get() = RequestOptions()
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_default_other)
            .error(R.drawable.ic_default_other)


    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        GlideManagerProvider.getInstance().getRequestManager(context)?.load(url)?.apply(options)?.into(imageView ?: return)
    }

    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        GlideManagerProvider.getInstance().getRequestManager(context)?.load(url)?.apply(options)?.into(imageView ?: return)
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        GlideManagerProvider.getInstance().getRequestManager(context)?.load(url)?.apply(options)?.into(imageView ?: return)

    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        GlideManagerProvider.getInstance().getRequestManager(context)?.load(url)?.apply(options)?.into(imageView ?: return)
    }

    override fun pauseRequests(context: Context?) {}
    override fun resumeRequests(context: Context?) {}

    companion object {
        private var instance: GlideImageEngine? = null;

        /**
         * The outer check skips locking once the instance exists. The inner check repeats it under
         * the companion object's lock before creating one.
         */
        fun getInstance(): GlideImageEngine {
            return instance ?: synchronized(this) {
                instance ?: GlideImageEngine().also { instance = it }
            }
        }
    }
}

/*
 * Lets the crop screen load images by URL through Glide, using GlideManagerProvider's request
 * manager for the given context. Loads skip the memory cache and show a default drawable while
 * loading and on error. getInstance returns one lazily created shared instance.
 */
package app.picture

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import app.util2.GlideManagerProvider
import com.bumptech.glide.request.RequestOptions
import com.velrelin.lite.R
import com.yalantis.ucrop.UCropImageEngine

class GlideUCropImageEngine : UCropImageEngine {
    /**
     * A getter, so each load gets a freshly built RequestOptions.
     */
    private val options: RequestOptions
        get() = RequestOptions()
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_default_other)
            .error(R.drawable.ic_default_other)

    //加载图片
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        GlideManagerProvider.getInstance().getRequestManager(context)?.load(url)?.apply(options)?.into(imageView ?: return)
    }

    override fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
    }

    companion object {
        private var instance: GlideUCropImageEngine? = null;

        /**
         * Created on the first call, then returned to every later caller.
         */
        fun getInstance(): GlideUCropImageEngine {
            return instance ?: synchronized(this) {
                instance ?: GlideUCropImageEngine().also { instance = it }
            }
        }
    }
}

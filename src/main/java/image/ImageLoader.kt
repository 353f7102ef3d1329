package image

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvofen.liaoba.common.base.BaseApplication
import java.io.File

/**
 * The app's entry to Glide: request managers bound to a context, fragment or view, the Glide
 * instance itself, and downloads reported through a callback.
 */
object ImageLoader {

    @JvmStatic fun with(context: Context?): ImageRequestManager = Glide.with(context!!)
    @JvmStatic fun with(fragment: Fragment?): ImageRequestManager = Glide.with(fragment!!)
    @JvmStatic fun with(view: View?): ImageRequestManager = Glide.with(view!!)
    @JvmStatic fun withView(view: View?): ImageRequestManager = Glide.with(view!!)
    @JvmStatic fun requestManager(view: View?): ImageRequestManager = Glide.with(view!!)
    @JvmStatic fun getRequestManager(context: Context?): ImageRequestManager = Glide.with(context!!)

    @JvmStatic fun get(context: Context): Glide = Glide.get(context)
    @JvmStatic fun init(context: Context): Glide = Glide.get(context)

    interface LoadCallback {
        /** [result] is the path of the downloaded file. */
        fun onSuccess(result: String)
        fun onFailure(err: String)
    }

    /** Downloads [url] into Glide's cache and reports the file, on the main thread. */
    fun load(url: String?, callback: LoadCallback) {
        Handler(Looper.getMainLooper()).post {
            Glide.with(BaseApplication.getInstance()).asFile().load(url).into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    callback.onSuccess(resource.absolutePath)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback.onFailure("load failed: $url")
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
        }
    }
}

package app.util2

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide request managers for a context, and one-line loads of a picture into an ImageView. A
 * missing context or view loads nothing.
 */
class GlideManagerProvider private constructor() {

    fun get(): GlideManagerProvider = this

    operator fun invoke(): GlideManagerProvider = this

    fun getRequestManager(context: Context?): RequestManager? = context?.let { Glide.with(it) }

    /** Loads [url] into [view], with [placeholder] (a drawable or colour resource) meanwhile and on failure. */
    fun loadImage(context: Context?, url: String?, view: ImageView?, placeholder: Int) {
        view ?: return
        getRequestManager(context ?: view.context)?.load(url)?.placeholder(placeholder)?.error(placeholder)?.into(view)
    }

    fun load(context: Context?, url: String?, view: ImageView?, placeholder: Int) = loadImage(context, url, view, placeholder)

    fun loadInto(context: Context?, url: String?, view: ImageView?) {
        view ?: return
        getRequestManager(context ?: view.context)?.load(url)?.into(view)
    }

    companion object {
        @JvmField
        val instance = GlideManagerProvider()

        @JvmStatic
        fun getInstance(): GlideManagerProvider = instance
    }
}

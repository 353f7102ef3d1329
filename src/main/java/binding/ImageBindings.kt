/*
 * Data-binding adapters that let layout XML set images, drawables and text on views. URL
 * attributes go through ImageLoader, while drawable resource attributes go through ResourceUtils.
 * Drawables loaded from resources have auto-mirroring tied to the app's right-to-left flag. Each
 * adapter is a static method so generated binding code can call it directly.
 */
package binding

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import image.ImageLoader
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.loadImageRequest
import com.lorvofen.liaoba.common.widget.TextLay

object ImageBindings {
    /**
     * 加载图片(带占位图)
     */
    @BindingAdapter(value = ["url", "bg_placeholder"], requireAll = true)
    @JvmStatic
    fun loadImageWithPlaceholder(iv: ImageView, url: String?, bg: Int) {
        // The same resource serves as both placeholder and error image, and requireAll means this
        // adapter runs only when both url and bg_placeholder are set in the layout.
        ImageLoader.with(iv).load(url).placeholder(bg).error(bg).into(iv)
    }

    /**
     * 加载图片
     */
    @BindingAdapter("url")
    @JvmStatic
    fun loadImage(iv: ImageView, url: String?) {
        // A null URL leaves whatever image the view already shows in place rather than clearing
        // it.
        if (url != null){
            ImageLoader.with(iv).loadImageRequest(url).into(iv)
        }
    }

    /**
     * 加载图片
     */
    @BindingAdapter(value = ["imageUrl"])
    @JvmStatic
    fun loadImageDefault(iv: ImageView, imageUrl: String?) {
        if (imageUrl != null){
            ImageLoader.with(iv).loadImageRequest(imageUrl).into(iv)
        }
    }

    @BindingAdapter(value = ["content"])
    @JvmStatic
    fun bindContent(view: TextLay, text: String?) {
        view.setContent(text ?: "")
    }

    @BindingAdapter(value = ["startDrawable"])
    @JvmStatic
    fun setDrawableStart(view: TextView, @DrawableRes resId: Int) {
        val drawable = ResourceUtils.getDrawable3(resId)
        // The drawable mirrors in a right-to-left layout only when AppUtils.isRtl is set.
        drawable.isAutoMirrored = AppUtils.isRtl
        val ds = view.compoundDrawablesRelative
        if (ds.size < 4) return
        // Only the start slot is replaced; the existing top, end and bottom drawables are passed
        // back unchanged.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, ds[1], ds[2], ds[3])
    }

    @BindingAdapter(value = ["imageRes"])
    @JvmStatic
    fun setImageDrawableRes(view: ImageView, @DrawableRes resId: Int){
        val drawable = ResourceUtils.getDrawable3(resId)
        drawable.isAutoMirrored = AppUtils.isRtl
        view.setImageDrawable(drawable)
    }
}

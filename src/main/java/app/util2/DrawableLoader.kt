package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Large drawable resources (backgrounds) loaded through Glide, and bitmaps of a resource or of
 * a view.
 */
object DrawableLoader {

    /** Shows the drawable resource in [view]: as its picture in an ImageView, else as its background. */
    @JvmStatic
    fun load(context: Context, view: View, resId: Int) {
        if (view is ImageView) {
            Glide.with(context).load(resId).into(view)
            return
        }
        Glide.with(context).load(resId).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                getView().background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) = Unit

            override fun onResourceCleared(placeholder: Drawable?) = Unit
        })
    }

    @JvmStatic fun loadInto(context: Context, view: View, resId: Int) = load(context, view, resId)

    @JvmStatic fun loadImage(context: Context, view: View, resId: Int) = load(context, view, resId)

    /** The drawable resource decoded as a bitmap; null when it is not a bitmap. */
    @JvmStatic
    fun getBitmap(context: Context, resId: Int): Bitmap? = BitmapFactory.decodeResource(context.resources, resId)

    /** What [view] shows, drawn into a bitmap; null before it has a size. */
    @JvmStatic
    fun captureView(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}

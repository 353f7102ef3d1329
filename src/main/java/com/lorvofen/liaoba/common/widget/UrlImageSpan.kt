/*
 * Text span that starts a Glide bitmap load when it is built and takes no width until the image
 * arrives. On load it scales the bitmap to the requested height and stores it. It then reassigns
 * the TextView's text, so layout calls getSize again and draw paints the image.
 */
package com.lorvofen.liaoba.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference

/**
 * An image from a URL inside a text, as high as height px and centred on the line. The text is set
 * again once the image has loaded; flags are the span flags the text keeps it with.
 */
class UrlImageSpan(
    context: Context,
    url: String?,
    textView: TextView,
    private val height: Int,
    val flags: Int
) : ReplacementSpan() {

    private var drawable: Drawable? = null
    /**
     * Held weakly so a pending load does not keep the TextView alive; a load that finishes after
     * the view is gone is dropped.
     */
    private val viewRef = WeakReference(textView)

    init {
        Glide.with(context.applicationContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val view = viewRef.get() ?: return
                val loaded = BitmapDrawable(view.resources, resource)
                // Keeps the aspect ratio: a 200x100 bitmap at height 40 gets width 80, and a
                // zero-height bitmap becomes a square of the given height.
                val width = if (resource.height > 0) resource.width * height / resource.height else height
                loaded.setBounds(0, 0, width, height)
                drawable = loaded
                // Setting the same text again forces a new layout, which measures this span with
                // its new width.
                view.text = view.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Zero width until the image has loaded; fm is left unchanged, so the line height follows the
     * text.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        drawable?.bounds?.width() ?: 0

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable ?: return
        canvas.save()
        // Centres the image in the line: with top 0, bottom 60 and image height 40, it is drawn
        // from y 10.
        canvas.translate(x, top + (bottom - top - d.bounds.height()) / 2f)
        d.draw(canvas)
        canvas.restore()
    }
}

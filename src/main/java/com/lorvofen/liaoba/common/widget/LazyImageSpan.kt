/*
 * Draws an image inline within text, either from a drawable given up front or from a URL fetched
 * in the background. In URL mode, getSize and draw both go through loadDrawable: until the bitmap
 * arrives, the span measures zero wide and draws nothing. When the bitmap arrives, it becomes the
 * cached drawable, and the host TextView's text is reassigned to itself. That reassignment forces
 * a new measure and draw pass, which now finds the drawable. The host is held weakly, so if it is
 * gone when the bitmap arrives, the result is dropped.
 */
package com.lorvofen.liaoba.common.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.lorvofen.liaoba.common.base.BaseApplication
import image.ImageLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import java.lang.ref.WeakReference

/**
 * 自定义 ImageSpan：异步加载图片，并在加载完成后自动刷新所属的 TextView。
 *
 * <p>
 *     成员中保存宿主 {@link TextView} 与原始图片地址。
 *     当图片加载完成后，主动调用 {@link TextView#setText(CharSequence)} 重新设置文本，
 *     以便重新测量并绘制当前 Span。
 * </p>
 */
class LazyImageSpan : ReplacementSpan {

    /**
     * Stays null in URL mode until the bitmap arrives; once set, loadDrawable returns it directly.
     */
    private var drawable: Drawable?

    /* 弱引用保存宿主 TextView */
    private var viewRef: WeakReference<TextView>? = null

    /* 原始图片地址，供异步加载使用 */
    private var url: String? = null

    /* 异步加载时使用的图片尺寸（px） */
    private var sizePx = 0

    /**
     * Bounds are left as the caller set them; if they are empty, getSize returns 0 and draw skips.
     */
    constructor(drawable: Drawable?) {
        this.drawable = drawable
    }

    constructor(
        drawable: Drawable,
        width: Int,
    ) {
        this.drawable = drawable
        if (width == 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        } else {
            val sizePx= DensityUtils.dpToPx(width)
            // The height is fixed to sizePx and the width is scaled to keep the aspect ratio, e.g.
            // intrinsic 100x50 with sizePx 40 gives bounds 0,0,80,40.
            drawable.setBounds(0, 0,(drawable.intrinsicWidth.toDouble()/drawable.intrinsicHeight*sizePx).toInt(), sizePx)
        }
    }
    constructor(
        textView: TextView,
        url: String,
        width: Int,
    ) {
        this.drawable = null
        /* 记录宿主与 URL */
        viewRef = WeakReference(textView)
        this.url = url
        // sizePx only shapes the requested URL; the loaded bitmap's bounds come from its own
        // intrinsic size.
        sizePx= DensityUtils.dpToPx(width)
    }

    fun loadDrawable(): Drawable? {
        /* 已有缓存直接返回 */
        drawable?.let { return it }

        /* 发起异步图片加载 */
        ImageLoader.with(BaseApplication.appContext)
            .asBitmap()
            .load(ImageUrlUtils.resizeHeightUrl(url, sizePx))
            .into(object : SimpleTarget<Bitmap?>() {
                // Returns before storing anything if the TextView has already been collected,
                // since its resources are needed.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?,
                ) {
                    /* 图片回来后保存到 drawable */
                    val bitmapDrawable = BitmapDrawable(viewRef?.get()?.resources ?: return, resource)
                    bitmapDrawable.setBounds(
                        0,
                        0,
                        bitmapDrawable.intrinsicWidth,
                        bitmapDrawable.intrinsicHeight
                    )
                    drawable = bitmapDrawable

                    /* 重新赋值文本以触发重新布局绘制 */
                    viewRef?.get()?.let { textView ->
                        textView.text = textView.text
                    }
                }
            })
        /* 首次返回 null 表示暂未加载完成 */
        return null
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        if (text == null || text.subSequence(start, end) == null) {
            return
        }
        /* 获取 drawable，未加载完成时跳过 */
        val loadDrawable = loadDrawable() ?: return
        canvas.save()
        val rect = loadDrawable.bounds
        // Restores before returning so the save at the start stays balanced.
        if (rect.width() == 0 || rect.height() == 0) {
            canvas.restore()
            return
        }
        /* 垂直居中 + 字符水平坐标 */
        val transY = (bottom - top - rect.height()) / 2f
        // Example: top 0, bottom 60 and a drawable 40 high give transY 10, centring the image in
        // the line.
        canvas.translate(x, (top + transY))
        /* 真正绘制 */
        drawable?.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?,
    ): Int {
        /* 返回 drawable 的宽度 */
        val loadDrawable = loadDrawable()
        if (loadDrawable != null) {
            val rect = loadDrawable.bounds
            if (fmi != null) {
                // Puts the whole drawable above the baseline with no descent, e.g. bounds bottom
                // 40 gives ascent -40.
                fmi.ascent = -rect.bottom
                fmi.descent = 0
                fmi.top = fmi.ascent
                fmi.bottom = 0
            }
            return rect.width()
        }
        // Zero width while loading; the text reassignment after the load triggers a re-measure
        // with the real width.
        return 0
    }
}

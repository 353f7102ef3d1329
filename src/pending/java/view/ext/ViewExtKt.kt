package view.ext

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import ng.ViewIds

/**
 * 设置右边drawable
 */
fun <T : TextView> T.setRightDrawable(@DrawableRes start: Int) {
    // This uses relative bounds, so the drawable goes to the end slot and appears on the left in
    // right-to-left layouts. The other three slots are cleared.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, start, 0)
}

/**
 * assign to a right drawable
 */
fun <T : TextView> T.setRightDrawableAutoMirrored(
    right: Drawable?,
    autoMirrored: Boolean = false
) {
    // A null drawable is not touched and simply clears the end slot.
    right?.isAutoMirrored = autoMirrored
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, right, null)
}

/**
 * assign to a start drawable
 */
fun <T : TextView> T.setStartDrawable(left: Drawable?) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, null, null)
}

/**
 * assign to a top drawable
 */
fun <T : TextView> T.setTopDrawable(top: Drawable?) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null)
}

fun <T : TextView> T.disableFallbackLineSpacing() {
    // setFallbackLineSpacing exists only from API 28. On older versions this does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        this.setFallbackLineSpacing(false)
    }
}

/**
 * Stored as a view tag. An unset or non-Long tag reads as 0.
 */
inline var View.lastClickTime: Long
    set(value) = setTag(ViewIds.view_last_click_time, value)
    get() = getTag(ViewIds.view_last_click_time) as? Long ?: 0

/**
 * Sets the aspect ratio of the View dynamically
 */
fun <T : View> T.ratio(ratio: Float) {
    // Zero or negative ratios are ignored.
    if (ratio <= 0) return

    post { applyAspectRatio(this, ratio) }
}

private fun applyAspectRatio(view: View, ratio: Float) {
    val lp = view.layoutParams
    // Height is derived from lp.width with half-up rounding: width 301 and ratio 0.5 give 150.5 +
    // 0.5, which is 151.
    lp.height = (lp.width * ratio + 0.5f).toInt()
    // Layout params are reassigned so the view requests a new layout.
    view.layoutParams = lp
}

package view.ext

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.velrelin.lite.R.id as ViewIds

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
 * assign to a left (start) drawable
 */
fun <T : TextView> T.setLeftDrawableAutoMirrored(
    left: Drawable?,
    autoMirrored: Boolean = false
) {
    left?.isAutoMirrored = autoMirrored
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, null, null)
}

/**
 * Start drawable from a resource (0 clears it), [padding] px from the text.
 */
fun <T : TextView> T.setDrawableStart(@DrawableRes start: Int, padding: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, 0, 0)
    this.compoundDrawablePadding = padding
}

/**
 * End drawable from a resource (0 clears it), [padding] px from the text.
 */
fun <T : TextView> T.setEndDrawable(@DrawableRes end: Int, padding: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, end, 0)
    this.compoundDrawablePadding = padding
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
 * Accessor-style forms of [lastClickTime] used by the click handlers, as extension and with the view passed in.
 */
@JvmName("readLastClickTime") fun View.getLastClickTime(): Long = lastClickTime
@JvmName("writeLastClickTime") fun View.setLastClickTime(time: Long) { lastClickTime = time }
@JvmName("readLastClickTimeOf") fun getLastClickTime(view: View): Long = view.lastClickTime
@JvmName("writeLastClickTimeOf") fun setLastClickTime(view: View, time: Long) { view.lastClickTime = time }

/**
 * Click listener that drops taps within 800 ms of the last accepted one.
 */
fun <T : View> T.onTimeClicked(block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > 800) {
            lastClickTime = now
            block(this)
        }
    }
}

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

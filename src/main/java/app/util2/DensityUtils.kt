package app.util2

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

/**
 * dp/sp to px conversions and screen sizes. Calls without a Context use the system display
 * metrics. Pixel results are rounded to the nearest whole pixel.
 */
object DensityUtils {

    /** Width and height, in dp, of the design the scaleWidth/scaleHeight sizes come from. */
    private const val DESIGN_WIDTH_DP = 375f
    private const val DESIGN_HEIGHT_DP = 812f

    private fun metrics(context: Context? = null): DisplayMetrics =
        context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics

    private fun toPx(context: Context?, dp: Float): Int = (dp * metrics(context).density + 0.5f).toInt()

    private fun spToPxInt(context: Context?, sp: Float): Int = (sp * metrics(context).scaledDensity + 0.5f).toInt()

    @JvmStatic fun dp2px(dp: Float): Int = toPx(null, dp)
    @JvmStatic fun dp2px(dp: Int): Int = toPx(null, dp.toFloat())
    @JvmStatic fun dp2px(context: Context?, dp: Float): Int = toPx(context, dp)
    @JvmStatic fun dpToPx(dp: Float): Int = toPx(null, dp)
    @JvmStatic fun dpToPx(dp: Int): Int = toPx(null, dp.toFloat())
    @JvmStatic fun dpToPx(context: Context?, dp: Float): Int = toPx(context, dp)
    @JvmStatic fun dp(dp: Float): Int = toPx(null, dp)
    @JvmStatic fun dp(dp: Int): Int = toPx(null, dp.toFloat())
    @JvmStatic fun dp(context: Context?, dp: Float): Int = toPx(context, dp)
    @JvmStatic fun dpToPxFloat(dp: Float): Float = dp * metrics().density
    @JvmStatic fun dip2px(dp: Float): Int = toPx(null, dp)
    @JvmStatic fun dip2px(context: Context?, dp: Float): Int = toPx(context, dp)
    @JvmStatic fun dpToPxDefault(dp: Float): Int = toPx(null, dp)
    @JvmStatic fun dpToPxOffset(dp: Float): Int = toPx(null, dp)
    @JvmStatic fun dpToPxWithContext(context: Context?, dp: Float): Int = toPx(context, dp)
    @JvmStatic fun dp2pxWith(context: Context?, dp: Float): Int = toPx(context, dp)

    @JvmStatic fun sp2px(sp: Float): Int = spToPxInt(null, sp)
    @JvmStatic fun sp2px(context: Context?, sp: Float): Int = spToPxInt(context, sp)
    @JvmStatic fun spToPx(sp: Float): Int = spToPxInt(null, sp)
    @JvmStatic fun spToPx(context: Context?, sp: Float): Int = spToPxInt(context, sp)

    /** A text size in sp as pixels, for setTextSize(COMPLEX_UNIT_PX, …). */
    @JvmStatic fun sp(sp: Float): Float = sp * metrics().scaledDensity

    @JvmStatic fun px2dp(px: Float): Float = px / metrics().density
    @JvmStatic fun pxToDp(px: Int): Float = px / metrics().density

    @JvmStatic fun round(value: Float): Int = Math.round(value)

    /** A size given in dp of the 375dp wide design, stretched to this screen's width, in px. */
    @JvmStatic fun scaleWidth(designDp: Float): Int = (designDp / DESIGN_WIDTH_DP * getScreenWidth() + 0.5f).toInt()

    /** A size given in dp of the 812dp high design, stretched to this screen's height, in px. */
    @JvmStatic fun scaleHeight(designDp: Float): Int = (designDp / DESIGN_HEIGHT_DP * getScreenHeight() + 0.5f).toInt()

    /** Scales the view by the ratio of this screen's width to the 375dp design width. */
    @JvmStatic
    fun applyDensityScale(view: View) {
        val scale = getScreenWidth() / (DESIGN_WIDTH_DP * metrics().density)
        view.scaleX = scale
        view.scaleY = scale
    }

    @JvmStatic fun getScreenWidth(): Int = metrics().widthPixels
    @JvmStatic fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels
    @JvmStatic fun getScreenHeight(): Int = metrics().heightPixels
    @JvmStatic fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels
    @JvmStatic fun screenWidth(): Int = getScreenWidth()
    @JvmStatic fun screenHeight(): Int = getScreenHeight()
    @JvmStatic fun screenHeight(context: Context?): Int = getScreenHeight(context)

    /** Height of the display including the system bars. */
    @JvmStatic
    fun getRealScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    /** A display taller than 1.97 times its width counts as an all-screen device. */
    @JvmStatic
    fun isAllScreenDevice(context: Context): Boolean {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val shortSide = minOf(metrics.widthPixels, metrics.heightPixels)
        val longSide = maxOf(metrics.widthPixels, metrics.heightPixels)
        return shortSide > 0 && longSide.toFloat() / shortSide >= 1.97f
    }

    @JvmStatic fun getStatusBarHeight(context: Context?): Int = dimenByName(context, "status_bar_height")

    /** Height of the status bar. */
    @JvmStatic fun getBarHeight(): Int = dimenByName(null, "status_bar_height")

    @JvmStatic fun getNavigationBarHeight(context: Context?): Int = dimenByName(context, "navigation_bar_height")

    /** A system dimension by name, 0 when the system has none. */
    private fun dimenByName(context: Context?, name: String): Int {
        val resources = context?.resources ?: Resources.getSystem()
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}

/** This many dp in px, e.g. `16.dp`. */
val Int.dp: Int get() = DensityUtils.dp2px(this)

val Float.dp: Int get() = DensityUtils.dp2px(this)

fun dp(value: Int): Int = DensityUtils.dp2px(value)

fun Float.dpToPx(): Int = DensityUtils.dpToPx(this)

fun dpToPxWith(context: Context?, dp: Float): Int = DensityUtils.dp2px(context, dp)

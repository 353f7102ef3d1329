package app.users

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

object ScreenMetrics {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素,Pixel)
     */
    fun dpToPx(dp: Float): Float {
        // Uses the system display metrics, not a Context's. At density 3.0, 10dp gives 30px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
        )
    }

    fun dpToPx(dp: Int): Int {
        // The result is truncated: at density 2.75, 3dp gives 8.25, which returns 8.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * Width of the screen in px. A view added to a right-to-left parent is laid out from its far
     * edge, so an x set on it is shifted back by this much.
     */
    fun getDensityOffset(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * 获得屏幕高度
     */
    fun getScreenHeight(context: Context): Int {
        // The value comes from the default display's metrics, so it can be smaller than the
        // physical panel.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * 获得屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }
}

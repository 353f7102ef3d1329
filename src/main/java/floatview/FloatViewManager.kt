/*
 * show builds a FloatParams sized from the screen width and adds a full-screen FloatView to the
 * activity's decor view; hide detaches it. isShowing is worked out from whether the view has a
 * parent, so show does nothing while the float is attached.
 */
package floatview

import android.app.Activity
import android.view.ViewGroup
import com.lorvofen.liaoba.view.common.wedget.floatView.FloatView
import floatwindow.FloatParams

/** Shows the chat-room float (FloatView) over one screen, near its bottom end corner. */
class FloatViewManager {

    private var floatView: FloatView? = null

    val isShowing: Boolean
        get() = floatView?.parent != null

    fun show(activity: Activity, mode: Int) {
        if (isShowing) return
        val metrics = activity.resources.displayMetrics
        // On a 1080-pixel-wide screen the float is 180 pixels square and may grow to 360.
        val size = metrics.widthPixels / 6
        val params = FloatParams().apply {
            screenWidth = metrics.widthPixels
            screenHeight = metrics.heightPixels
            width = size
            height = size
            contentWidth = size
            minWidth = size
            maxWidth = size * 2
            // x is a fifth of the width from the right edge, 864 on a 1080-pixel screen. y puts
            // the float's bottom 200 pixels above the screen's bottom.
            x = screenWidth - screenWidth / 5
            y = screenHeight - 200 - size
        }
        val view = FloatView(activity, params)
        (activity.window.decorView as ViewGroup).addView(
            view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        floatView = view
    }

    fun hide() {
        // With no float shown this leaves the hierarchy untouched. The reference is cleared either
        // way, so the next show builds a new view.
        floatView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        floatView = null
    }

    fun getFloatView(): FloatView? = floatView
}

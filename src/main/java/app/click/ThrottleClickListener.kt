/*
 * A view click listener that runs the action only when more than intervalMillis have passed since
 * the last run.
 */
package app.click

import android.view.View

/** 防止快速重复点击的工具类 **/
class ThrottleClickListener(
    private val intervalMillis: Int,
    private val action: Runnable
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - lastClickTime > intervalMillis) {
            action.run()
            // Stamped after the action returns, so the window counts from the end of the action,
            // and an action that throws leaves it unchanged.
            lastClickTime = System.currentTimeMillis()
        }
    }
}

/*
 * A dialog that lets a caller intercept a touch-down outside its window. When the stored action
 * returns true the touch is consumed; otherwise, or when no action is set, Dialog's own handling
 * runs.
 */
package com.velrelin.libs.base.ui

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent

/**
 * A dialog that reports touches outside its window; an action returning true keeps the dialog
 * open.
 */
class OutSideClickDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var outSideListener: (() -> Boolean)? = null

    fun setOutSideListener(action: (() -> Boolean)?) {
        outSideListener = action
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = outSideListener
        if (action != null && event.action == MotionEvent.ACTION_DOWN && isOutOfBounds(event)) {
            if (action.invoke()) {
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun isOutOfBounds(event: MotionEvent): Boolean {
        val decor = window?.decorView ?: return false
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Coordinates are relative to the decor view, so in a window 300 wide, x = -1 or x = 301
        // counts as outside while x = 300 does not.
        return x < 0 || y < 0 || x > decor.width || y > decor.height
    }
}

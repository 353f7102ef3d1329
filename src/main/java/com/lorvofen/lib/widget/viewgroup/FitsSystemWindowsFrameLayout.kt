/*
 * Changes how a FrameLayout hands window insets to its children. Below API 30 every child receives
 * the full insets, so a child that consumes them does not keep them from its siblings; from API 30
 * the default dispatch is used.
 */
package com.lorvofen.lib.widget.viewgroup

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class FitsSystemWindowsFrameLayout : FrameLayout {

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Below API 30 the loop ignores what each child returns and hands back the unchanged
        // insets to the parent.
        return if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 hand the same insets to every child so none of them is starved
            val count = childCount
            for (i in 0 until count) {
                val view = getChildAt(i)
                view.dispatchApplyWindowInsets(insets)
            }
            insets
        } else {
            // From API 30 the framework's own dispatch decides what each child gets.
            super.dispatchApplyWindowInsets(insets)
        }
    }
}

/*
 * Horizontal scroller that jumps to its start edge (left, or right in right-to-left locales) when
 * its width shrinks by more than 30dp.
 */
package com.velrelin.lite.view.room.widget.seat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import app.util2.AppUtils
import app.util2.DensityUtils

class SeatLiveParentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0
) : HorizontalScrollView(context, attributeSet, i) {
    private val thresholdPx = DensityUtils.dp2px(30f)
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // At density 3 the threshold is 90px, so a shrink from 1080 to 990px does not scroll but
        // 1080 to 980px does.
        if (oldw - w > thresholdPx) {
            fullScroll(if (!AppUtils.isRtlLocale()) View.FOCUS_LEFT else View.FOCUS_RIGHT)
        }
    }
}

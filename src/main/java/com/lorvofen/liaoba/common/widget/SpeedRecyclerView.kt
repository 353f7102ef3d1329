package com.lorvofen.liaoba.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose flings go slower: at half speed unless setflingScale gives another factor.
 */
class SpeedRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var flingScale = 0.5

    fun setflingScale(scale: Double) {
        flingScale = scale
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        super.fling((velocityX * flingScale).toInt(), (velocityY * flingScale).toInt())
}

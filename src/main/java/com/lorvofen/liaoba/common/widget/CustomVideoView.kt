package com.lorvofen.liaoba.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A video filling the whole space it is given, whatever the video's own size.
 */
class CustomVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
    }
}

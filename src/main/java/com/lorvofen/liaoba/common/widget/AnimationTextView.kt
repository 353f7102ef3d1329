/*
 * Scales a text view up when it becomes selected and back to 1 when deselected, with a 150 ms
 * animation.
 */
package com.lorvofen.liaoba.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tab title that grows a little when its tab is selected: by scaleRatio tenths.
 */
class AnimationTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The default of 1 gives a selected scale of 1.1; a ratio of 3 gives 1.3.
     */
    private var scaleRatio = 1

    fun setScaleRatio(ratio: Int) {
        scaleRatio = ratio
    }

    override fun setSelected(selected: Boolean) {
        // Compared before super changes the state, so calling again with the same value starts no
        // new animation.
        val changed = selected != isSelected
        super.setSelected(selected)
        if (changed) {
            val scale = if (selected) 1f + scaleRatio / 10f else 1f
            animate().scaleX(scale).scaleY(scale).setDuration(150).start()
        }
    }
}

/*
 * Colours its text from the skin key in its Skin_key attribute, defaulting to topTextColor. When
 * SkinManager has a skin config, the colour is looked up by that key with color_262626 as
 * fallback. Without a config, color_262626 is used directly.
 */
package com.velrelin.lite.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.state.SkinManager
import app.util2.ResourceUtils
import com.velrelin.lite.R
import com.velrelin.lite.R.styleable as StyleableRes

/**
 * 支持换肤功能的 TextView 在 onAttachedToWindow 阶段读取最新的皮肤颜色
 */
class SkinTextView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var skinKey = "topTextColor"

    init {
        getContext().obtainStyledAttributes(attrs, StyleableRes.Skin_key).apply {
            // Reads index 0 of the Skin_key styleable; an absent or null value keeps topTextColor.
            if (hasValue(0)) {
                skinKey = getString(0) ?: "topTextColor"
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (SkinManager.instance.hasSkinConfig()) {
            setTextColor(
                SkinManager.instance.getSkinColor(
                    skinKey,
                    ResourceUtils.getColor(R.color.color_262626)
                )
            )
        } else {
            setTextColor(ResourceUtils.getColor(R.color.color_262626))
        }
    }
}

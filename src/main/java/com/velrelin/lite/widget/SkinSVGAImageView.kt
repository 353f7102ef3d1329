/*
 * Shows the skin image named by the view's Skin_key attribute, defaulting to ic_skin_top_bar. On
 * each attach it stretches the image to the view. When SkinManager holds a skin config,
 * SkinManager applies the image; otherwise the view picks a bundled drawable by name.
 */
package com.velrelin.lite.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import app.state.SkinManager
import com.opensource.svgaplayer.SVGAImageView
import com.velrelin.lite.R
import com.velrelin.lite.R.styleable as StyleableRes

class SkinSVGAImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SVGAImageView(context, attrs, defStyleAttr) {
    private var skinName = "ic_skin_top_bar"

    init {
        getContext().obtainStyledAttributes(attrs, StyleableRes.Skin_key).apply {
            // Reads index 0 of the Skin_key styleable; a missing or null string keeps the default
            // name.
            if (hasValue(0)) {
                skinName = getString(0) ?: "ic_skin_top_bar"
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set on every attach so the image fills the view bounds whichever source supplies it.
        scaleType = ImageView.ScaleType.FIT_XY
        if (SkinManager.instance.hasSkinConfig()) {
            SkinManager.instance.applySkinImage(this, skinName)
        } else {
            // Unknown names fall back to ic_skin_top_bar, and ic_skin_me_top_bar maps to
            // bg_home_lite_mine rather than a same-named drawable.
            val resId =
                when (skinName) {
                    "ic_skin_top_bar_bottom" -> R.drawable.ic_skin_top_bar_bottom
                    "ic_skin_top_bar" -> R.drawable.ic_skin_top_bar
                    "ic_skin_me_top_bar" -> R.drawable.bg_home_lite_mine
                    else -> R.drawable.ic_skin_top_bar
                }
            setImageResource(resId)
        }
    }
}

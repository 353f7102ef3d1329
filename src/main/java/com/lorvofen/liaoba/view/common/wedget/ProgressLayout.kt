/*
 * Frame layout that inflates ScBaseProgressLayoutBinding into itself at construction and exposes
 * the binding, so callers reach the inflated child views through it.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velrelin.lite.databinding.ScBaseProgressLayoutBinding

/**
 * 带有进度条的布局
 */
class ProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ScBaseProgressLayoutBinding.inflate(LayoutInflater.from(context),this,true)
}

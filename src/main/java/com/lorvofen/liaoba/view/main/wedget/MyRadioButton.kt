package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * The gift panel's "bag" switch: a plain radio button.
 */
class MyRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatRadioButton(context, attrs)

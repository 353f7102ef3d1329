package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * The radio button of the list filters (nearby gender, squares, notices).
 */
class UnReadRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatRadioButton(context, attrs)

/*
 * Removes the minimum width that TabLayout gives to scrollable tabs. Every constructor writes 0
 * into a private TabLayout field through reflection right after super construction.
 */
package com.lorvofen.lib.widget.viewgroup

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Field

class CustomTabLayout : TabLayout {

    constructor(context: Context) : super(context) {
        initMinWidth()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initMinWidth()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initMinWidth()
    }

    // Clears TabLayout's private minimum width for scrollable tabs via reflection
    private fun initMinWidth() {
        // The lookup depends on the private field name in the Material library; if that name or
        // the field's type differs, the exception is printed and the default minimum width stays.
        try {
            val field: Field = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            field.isAccessible = true
            field.set(this, 0)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Keeps two icons and two text colours and shows one pair according to tabSelected; refresh
 * reapplies them after any change. Clicks are timed with elapsedRealtime: each click runs the
 * single action, and a click soon after the previous one also runs the double action. The unread
 * dot is drawn over the text view in onDraw, so toggling it needs only a redraw.
 */
package com.lorvofen.liaoba.view.main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.dialog.FilePair
import app.util2.DensityUtils

/**
 * One tab of the main bar: an icon above its label, both switching with the selection, and a red
 * dot at the top right while the tab has something unread.
 */
class MainTab(context: Context) : AppCompatTextView(context) {

    private var normalIcon: Drawable? = null
    private var selectedIcon: Drawable? = null
    private var normalColor = Color.GRAY
    private var selectedColor = Color.BLACK
    private var tabSelected = false
    private var unread = false
    private var lastClickTime = 0L
    private var singleAction: (() -> Unit)? = null
    private var doubleAction: (() -> Unit)? = null
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    init {
        gravity = Gravity.CENTER
        textSize = 10f
        // dpToPx returns pixels, the unit compoundDrawablePadding takes; the textSize of 10 is in
        // sp.
        compoundDrawablePadding = DensityUtils.dpToPx(2f)
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // Clicks at 1000 and 1200 ms are 200 ms apart, under 300, so the second is a double. A
            // third click at 1400 is also a double, because each click resets the reference time.
            // lastClickTime starts at 0 while elapsedRealtime counts from boot, so a first click
            // is normally single.
            val isDouble = now - lastClickTime < DOUBLE_CLICK_MS
            lastClickTime = now
            // The single action runs on a double click too, before the double action.
            singleAction?.invoke()
            if (isDouble) doubleAction?.invoke()
        }
    }

    /** Icons from the skin's files: first for normal, second for selected. */
    fun setMainTabInfo(files: FilePair) {
        // createFromPath gives null for a null path or an undecodable file, which leaves the tab
        // with no icon in that state.
        normalIcon = Drawable.createFromPath(files.first?.absolutePath)
        selectedIcon = Drawable.createFromPath(files.second?.absolutePath)
        refresh()
    }

    fun setIcons(normalRes: Int, selectedRes: Int) {
        normalIcon = ContextCompat.getDrawable(context, normalRes)
        selectedIcon = ContextCompat.getDrawable(context, selectedRes)
        refresh()
    }

    fun setTextColors(normal: Int, selected: Int) {
        normalColor = normal
        selectedColor = selected
        refresh()
    }

    fun setTabSelected(selected: Boolean) {
        tabSelected = selected
        refresh()
    }

    /** True shows the unread dot. */
    fun setIsRead(isRead: Boolean) {
        unread = isRead
        invalidate()
    }

    fun setOnSingleClick(action: () -> Unit) {
        singleAction = action
    }

    /** Runs on a second click within 300 ms of the one before. */
    fun setOnDoubleClick(action: () -> Unit) {
        doubleAction = action
    }

    private fun refresh() {
        val icon = if (tabSelected) selectedIcon else normalIcon
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
        setTextColor(if (tabSelected) selectedColor else normalColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!unread) return
        val radius = DensityUtils.dpToPx(4f).toFloat()
        val iconWidth = (if (tabSelected) selectedIcon else normalIcon)?.intrinsicWidth ?: 0
        // Puts the dot's centre at the right edge of the horizontally centred icon: a 72 px icon
        // in a 200 px tab gives 100 + 36 = 136. The y value puts the dot's top on the top padding.
        val cx = width / 2f + iconWidth / 2f
        canvas.drawCircle(cx, paddingTop + radius, radius, dotPaint)
    }

    companion object {
        private const val DOUBLE_CLICK_MS = 300L
    }
}

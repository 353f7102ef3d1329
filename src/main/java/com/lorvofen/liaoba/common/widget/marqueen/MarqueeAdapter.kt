/*
 * Holds the items and, once attached to a MarqueeView, has it rebuild its views whenever the data
 * changes.
 */
package com.lorvofen.liaoba.common.widget.marqueen

import android.content.Context
import android.view.View

/**
 * Builds the views a MarqueeView flips through, one per item.
 */
abstract class MarqueeAdapter<V : View, T>(protected val mContext: Context) {

    var data: MutableList<T?> = mutableListOf()
        private set

    private var marqueeView: MarqueeView? = null

    protected abstract fun createItemView(data: T?): V?

    fun setData(list: List<T?>?) {
        // Stores a copy of the list; null gives an empty list.
        data = list?.toMutableList() ?: mutableListOf()
        marqueeView?.refreshViews()
    }

    fun setList(list: List<T?>?) = setData(list)

    internal fun attach(view: MarqueeView) {
        marqueeView = view
    }

    /**
     * Items whose view is null are dropped, so view indexes match data indexes only when no view
     * is null.
     */
    internal fun createViews(): List<View> = data.mapNotNull { createItemView(it) }
}

/*
 * Rebuilds all child views whenever an adapter is set or the adapter calls notifyDataSetChanged.
 * The adapter property also gives the adapter its back reference to this layout.
 */
package com.lorvofen.liaoba.view.friend.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A stack of greet cards: its adapter makes and fills one view per item, the first item on top.
 */
class GreetLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var adapter: Adapter<*>? = null
        set(value) {
            field = value
            value?.layout = this
            showItems()
        }

    private fun showItems() {
        removeAllViews()
        // Adds items from the last to the first. A FrameLayout draws later children on top, so
        // items A, B, C are added as C, B, A and A shows on top.
        adapter?.let { a -> for (i in a.getItems().indices.reversed()) addView(a.makeView(this, i)) }
    }

    abstract class Adapter<T> {
        internal var layout: GreetLayout? = null

        abstract fun getItems(): List<T>

        abstract fun onCreateItemView(parent: ViewGroup): View

        abstract fun bindItem(view: View, data: T)

        open fun getItem(i: Int): T? = getItems().getOrNull(i)

        open fun updatePartialState(view: View, data: T, state: Int) {}

        internal fun makeView(parent: ViewGroup, i: Int): View = onCreateItemView(parent).also { bindItem(it, getItems()[i]) }

        fun notifyDataSetChanged() {
            // Does nothing until the adapter has been set on a layout.
            layout?.showItems()
        }
    }
}

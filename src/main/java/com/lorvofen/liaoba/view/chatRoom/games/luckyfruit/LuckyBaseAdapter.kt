package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Adapter of a [LuckyBaseGridView]: builds one view per item (clockwise round the grid's edge) and
 * the center view, and rebinds a cell when its item changes.
 */
abstract class LuckyBaseAdapter<T>(protected val context: Context) {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, data: T)
    }

    protected val data = mutableListOf<T>()
    private var onItemClickListener: OnItemClickListener<T>? = null
    internal var gridView: LuckyBaseGridView? = null

    fun setData(list: List<T>) {
        data.clear()
        data.addAll(list)
        gridView?.refresh()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        onItemClickListener = listener
    }

    fun getCount() = data.size

    protected fun getItemView(position: Int): View? = gridView?.getItemView(position)

    protected fun notifyItemChanged(position: Int) {
        getItemView(position)?.let { bindView(it, position, data[position]) }
    }

    internal fun createItemView(parent: ViewGroup, position: Int): View = createView(parent).also { view ->
        bindView(view, position, data[position])
        view.setOnClickListener { onItemClickListener?.onItemClick(it, position, data[position]) }
    }

    protected abstract fun createView(parent: ViewGroup): View

    protected abstract fun bindView(view: View, position: Int, item: T)

    /** The view filling the middle of the grid; null leaves it empty. */
    open fun createCenterView(parent: ViewGroup): View? = null
}

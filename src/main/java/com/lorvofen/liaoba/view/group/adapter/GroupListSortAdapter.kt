/*
 * A group list with load more turned on, adding moveItem to reorder rows in place.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context

class GroupListSortAdapter(context: Context) : GroupListAdapter(context, loadMoreEnable = true) {

    fun moveItem(from: Int, to: Int) {
        val bean = data.removeAt(from)
        data.add(to, bean)

        notifyItemMoved(from, to)
    }

}

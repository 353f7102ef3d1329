/*
 * Gives the load-more base a data-binding item holder. The layout id passed in goes to the base
 * and is also kept here for inflation, so subclasses supply only T, BD and the layout.
 */
package com.velrelin.lite.rvadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class BaseLoadMordDBAdapter<T, BD : ViewDataBinding > constructor(
    @param:LayoutRes private val layoutResId2: Int
) :
    MBaseLoadMoreQuickAdapter<T, BaseDataBindingHolder<BD>>(layoutResId2) {

    protected override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<BD> {
        // Inflated with attachToParent false, because the RecyclerView attaches the item view
        // itself.
        val binding = DataBindingUtil.inflate<BD>(
            LayoutInflater.from(parent.context),
            layoutResId2,
            parent,
            false
        )
        return BaseDataBindingHolder<BD>(binding.root)
    }
}

/*
 * Builds view-binding holders for the load-more base. The base receives layout id 0 because holder
 * creation is overridden here and each subclass creates the binding for a view type.
 */
package com.velrelin.lite.rvadapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseLoadMoreVBAdapter<T, VB : ViewBinding> :
    MBaseLoadMoreQuickAdapter<T, BaseViewBindingHolder<VB>>(0) {

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingHolder<VB> {
        return BaseViewBindingHolder(createViewBinding(parent, viewType))
    }

    abstract fun createViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): VB

}

/*
 * Wraps a view binding in a holder whose item view is the binding's root view.
 */
package com.velrelin.lite.rvadapter.binder

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseLoadMoreVBItemBinder {

    class BinderVBHolder<VB : ViewBinding>(
        private val viewBinding: VB
    ) : BaseViewHolder(viewBinding.getRoot())

}

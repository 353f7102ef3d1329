package com.velrelin.lite.rvadapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Keeps the ViewBinding next to a BaseViewHolder built from its root view.
 */
class BaseViewBindingHolder<VB: ViewBinding>(val viewBinding: VB): BaseViewHolder(viewBinding.root)

/*
 * Shows at most three member avatars, each framed in the border colour passed to the constructor.
 * The border is set once per holder at creation. convert only loads the avatar.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemGroupInfoMemRankBinding
import image.ImageLoader
import app.util2.loadImage

class GroupInfoMemRankAdapter(context: Context, private val borderColor: Int) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_info_mem_rank) {

    private val requestManager = ImageLoader.with(context)

    override fun getItemCount(): Int {
        // The whole count reported by the adapter is capped at three. For example, five members
        // show only the first three in the data order.
        return super.getItemCount().coerceAtMost(3)
    }

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        val viewBinding: ItemGroupInfoMemRankBinding? = DataBindingUtil.getBinding(holder.itemView)
        viewBinding?.apply {
            requestManager.loadImage(item.avatar)
                .into(this.avatar)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        // The border colour does not depend on the item, so it is applied once here rather than on
        // every bind.
        val viewBinding: ItemGroupInfoMemRankBinding? = DataBindingUtil.bind(viewHolder.itemView)
        viewBinding?.apply {
            avatar.setBorderColor(borderColor)
        }
    }
}

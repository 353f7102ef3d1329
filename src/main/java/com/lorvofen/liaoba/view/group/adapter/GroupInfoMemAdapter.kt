/*
 * Shows group member avatars, capped at the limit given to the constructor. Each holder gets its
 * data binding once, when it is created. convert later looks up that binding from the item view to
 * load the avatar.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemGroupInfoMemBinding
import image.ImageLoader
import app.util2.loadImage

class GroupInfoMemAdapter(context: Context, private var limit: Int) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_info_mem) {

    private val requestManager = ImageLoader.with(context)

    /**
     * Items past the limit stay in the data but are never shown. For example, 12 members with a
     * limit of 5 show 5.
     */
    override fun getDefItemCount(): Int {
        val defItemCount = super.getDefItemCount()
        return defItemCount.coerceAtMost(limit)
    }

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        val viewBinding: ItemGroupInfoMemBinding? = DataBindingUtil.getBinding(holder.itemView)
        viewBinding?.apply {
            requestManager.loadImage(item.avatar)
                .into(avatar)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        // Binding here is what lets getBinding in convert return non-null; without it, every row
        // would skip its avatar load.
        DataBindingUtil.bind<ItemGroupInfoMemBinding>(viewHolder.itemView)
    }
}

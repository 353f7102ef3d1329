/*
 * Lists groups with a rounded avatar, name, member count and introduction. onItemViewHolderCreated
 * attaches the row binding, and convert looks it up again with findBinding. With highlightName
 * set, every group name shows in white.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemGroupProfileListBinding
import image.ImageLoader
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.loadRoundImage

class ProfileGroupListAdapter(
    context: Context,
    private val highlightName: Boolean
) : BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_group_profile_list) {

    private val requestManager = ImageLoader.with(context)

    /**
     * The 7dp corner radius is converted to pixels once and reused for every avatar.
     */
    private val avatarRadius = DensityUtils.dpToPx(7f)
    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        val binding: ItemGroupProfileListBinding? =
            DataBindingUtil.findBinding(holder.itemView)
        binding?.let {
            // The avatar URL goes through ImageUrlUtils.cropFillSquareUrl with 200 and is then
            // loaded with the shared corner radius.
            loadRoundImage(requestManager, ImageUrlUtils.cropFillSquareUrl(item.groupAvatar, 200), avatarRadius).into(it.groupAvatar)
            it.groupName.text = item.name
            it.groupMem.text = item.memberAmount.toString()
            it.groupDesc.text = item.introduction
        }
    }

    /**
     * Binding here is what lets convert find the binding later. The flag is the same for every
     * holder, so the white name color is set once and never reset in convert.
     */
    override fun onItemViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
        val binding: ItemGroupProfileListBinding? =
            DataBindingUtil.bind(holder.itemView)
        if (highlightName) {
            binding?.let {
                it.groupName.setTextColor(Color.WHITE)
            }
        }

    }

}

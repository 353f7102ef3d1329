/*
 * Shows recommended chat rooms in a paged list as cards with a title, a count and a rounded
 * avatar. Rounded backgrounds for the card, the avatar slot and the count badge are built once per
 * view holder at creation. convert therefore only sets the texts and starts the avatar load.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import app.util2.DensityUtils
import app.util2.GlideUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemAvChatRoomRecommendBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader

class AVChatRoomRecommendAdapter(context: Context) : BaseLoadMordDBAdapter<AVChatRoomDetailBean, ItemAvChatRoomRecommendBinding>(R.layout.item_av_chat_room_recommend) {
    private val requestManager = ImageLoader.with(context)
    /**
     * Options built once from a 5dp pixel value and reused for every avatar load.
     */
    private val cornerTransform = GlideUtils.getDefaultOptions(DensityUtils.dp2px(5f))
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemAvChatRoomRecommendBinding> {
        val helper = super.onCreateDefViewHolder(parent, viewType)
        helper.dataBinding?.run {
            // Each holder gets its own GradientDrawable instances, so shapes are not shared
            // between rows.
            baseContent.background = GradientDrawable().apply {
                setColor(Color.parseColor("#2c2c2c"))
                cornerRadius = DensityUtils.dp2px(5f).toFloat()
            }
            // Grey rounded fill sits behind the avatar image that convert loads.
            groupAvatar.background = GradientDrawable().apply {
                setColor(Color.parseColor("#444444"))
                cornerRadius = DensityUtils.dp2px(5f).toFloat()
            }
            groupOnline.background = GradientDrawable().apply {
                // #1c7c7c7c is ARGB, a mid grey at alpha 0x1c, so the badge tint is faint.
                setColor(Color.parseColor("#1c7c7c7c"))
                cornerRadius = DensityUtils.dp2px(8f).toFloat()
            }
        }
        return helper
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomRecommendBinding>,
        item: AVChatRoomDetailBean
    ) {
        holder.dataBinding?.run {
            groupName.text = item.groupTitle
            // messageCount is shown as plain digits, with no shortening for large values.
            groupOnline.text = item.messageCount.toString()
            requestManager.load(item.groupAvatar).apply(cornerTransform).into(groupAvatar)
        }
    }
}

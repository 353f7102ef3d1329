/*
 * Binds a list of LivingGroupCountInfo items for load-more paging, handing each item whole to an
 * AvChatRoomNoticeInfoItemView in the row layout, with the adapter's loading state switched off at
 * construction.
 */
package com.lorvofen.liaoba.view.group.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.view.main.wedget.AvChatRoomNoticeInfoItemView
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemAvChatChannelDetailBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter

class AVChatChannelAdapter : BaseLoadMordDBAdapter<LivingGroupCountInfo, ItemAvChatChannelDetailBinding>(
    R.layout.item_av_chat_channel_detail
) {
    init {
        stateManager.setLoadingEnabled(false)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAvChatChannelDetailBinding>, item: LivingGroupCountInfo) {
        // getViewOrNull returns null when the row has no view with that id, so the item is then
        // skipped rather than failing.
        holder.getViewOrNull<AvChatRoomNoticeInfoItemView>(R.id.av_chat_room_info)?.setData(item)
    }
}

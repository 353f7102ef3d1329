/*
 * Fills each data-bound row of a loading list with one live record: the nickname, an avatar loaded
 * through an image request manager created once from the constructor context, badge images for sex
 * and level set by util extension functions, the add time formatted as year/month/day hour:minute,
 * and a label chosen from the record type.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemLiveRecordListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import app.util2.DateFormatter
import app.util2.requestAvatar
import app.util2.setDrawableFromResource
import app.util2.showResourceDrawable
import app.util2.showPlaceholderDrawable
import app.util2.setDrawableIdOrHide
import image.ImageLoader

class LiveRecordListAdapter(mContext: Context) : BaseLoadMordDBAdapter<LiveRecord, ItemLiveRecordListBinding>(R.layout.item_live_record_list) {


    private val requestManager = ImageLoader.with(mContext)
    override fun convert(holder: BaseDataBindingHolder<ItemLiveRecordListBinding>, item: LiveRecord) {
        holder.dataBinding?.run {
            nickname.text = item.nickname
            requestManager.requestAvatar(item.avatar).into(avatar)
            imageSex.setDrawableFromResource(item.sex)
            chatRoomWealth.showResourceDrawable(item.wealthLevel)
            chatRoomCharm.showPlaceholderDrawable(item.charmLevel)
            chatRoomActive.setDrawableIdOrHide(item.activeLevel)


            tvTime.text = DateFormatter.format(item.addTime, "yyyy/MM/dd HH:mm")
            // Only type 2 gets the live-stream label; every other value, unknown ones included,
            // falls back to the photograph label.
            tvLiveType.setText(if (item.type == 2)  R.string.chat_room_live_stream else R.string.chat_room_operation_photo_graph)
        }

    }


}

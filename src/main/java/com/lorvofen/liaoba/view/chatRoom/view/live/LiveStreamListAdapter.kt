/*
 * Shows live streams as a single-select list whose selection is kept only as a row position,
 * starting at the first row. A click moves the selection and refreshes both the old and the new
 * row, so convert redraws their check icons. getSelectedItem reads the data at the stored
 * position.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStreamInfo
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomLiveStreamListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import app.util2.getOrNull
import view.ext.setRightDrawable

class LiveStreamListAdapter : BaseLoadMordDBAdapter<LiveStreamInfo, ItemChatRoomLiveStreamListBinding>(R.layout.item_chat_room_live_stream_list) {
     private var selectedPosition = 0;
    init {
        stateManager.setEmptyViewResId(R.layout.empty_view_dark)
        setOnItemClickListener { adapter, view, position ->
            var preSelectedPosition = selectedPosition
            // Clicking the row that is already selected does nothing, which skips two needless
            // refreshes.
            if (preSelectedPosition == position) return@setOnItemClickListener
            selectedPosition = position
            notifyItemChanged(preSelectedPosition)
            notifyItemChanged(selectedPosition)
        }
    }

   fun getSelectedItem() : LiveStreamInfo? {
        // getOrNull gives null for an empty list or a position past the data, for example position
        // 0 when no streams are loaded.
        return data.getOrNull(selectedPosition)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChatRoomLiveStreamListBinding>, item: LiveStreamInfo) {
        holder.dataBinding?.run {
            tvStream.text = item.name
            // The icon comes from comparing the holder's position with selectedPosition, which is
            // why both changed rows are refreshed on a click.
            if(holder.adapterPosition ==selectedPosition){
                tvStream.setRightDrawable(R.drawable.icon_box_pre)
            }else{
                tvStream.setRightDrawable(R.drawable.icon_box_nor)
            }
        }
    }


}

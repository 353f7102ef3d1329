package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.SoundEffectBean

/**
 * The sound effects of the room's effect panel, one named cell each.
 */
class ChatRoomSoundEffectAdapter(context: Context) :
    BaseQuickAdapter<SoundEffectBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {

    override fun convert(holder: BaseViewHolder, item: SoundEffectBean) {
        holder.setText(android.R.id.text1, item.name)
    }
}

/*
 * Binds editable wheel-game text options, with a delete button registered as a child click view.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.velrelin.lite.R

class WheelsGameTextEditAdapter : BaseQuickAdapter<TurnTextBean, BaseViewHolder>(R.layout.item_chat_room_turntabel_text) {

    init {
        addChildClickViewIds(R.id.delete)
    }

    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        // Rows at positions 0 and 1 have their delete button gone, so those two options cannot be
        // removed from here.
        holder.setGone(R.id.delete, holder.adapterPosition < 2)
        // Empty text clears the field.
        if (!TextUtils.isEmpty(item.text)) {
            holder.setText(R.id.item_edit, item.text)
        } else {
            holder.setText(R.id.item_edit, "")
        }
    }
}

/*
 * Draws one row per wheel-game mic option, using the row's one-based position for the mic image,
 * the label and the check mark.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.velrelin.lite.R
import app.util2.ResourceUtils
import app.util2.StringFormatter

class WheelsGameMicEditAdapter : BaseQuickAdapter<TurnTextBean, BaseViewHolder>(R.layout.item_chat_room_wheel_edit_mic) {

    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        holder.setImageDrawable(R.id.image, WheelGameInfo.getMicDrawable(holder.adapterPosition + 1))
        // The check mark is on when position + 1 equals item.seatPosition. For example, row index
        // 2 is option 3 and is checked only if seatPosition is 3.
        holder.setImageDrawable(R.id.checkbox,
            ResourceUtils.getDrawable3(if (holder.adapterPosition + 1 == item.seatPosition)
                R.drawable.icon_check_pre
            else R.drawable.icon_check_nor))
        holder.setText(R.id.tv_option, StringFormatter.format(R.string.chat_room_wheel_mic_option, (holder.adapterPosition + 1).toString()))
    }
}

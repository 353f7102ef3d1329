/*
 * Lists seat-count choices and highlights the one whose number equals selectedNumber. Colours and
 * backgrounds are swapped on every bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.velrelin.lite.R
import app.util2.getColor3
import app.util2.getDrawable3

class ChatRoomSeatNumAdapter: BaseQuickAdapter<SeatStyleBean, BaseViewHolder>(R.layout.item_chat_room_seat_num) {
    /**
     * Starts at 1 and is compared with each item's number during convert. Assigning it does not
     * redraw anything by itself, so the adapter must be notified to rebind the rows.
     */
    var selectedNumber = 1

    override fun convert(holder: BaseViewHolder, item: SeatStyleBean) {
        holder.getViewOrNull<TextView>(R.id.number)?.run {
            val bg:Drawable
            // For example, with selectedNumber 4 the row numbered 4 gets white text and the
            // selected background. Every other row gets hint-coloured text and the normal
            // background.
            if (selectedNumber == item.number){
                setTextColor(getColor3(R.color.white))
                bg = getDrawable3(R.drawable.bg_chat_room_seat_num_select_pre)
            } else {
                setTextColor(getColor3(R.color.text_hint))
                bg = getDrawable3(R.drawable.bg_chat_room_seat_num_select_nor)
            }
            background = bg
            text = item.number.toString()
        }
    }
}

/*
 * Shows a chat-room message with a follow label and a treasure button. The label takes the message
 * text. A click on the button sends the clicked view and the message's treasureMessage to the
 * listener held in the holder's payload. The payload is cast to this file's Payload on each bind,
 * so a payload of another type, or one with no listener, leaves the button doing nothing.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders

/**
 * 房间内-珍宝一键关注消息处理
 */
class ChatRoomCustomTreasureMessageViewHolder(itemView: View, payload: Any) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage?>(itemView, payload) {

    private val tv_follow: TextView = itemView.findViewById(R.id.follow) //一键关注
    private val btn_treasure: ImageView = itemView.findViewById(R.id.btn_treasure) //珍宝按钮

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        // A null message returns early, so the label and click listener keep whatever the previous
        // bind set.
        if(message == null) return
        tv_follow.text = message.text
        val itemPayload = payload as? Payload
        btn_treasure.setOnClickListener { v -> itemPayload?.listener?.onTreasureClick(v, message.treasureMessage) }
    }


    class Payload {
        var listener: TreasureClickListener? = null
    }

    interface TreasureClickListener{
        fun onTreasureClick(view: View,treasureBean: TreasureBean)
    }
}

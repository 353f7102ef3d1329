/*
 * Binds a fixed, clickable family-join reminder into a chat-room message row. The text and an icon
 * span come from resources rather than from the message, and taps on that text are forwarded to a
 * listener carried in the holder's Payload.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.TextView
import app.util2.SpanUtils
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders

/**
 *
 * 家族加入提醒，可点击
 */
class ChatROomCustomFamilyJoinRemindMessageViewHolder(itemView: View, payload: Any) : MessageHolders.IncomingTextMessageViewHolder<com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage>(itemView, payload){

    private val messageText = itemView.findViewById<TextView>(R.id.follow)

    override fun onBind(message: com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage?) {
        super.onBind(message)

        if (null != messageText){
            messageText.setText(R.string.room_remind_join_family)
            SpanUtils.setIconSpan(messageText, R.drawable.chat_room_join_family_remind_icon, 1)

            // If the adapter supplied something other than a Payload, the cast yields null and
            // taps are silently dropped.
            val payload = payload as? Payload
            messageText.setOnClickListener {
                dispatchClick(payload, it)
            }
        }

    }

    class Payload{
        var listener:ClickListener? = null
    }

    interface ClickListener{
        fun onClick(view:View)
    }

    companion object {
        private fun dispatchClick(payload: Payload?, view: View) {
            payload?.listener?.onClick(view)

        }
    }

}

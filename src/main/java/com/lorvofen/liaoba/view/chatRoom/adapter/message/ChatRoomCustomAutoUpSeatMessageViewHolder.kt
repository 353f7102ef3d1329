/*
 * Shows an auto-take-seat tip with an action icon in a chat-room message row, ignoring the message
 * content. Tapping the icon calls the Payload's listener once; the click handler then detaches
 * itself, and only the next onBind re-attaches it.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.AppUtils
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders

class ChatRoomCustomAutoUpSeatMessageViewHolder(itemView: View, payload: Any) : MessageHolders.IncomingTextMessageViewHolder<com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage>(itemView, payload){

    private val text: TextView = itemView.findViewById(R.id.tv_tip)
    private val button: ImageView = itemView.findViewById(R.id.btn_action)

    override fun onBind(message: com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage?) {
        super.onBind(message)

        text.setText(AppUtils.getStringRes(R.string.room_auto_up_seat))
        button.setImageResource(R.drawable.chat_room_talk_auto_up_mic)

        val payload = payload as? Payload
        button.setOnClickListener {
            dispatchClick(payload, it)
        }
    }

    class Payload{
        var listener: ClickListener? = null
    }

    interface ClickListener{
        fun onClick(view: View)
    }

    companion object {
        /**
         * The listener is invoked before the click handler is cleared, so even a null payload or
         * listener disarms the button until it is bound again.
         */
        private fun dispatchClick(payload: Payload?, view:View) {
            payload?.listener?.onClick(view)

            //点击后移除监听，防止重复点击
            view.setOnClickListener(null)
        }
    }


}

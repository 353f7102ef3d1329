/*
 * Shows a fixed tip row inviting users to share the room, with a share icon as the action. The
 * displayed text and image do not depend on the message and are set on every bind. A tap on the
 * action button is handed to the Payload's listener, if one is set.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders
import app.util2.AppUtils

class ChatRoomCustomRoomShareTipMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    private val tipTextView: TextView = itemView.findViewById(R.id.tv_tip)
    private val actionBtnView: ImageView = itemView.findViewById(R.id.btn_action)

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        val text = AppUtils.getStringRes(R.string.talk_share_room_tip)
        tipTextView.text = text
        actionBtnView.setImageResource(R.drawable.chat_room_talk_share_ic)

        // The cast is safe-typed: a payload of any other class leaves the action button without
        // effect when tapped.
        val data = this.payload as? Payload
        actionBtnView.setOnClickListener {
            data?.listener?.onClick(it)
        }
    }

    class Payload {
        var listener: OnActionClickListener? = null
    }

    fun interface OnActionClickListener {
        fun onClick(actionBtnView: View)
    }

}

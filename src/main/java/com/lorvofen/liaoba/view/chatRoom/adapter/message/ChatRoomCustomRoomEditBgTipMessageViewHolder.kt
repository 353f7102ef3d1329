/*
 * Shows a fixed tip row suggesting the user edit the room, with a matching action icon. The
 * message content is not used: every bind sets the same text and image. A tap on the action button
 * is passed to the Payload's listener, if one is set.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders
import app.util2.AppUtils

class ChatRoomCustomRoomEditBgTipMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    private val tipTextView: TextView = itemView.findViewById(R.id.tv_tip)
    private val actionBtnView: ImageView = itemView.findViewById(R.id.btn_action)

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        tipTextView.text = AppUtils.getStringRes(R.string.talk_edit_room_ann_tip)
        actionBtnView.setImageResource(R.drawable.chat_room_talk_edit_ic)
        // A payload that is not this class's Payload makes the action button do nothing.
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

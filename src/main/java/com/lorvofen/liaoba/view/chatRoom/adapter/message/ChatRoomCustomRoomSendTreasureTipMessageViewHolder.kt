/*
 * Shows a fixed tip row about sending treasure. Unlike the other tip holders, it also replaces the
 * row background with a treasure-specific drawable. Text, background and icon are set on every
 * bind, and the message content is not used. Taps on the action button go to the Payload's
 * listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders
import app.util2.AppUtils

class ChatRoomCustomRoomSendTreasureTipMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    private val llMsgRootView: LinearLayout = itemView.findViewById(R.id.ll_msg_root)
    private val tipTextView: TextView = itemView.findViewById(R.id.tv_tip)
    private val actionBtnView: ImageView = itemView.findViewById(R.id.btn_action)

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        val text = AppUtils.getStringRes(R.string.talk_send_treasure_tip)
        tipTextView.text = text
        // The background is set again on each bind, so the row always shows this drawable no
        // matter what an earlier bind or the layout set.
        llMsgRootView.setBackgroundResource(R.drawable.chat_room_talk_treasure_bg)
        actionBtnView.setImageResource(R.drawable.chat_room_talk_treasure_ic)
        // A payload of another type, or a null listener, makes the action tap a no-op.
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

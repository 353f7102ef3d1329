/*
 * Shows a notice that a new user entered the room: a localized sentence with the user's "@name"
 * colored orange, plus a hi button. onBind formats the sentence, finds where the mention landed,
 * and colors it only when that range lies inside the text. A tap on hi passes the button and the
 * entering user to the Payload's listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders
import app.util2.StringFormatter

class ChatRoomCustomNewUserEnterMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    private val hiBtnView: TextView = itemView.findViewById(R.id.btn_hi)
    private val contentTextView: TextView = itemView.findViewById(R.id.content)

    override fun onBind(message: ChatRoomMessage) {
        super.onBind(message)

        val user = "@" + message.chatRoomUser.name
        val content = StringFormatter.format(R.string.chat_room_new_user_enter_remind, user)

        // indexOf finds only the first occurrence, and returns -1 if the formatted text does not
        // contain the mention. For example, with the name Ann the mention is "@Ann" (4 chars); if
        // it starts at index 10, the span covers 10 to 14.
        val at = content.indexOf(user)
        val end = at + user.length

        val spanContent = SpannableString(content)
        // This guard skips the color when at is -1, so the sentence is still shown as plain text.
        if (at >= 0 && end >= 0 && at < content.length && end <= content.length)
            spanContent.setSpan(
                ForegroundColorSpan(Color.parseColor("#f96101")),
                at,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        contentTextView.text = spanContent

        // The payload is cast and its listener read only at click time. A non-Payload payload or a
        // null listener makes the tap do nothing.
        hiBtnView.setOnClickListener {
            (payload as? Payload)?.listener?.onClick(hiBtnView, message.chatRoomUser)
        }
    }

    class Payload {
        var listener: OnHiClickListener? = null
    }

    fun interface OnHiClickListener {
        fun onClick(hiBtnView: View, chatRoomUser: ChatRoomUser)
    }
}

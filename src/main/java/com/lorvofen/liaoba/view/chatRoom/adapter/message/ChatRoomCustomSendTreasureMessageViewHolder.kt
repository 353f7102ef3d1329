/*
 * Renders a treasure-send message as the message text followed by a second line with the gold
 * amount, where the number is highlighted. It also shows the sender's avatar and an action button
 * that hands the treasure bean to a listener. When the message has no treasure bean, only the
 * plain text is shown, and the avatar and the button listener are cleared. Clicks go to the
 * listener of the Payload passed in when the holder was built.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders
import app.util2.StringFormatter
import app.util2.getColor3
import app.util2.loadSenderAvatar

class ChatRoomCustomSendTreasureMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    private val senderAvatarView: ImageView = itemView.findViewById(R.id.iv_sender_avatar)
    private val contentTextView: TextView = itemView.findViewById(R.id.tv_tip)
    private val actionBtnView: ImageView = itemView.findViewById(R.id.btn_action)

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        // A null message leaves every view as the previous bind left it.
        message ?: return

        // Without a treasure bean, only the plain text is shown. The avatar and button listener
        // are cleared.
        val bean = message.treasureMessage ?: return kotlin.run {
            contentTextView.text = message.text
            senderAvatarView.setImageDrawable(null)
            actionBtnView.setOnClickListener(null)
            // Unit makes the run block's value fit the early return from onBind.
            Unit
        }

        val sendText = message.text
        val goldText = StringFormatter.format(R.string.goldFormat, bean.totalGold)
        val content = "$sendText\n$goldText"

        // The span assumes the formatted gold line starts with the number. For example, text "Hi"
        // (length 2) and totalGold 1500 give start 3 (just past the newline) and end 7, which
        // covers "1500".
        val start = sendText.length + 1
        val end = start + bean.totalGold.toString().length

        val spanContent = SpannableStringBuilder(content)
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span would take the color,
        // but text inserted at its end would not.
        spanContent.setSpan(
            ForegroundColorSpan(getColor3(R.color.color_ffeb68)),
            start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        contentTextView.text = spanContent

        senderAvatarView.loadSenderAvatar(bean.senderAvatar)

        // The click lambda captures this bind's bean. A payload that is not this class's Payload
        // makes the tap a no-op.
        val data = payload as? Payload
        actionBtnView.setOnClickListener {
            data?.listener?.onClick(it, bean)
        }
    }

    class Payload {
        var listener: OnTreasureClickListener? = null
    }

    fun interface OnTreasureClickListener {
        fun onClick(v: View, bean: TreasureBean)
    }

}

/*
 * Shows an invite-new-user tip naming the message's user, with an invite button whose taps send
 * that user to the Payload's listener. The button's tag works as a clicked flag: each bind resets
 * it to false, and each dispatch sets it to true after the listener has run.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.TextView
import app.util2.StringFormatter
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders

/**
 * 邀请新用户提示，带邀请按钮
 */
class ChatRoomCustomInviteNewUserMessageViewHolder(itemView: View, payload: Any) : MessageHolders.IncomingTextMessageViewHolder<com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage>(itemView, payload){

    private val inviteText: TextView = itemView.findViewById(R.id.invite)
    private val inviteButton: TextView = itemView.findViewById(R.id.btn_invite)

    override fun onBind(message: com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage?) {
        super.onBind(message)

        if (null != message){
            // message.user is read without a null check, so any message bound here must carry a
            // user.
            inviteText.text = StringFormatter.format(R.string.invite_new_user_tips, message.user.name)

            val payload = payload as? Payload
            inviteButton.apply {
                tag = false
                setOnClickListener {
                    dispatchClick(payload, message, it)
                }
            }
        }
    }

    interface ClickListener{
        fun onInviteClick(view: View, user: com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser)
    }

    class Payload{
        var listener:ClickListener? = null
    }

    companion object {
        private fun dispatchClick(payload: Payload?, message: com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage, view:View) {
            payload?.listener?.onInviteClick(view, message.user)
            // The click handler stays attached, so repeated taps call the listener again; only the
            // tag records that a tap happened.
            view.tag = true
        }
    }


}

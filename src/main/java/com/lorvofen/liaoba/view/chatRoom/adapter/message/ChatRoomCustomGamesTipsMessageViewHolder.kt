/*
 * Shows a game-start tip in the inherited text view, with the message text and an icon looked up
 * from the message's gameId. Tapping the tip passes that gameId to the Payload's listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import app.chatroom.game.GameRunningChecker
import app.util2.ResourceUtils
import com.stfalcon.chatkit.messages.MessageHolders
import view.ext.setRightDrawableAutoMirrored

/**
 *
 * 游戏开始提醒，可点击去玩
 */
class ChatRoomCustomGamesTipsMessageViewHolder(itemView: View, payload: Any) : MessageHolders.IncomingTextMessageViewHolder<com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage>(itemView, payload){


    override fun onBind(message: com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage?) {
        super.onBind(message)

        if (null != message){
            val payload = payload as? Payload

            // Text, icon and click are applied only when text is not null; the later safe calls
            // repeat that check.
            if (null != text){
                text.text = message.text
            }

            // The end-side icon is resolved from gameId through GameRunningChecker and set
            // auto-mirrored, so it stays at the end in right-to-left layouts.
            text?.setRightDrawableAutoMirrored(ResourceUtils.getDrawable3(GameRunningChecker.getGameIcon(message.gameId)))

            text?.setOnClickListener {
                dispatchClick(payload, message, it)
            }
        }

    }

    class Payload{
        var listener:GameTipsClickListener? = null
    }

    interface GameTipsClickListener{
        fun onClick(view: View, gameId:Int)
    }

    companion object {
        private fun dispatchClick(payload: Payload?, message: com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage, view: View) {
            // Only the gameId is forwarded, read from the message captured at bind time.
            payload?.listener?.onClick(view, message.gameId)
        }
    }

}

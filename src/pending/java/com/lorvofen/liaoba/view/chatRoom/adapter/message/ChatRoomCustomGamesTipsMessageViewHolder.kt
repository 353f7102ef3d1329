package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import app.chatroom.game.GameRunningChecker
import com.stfalcon.chatkit.messages.MessageHolders
import ext.setRightDrawableAutoMirrored

/**
 *
 * 游戏开始提醒，可点击去玩
 */
class ChatRoomCustomGamesTipsMessageViewHolder(itemView: View, payload: Any) : MessageHolders.k_2<com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage>(itemView, payload){


    override fun b(message: com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage?) {
        super.b(message)

        if (null != message){
            val payload = b as? Payload

            // Text, icon and click are applied only when g is not null; the later safe calls
            // repeat that check.
            if (null != g){
                g.text = message.text
            }

            // The icon is looked up by the message's game id, the same id that is passed to the
            // listener on click.
            g?.setRightDrawableAutoMirrored(GameRunningChecker.getGameIcon(message.gameId))

            g?.setOnClickListener {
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
            payload?.listener?.onClick(view, message.gameId)
        }
    }

}

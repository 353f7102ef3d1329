/*
 * Binds a family-treasure message row: the message text, plus the family badge and an arrow icon
 * when the message carries treasure data. Taps on the text, the treasure label or the family group
 * all go through one dispatcher that hands the treasure data to the Payload's listener, so the
 * three targets behave the same.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.users.LevelHelper
import app.util2.ResourceUtils
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomFamilyTreasureReady
import com.stfalcon.chatkit.messages.MessageHolders

class ChatRoomCustomFamilyTreasureMessageViewHolder(itemView: View, payload: Any) : MessageHolders.IncomingTextMessageViewHolder<com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage>(itemView, payload){

    private val messageText: TextView = itemView.findViewById(R.id.text)
    private val treasureText: TextView = itemView.findViewById(R.id.tv_family_treasure)

    private val familyText: AppCompatTextView = itemView.findViewById(R.id.text_family)
    private val familyImage: AppCompatImageView = itemView.findViewById(R.id.image_family)
    private val familyGroup: FrameLayout = itemView.findViewById(R.id.group_family)

    override fun onBind(message: com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage?) {
        super.onBind(message)

        if (null != message){
            messageText.text = message.text

            // When roomFamilyTreasureReady is null, nothing here resets the family badge or the
            // treasure label's drawable, so they keep whatever an earlier bind set.
            message.roomFamilyTreasureReady?.let {
                LevelHelper.bindFamilyLevel(it.family_level, it.family_name, familyImage, familyText)
                val rightDrawable = ResourceUtils.getDrawable(R.drawable.green_allow)
                // Auto-mirroring flips the arrow in right-to-left layouts, where the end drawable
                // appears on the left.
                rightDrawable.isAutoMirrored = true
                treasureText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightDrawable, null)
            }

            // A payload of any other type casts to null, and clicks then reach no listener.
            val payload = payload as? Payload
            treasureText.apply {
                setOnClickListener {
                    dispatchClick(payload, message, it)
                }
            }
            // Each handler captures the message bound now; the next onBind replaces all three
            // handlers.
            messageText.setOnClickListener {
                dispatchClick(payload, message, it )
            }

            familyGroup.setOnClickListener {
                dispatchClick(payload, message, it)
            }
        }

    }

    interface TreasureClickListener{
        fun onTreasureClick(view: View, roomFamilyTreasureReady: RoomFamilyTreasureReady)
    }

    class Payload{
        var listener: TreasureClickListener? = null
    }

    companion object {
        private fun dispatchClick(payload: Payload?, message: com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage, view:View) {
            payload?.listener?.onTreasureClick(view, message.roomFamilyTreasureReady)
        }
    }

}

/*
 * Renders a room-gather invite as a room thumbnail and its content text. A tap enters the room by
 * id through a checked entry helper, and for type 1 also records an analytics screen event. The
 * entry call runs for every type, while the event is only tracked for type 1.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.AnalyticsManager
import app.chatroom4.ChatRoomEnterUtil
import app.util2.loadRoomThumbnail
import com.lorvofen.liaoba.tencentIM.custom.message.RoomGatherMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import image.ImageLoader

//房间邀请
class RoomGatherMessageHolder(item: View) : MessageContentHolder(item) {

    private val imageView = item.findViewById<ImageView>(R.id.image)
    private val textView = item.findViewById<TextView>(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg is RoomGatherMessage) {
            // The thumbnail goes through the shared room-thumbnail loader, the same one the guild
            // holder uses.
            ImageLoader.with(imageView.context)
                .loadRoomThumbnail(msg.roomAvatar)
                .into(imageView)
            textView.text = msg.getContent()
            msgContentFrame.setOnClickListener {
                // The room is entered before the type is checked, so the tracking call for type 1
                // comes after the entry request, not instead of it.
                ChatRoomEnterUtil.enterRoomChecked(it.context, msg.roomId)
                when (msg.type) {
                    1 -> {
                        AnalyticsManager.getInstance().trackScreen("SC_Message_New_Invite_Click")
                    }
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message
    }
}

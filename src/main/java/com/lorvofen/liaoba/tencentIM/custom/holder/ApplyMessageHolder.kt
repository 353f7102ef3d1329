/*
 * Shows an ApplyMessage as plain text in the shared item_rong_cloud_custom_message_follow layout
 * and makes the content frame clickable; only type 3 leads anywhere, to the chat room support
 * rules page.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import app.chatroom3.ChatRoomManager
import toast.ToastUtils
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.tencentIM.custom.message.ApplyMessage
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class ApplyMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is ApplyMessage) {
            textView.text = bean.getMsgContent()
            // The listener is set on every bind and replaces the one left by the row's previous
            // message.
            msgContentFrame.setOnClickListener { v ->
                if (bean.type == 3) {
                    val url = H5constant.URL_RULE_CHAT_ROOM_SUPPORT
                    // Skip the rules page when already managing this same room
                    if (!ChatRoomManager.getInstance().isRoomCreatorOrOwner()
                        || bean.roomId != ChatRoomManager.getInstance().getRoomId()
                    ) {
                        WebViewActivity.startWithTitle(v.context, url, "")
                    }
                } else {
                    ToastUtils.show(v.context, R.string.gift_send_message_tips_default)
                }
            }
        }
    }
}

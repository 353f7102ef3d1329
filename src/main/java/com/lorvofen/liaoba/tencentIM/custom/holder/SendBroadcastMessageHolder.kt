/*
 * Shows a SendBroadcastMessage's text and adds a broadcast icon only when its type is 1. The image
 * and text views are looked up once in the constructor and reused for every message bound to this
 * holder.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.AppUtils
import app.util2.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.SendBroadcastMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class SendBroadcastMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val textView: TextView = itemView.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_send_broadcast
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Other message beans are ignored, so the views keep whatever an earlier bind put in them.
        if (msg !is SendBroadcastMessage) return
        val content = msg
        textView.text = content.getContent()
        // The else branch must hide the icon because a holder can be rebound; without it, a row
        // reused from a type-1 message would keep showing the icon.
        if (content.type == 1) {
            val mipmap = ResourceUtils.getDrawable3(R.drawable.icon_tui_broadcast)
            // The drawable is flipped only when the app reports a right-to-left layout.
            mipmap.isAutoMirrored = AppUtils.isRtl
            imageView.setImageDrawable(mipmap)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }

}

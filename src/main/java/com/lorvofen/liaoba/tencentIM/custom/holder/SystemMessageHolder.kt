/*
 * Renders a system message as plain text: the text view is looked up once when the holder is
 * built, and each bind copies the message content into it.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.SystemMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class SystemMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView

    init {
        textView = item.findViewById(R.id.text)
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }


    override fun layoutVariableViews(msg: TUIMessageBean?, position: Int) {
        // Beans of any other class, or null, leave the text unchanged.
        if (msg !is SystemMessage) return

        textView.text = msg.content
    }

}

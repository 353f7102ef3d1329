/*
 * Renders a special-invite result message in the chat list. The holder supplies its own content
 * layout and looks up the image and text views once at construction, and each bind picks one of
 * two displays from the message type.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialInviteResultMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import image.ImageLoader

class SpecialInviteResultMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView: ImageView
    private val textView: TextView

    init {
        imageView = item.findViewById(R.id.image)
        textView = item.findViewById(R.id.text)
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_prop_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is SpecialInviteResultMessage) return

        // Type 1 loads the message url into the image and shows the relationship text; any other
        // type hides the image and shows the default tip.
        if (msg.type == 1) {
            imageView.visibility = View.VISIBLE
            ImageLoader.with(imageView.context).load(msg.url).into(imageView)
            textView.setText(R.string.mall_special_from_relationship)
        } else {
            imageView.visibility = View.GONE
            textView.setText(R.string.gift_send_message_tips_default)
        }
    }
}

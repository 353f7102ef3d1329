/*
 * Renders a warning notice and, for type 1, optionally shows an evidence image that opens
 * full-size when tapped. Type 1 formats the content into the warning template. When a URL is
 * present, it also appends a "view evidence" line ending in a colon and shows the image. Other
 * types show a default tip with no image. The image load and the tap listener run after the type
 * branch, keyed only on the URL.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config.AppNavigator
import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.custom.message.NoticeMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import image.ImageLoader

//警告语
class NoticeMessageHolder(item: View) : MessageContentHolder(item) {

    private val imageView = item.findViewById<ImageView>(R.id.image)
    private val textView = item.findViewById<TextView>(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg is NoticeMessage) {
            when (msg.type) {
                1 -> {
                    val stringFormat = StringFormatter.format(
                        R.string.warning_conversation_tips,
                        msg.content
                    )
                    val strMessage = StringBuilder(stringFormat)
                    // With no URL there is nothing to show as evidence, so the image stays hidden
                    // and the text is only the warning.
                    if (TextUtils.isEmpty(msg.url)) {
                        imageView.visibility = View.GONE
                    } else {
                        // This appends, for example, "warning text\nview evidence:". The colon
                        // leads into the image shown below it.
                        strMessage.append("\n")
                        strMessage.append(AppUtils.getStringRes(R.string.view_evidence_of_violation))
                        strMessage.append(":")
                        imageView.visibility = View.VISIBLE
                    }
                    textView.text = strMessage
                }
                else -> {
                    imageView.visibility = View.GONE
                    textView.setText(R.string.gift_send_message_tips_default)
                }
            }
            // This runs for every type, even when the image is hidden, and even when the URL is
            // empty.
            ImageLoader.with(imageView.context)
                .load(msg.url)
                .into(imageView)
            // The listener is only attached when a URL exists. A bind with no URL does not remove
            // a listener that was set on an earlier bind.
            if (!TextUtils.isEmpty(msg.url)) {
                imageView.setOnClickListener {
                    AppNavigator.openMedia(it.context, null, msg.url, false)
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_prop_message
    }

}

/*
 * Shows a CustomTextMessage's display string in the shared follow-message layout, with no click
 * handling; messages of other classes leave the text as it was.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import view.ext.disableFallbackLineSpacing

class CustomTextMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView

    init {
        textView = item.findViewById(R.id.text)
        // This runs once per holder in init, so it applies to every later bind of that holder.
        textView.disableFallbackLineSpacing()
    }
    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is CustomTextMessage) {
            // The builder wraps the display string unchanged; no spans are added.
            val spannableStringBuilder = SpannableStringBuilder(bean.onGetDisplayString())

            textView.text = spannableStringBuilder
        }
    }
}

/*
 * Draws a CustomTipsMessage as a tips line rather than a bubble. It overrides layoutViews of
 * MessageBaseHolder and runs the base layout first. It then applies style overrides from
 * properties and sets the content, parsed as HTML.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.Html
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder

class CustomTipsMessageHolder(item: View) : MessageBaseHolder(item) {
    private val tipsView: TextView

    init {
        tipsView = item.findViewById(R.id.chat_tips_tv)
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_tips
    }

    override fun layoutViews(bean: TUIMessageBean?, position: Int) {
        super.layoutViews(bean, position)

        // Non-tips messages and empty content return after the base layout, so the tips text is
        // left as it was.
        if (bean !is CustomTipsMessage) {
            return
        }
        val tipsBean = bean

        if (tipsBean.getContent().isEmpty()) {
            return
        }
        // Each style override applies only when it is set: a non-null bubble, a non-zero colour,
        // or a non-zero size, which textSize takes as sp.
        if (properties.getTipsMessageBubble() != null) {
            tipsView.background = properties.getTipsMessageBubble()
        }
        if (properties.getTipsMessageFontColor() != 0) {
            tipsView.setTextColor(properties.getTipsMessageFontColor())
        }
        if (properties.getTipsMessageFontSize() != 0) {
            tipsView.textSize = properties.getTipsMessageFontSize().toFloat()
        }

        // Chat type 3 shows no time above tips
        if (presenter?.chatType == 3) {
            chatTimeText.visibility = View.GONE
        }
        tipsView.text = Html.fromHtml(tipsBean.getContent())
    }
}

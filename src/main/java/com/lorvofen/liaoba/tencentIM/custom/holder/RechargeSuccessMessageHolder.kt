/*
 * Renders a recharge-success notice as the message content with a leading coin icon. Type 1 uses
 * one icon and every other type uses another. No tap handling is attached.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import app.util2.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.RechargeSuccessMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

/**
 * 充值成功
 */
class RechargeSuccessMessageHolder(item: View) : MessageContentHolder(item) {

    private val textView = item.findViewById<TextView>(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // An early return leaves the views untouched for any other message class.
        if (msg !is RechargeSuccessMessage) return
        textView.text = msg.content
        // Only the start slot gets a drawable, and the other three are cleared. This replaces any
        // icon left from an earlier bind.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (msg.type == 1) ResourceUtils.getDrawable3(R.drawable.icon_gold_bean) else ResourceUtils.getDrawable3(R.drawable.ic_gold_24dp),
            null,
            null,
            null
        )
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_recharge_hint
    }
}

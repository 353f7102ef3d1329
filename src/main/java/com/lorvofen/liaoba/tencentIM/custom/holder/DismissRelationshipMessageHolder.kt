/*
 * Shows a DismissRelationshipMessage in the shared follow-message layout as one of two fixed
 * strings, chosen by type; the message's own content is not shown and taps are not handled.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import app.util2.AppUtils
import com.lorvofen.liaoba.tencentIM.custom.message.DismissRelationshipMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class DismissRelationshipMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is DismissRelationshipMessage) {
            // Only type 6 gets special_relation_cancel_message; every other type falls back to
            // gift_send_message_tips_default.
            if (bean.type == 6) textView.text =
                AppUtils.getStringRes(R.string.special_relation_cancel_message)
            else textView.text = AppUtils.getStringRes(R.string.gift_send_message_tips_default)
        }
    }
}

/*
 * Renders a plain-text general notice and routes a tap on the bubble by type. Types 2 and 9 open a
 * family page, and 8 opens the violation rules web page. 5 and 6 go to the list's item listener,
 * and any other type ignores the tap.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import app.config.AppNavigator
import app.util2.AppUtils
import com.lorvofen.liaoba.tencentIM.custom.message.GeneralMessage
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

/**
 * 自定义系统通知
 */
class GeneralMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message is GeneralMessage) {
            textView.text = message.content
            // Replaced on every bind, so the recycled frame always acts on the message now shown.
            msgContentFrame.setOnClickListener { view: View ->
                when (message.type) {
                    2,
                    9 -> {
                        AppNavigator.openFamilyById(view.context, message.familyId)
                    }
                    8 -> {
                        // The URL comes from AppUtils, and the page title is a string resource
                        // resolved with the tapped view's context.
                        WebViewActivity.launcher.startTitled(
                            view.context,
                            AppUtils.getResponsibilityUrl(),
                            view.context.getString(R.string.violation_management_rules)
                        )
                    }
                    5,
                    6 -> {
                        // When no listener is registered the call is skipped and the tap is
                        // dropped.
                        onItemClickListener?.onMessageClick(view, position, message)
                    }
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }
}

/*
 * Renders a game notice whose text comes from GameMessage.getContent, which receives a click
 * callback; of all types, only type 1 reacts to that callback, by opening the game rules page in a
 * web view.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.tencentIM.custom.message.GameMessage
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

/**
 * 自定义系统通知
 */
class GameMessageHolder(item: View) : MessageContentHolder(item) {

    private val textView: TextView = item.findViewById(R.id.text)

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message is GameMessage) {
            // setPadding takes raw pixels, not dp, and this runs again on every bind.
            textView.setPadding(15, 15, 15, 15)
            textView.text = message.getContent { view ->
                if (message.type == 1) {
                    WebViewActivity.launcher.startWithTitle(view.context, H5constant.URL_RULE_GAME_LUDO, "")
                }
            }
            // LinkMovementMethod lets clickable spans in the content receive taps; without it they
            // would render but ignore touches.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

}

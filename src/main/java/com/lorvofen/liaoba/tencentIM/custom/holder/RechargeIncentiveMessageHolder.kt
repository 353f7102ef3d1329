/*
 * Renders a recharge-reward notice whose display text is followed by a coloured action word. For
 * type 1 this is a remind prompt, and for type 2 a reward prompt; other types show the display
 * text alone. A tap on type 1 or type 2 opens the recharge-reward web page, and a tap on any other
 * type does nothing.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.util2.AppUtils
import app.util2.ResourceUtils
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.tencentIM.custom.message.RechargeIncentiveMessage
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

/**
 * 充值奖励
 */
class RechargeIncentiveMessageHolder(item: View) : MessageContentHolder(item) {

    private val textView = item.findViewById<TextView>(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg is RechargeIncentiveMessage) {
            // The display text's length marks where the action word starts, so the colour span can
            // begin exactly after it.
            val strMessage = msg.onGetDisplayString()
            val colorSpan = ForegroundColorSpan(ResourceUtils.getColor3(R.color.text_menu))
            val contentSpan = SpannableStringBuilder(strMessage)
            when (msg.type) {
                1 -> {
                    //提醒
                    val buttonTip = AppUtils.getStringRes(R.string.recharge_incentive_message_tip_remind_2)
                    contentSpan.append(buttonTip)
                    // For example, with display text of length 10 and an action word of length 4,
                    // the span covers 10 to 14. Inclusive-exclusive means text inserted at 10
                    // would take the colour, but text added after 14 would not.
                    contentSpan.setSpan(colorSpan, strMessage.length, contentSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                2 -> {
                    //领取
                    val buttonTip = AppUtils.getStringRes(R.string.recharge_incentive_message_tip_reward_2)
                    contentSpan.append(buttonTip)
                    contentSpan.setSpan(colorSpan, strMessage.length, contentSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            textView.text = contentSpan
            // Types 1 and 2 share a single destination, so both action words lead to the same
            // page.
            msgContentFrame.setOnClickListener {
                when (msg.type) {
                    1, 2 -> {
                        //跳转充值奖励H5
                        WebViewActivity.launcher.startWithTitle(it.context, H5constant.URL_RECHARGE_REWARD, "")
                    }
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }
}

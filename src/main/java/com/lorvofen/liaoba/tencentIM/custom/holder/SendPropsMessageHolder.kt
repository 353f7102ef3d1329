/*
 * Binds a SendPropsMessage into a chat row as a prop image plus one line of text, and makes the
 * row tappable. The text is built by message type. Most types join a plain prefix to a suffix
 * coloured with text_menu. Types 4 and 5 show plain text only, and unknown types show a default
 * tip with the image hidden. The click listener is set on every bind and switches on the same
 * type. It opens the user's props page with a mall_type extra, their profile, noble details, a
 * chat room or the couple house. Unmatched types show a toast instead.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.custom.message.SendPropsMessage
import com.velrelin.lite.R
import com.velrelin.lite.view.home.mine.activity.PropOfMyActivity
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import app.config.AppNavigator
import app.users.LevelHelper
import app.chatroom4.ChatRoomEnterUtil
import image.ImageLoader
import toast.ToastUtils

class SendPropsMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val textView: TextView = itemView.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_prop_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {

        if (msg !is SendPropsMessage) {
            return
        }
        // The image is loaded for every type; only the fallback branch hides it again.
        ImageLoader.with(imageView.context).load(msg.propUrl).into(imageView)
        val color = ResourceUtils.getColor3(R.color.text_menu)
        val span = ForegroundColorSpan(color)
        // text holds the uncoloured prefix, and its length is where the coloured suffix span
        // starts inside content.
        var text = ""
        val content = SpannableStringBuilder()
        // sequence defaults to the spannable builder. Branches that produce only plain text
        // replace it with a String.
        var sequence: CharSequence = content
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.visibility = View.VISIBLE
        when (msg.type) {
            1, 3, 9, 10 -> {
                text = StringFormatter.format(
                    R.string.gift_send_message_tips_prop_1,
                    msg.text,
                    msg.effectiveTime
                ) + msg.expand
                content.append(text)
                content.append(AppUtils.getStringRes(R.string.gift_send_message_tips_prop_2))
                // Worked example: if text is 10 characters and the prop_2 suffix is 4, content is
                // 14 long and the span covers indices 10 to 14, so only the suffix.
                content.setSpan(span, text.length, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            2 -> {
                // An effectiveTime of exactly "0d" selects the medal text without a duration. Any
                // other value is formatted into medal_1.
                text =
                    (if (msg.effectiveTime == "0d") (AppUtils.getStringRes(R.string.gift_send_message_tips_medal_3)) else
                        (StringFormatter.format(R.string.gift_send_message_tips_medal_1, msg.effectiveTime))) + msg.expand
                content.append(text)
                content.append(AppUtils.getStringRes(R.string.gift_send_message_tips_medal_2))
                content.setSpan(span, text.length, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            4, 5 -> {
                text = StringFormatter.format(
                    R.string.gift_send_message_tips,
                    msg.text,
                    msg.effectiveTime
                ) + msg.expand
                // Types 4 and 5 have no coloured suffix, so the plain String is shown directly.
                sequence = text
            }
            6 -> {
                // isShowVip chooses between a text that carries only effectiveTime and a VIP
                // variant that also includes vipTime.
                text =
                    (if (!msg.isShowVip) StringFormatter.format(
                        R.string.gift_send_message_tips_1,
                        msg.effectiveTime
                    ) else StringFormatter.format(
                        R.string.gift_send_message_tips_vip,
                        msg.vipTime,
                        msg.effectiveTime
                    )) + msg.expand
                content.append(text)
                content.append(AppUtils.getStringRes(R.string.gift_send_message_tips_2))
                content.setSpan(span, text.length, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            7 -> {
                text = StringFormatter.format(
                    R.string.gift_send_message_tips_gift_1,
                    msg.text
                ) + msg.expand
                content.append(text)
                content.append(AppUtils.getStringRes(R.string.gift_send_message_tips_gift_2))
                content.setSpan(span, text.length, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            8 -> {
                // Levels 4 to 7 map to named noble ranks; any other level uses the generic noble
                // string.
                val level = when (msg.level) {
                    4 -> AppUtils.getStringRes(R.string.noble_name4)
                    5 -> AppUtils.getStringRes(R.string.noble_name5)
                    6 -> AppUtils.getStringRes(R.string.noble_name6)
                    7 -> AppUtils.getStringRes(R.string.noble_name7)
                    else -> AppUtils.getStringRes(R.string.noble)
                }
                val content1 = StringFormatter.format(R.string.activation_vip_message_tip_1, level)
                // Level 4 adds tip_2 and levels 5 to 7 add tip_3. Any other level adds no second
                // sentence.
                val content2 = when (msg.level) {
                    4 -> AppUtils.getStringRes(R.string.activation_vip_message_tip_2)
                    5, 6, 7 -> AppUtils.getStringRes(R.string.activation_vip_message_tip_3)
                    else -> ""
                }
                text = content1 + content2 + msg.expand
                content.append(text)
                content.append(AppUtils.getStringRes(R.string.gift_send_message_tips_prop_2))
                // This branch uses EXCLUSIVE_EXCLUSIVE, unlike the others. Nothing is appended
                // afterwards, so it still colours just the suffix.
                content.setSpan(span, text.length, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            11 -> {
                // The validity note is left out when effectiveTime is "0d". Otherwise it is
                // wrapped as " (...)" after the nameplate label.
                val validity =
                    if (msg.effectiveTime != "0d") " (${StringFormatter.format(R.string.prop_validity, msg.effectiveTime)})" else ""
                val nameplate = AppUtils.getStringRes(R.string.prop_nameplate)
                val expand = msg.expand
                val first =
                    StringFormatter.messageFormat(R.string.gift_send_message_tips_nameplate, nameplate, validity)
                content.append(first)
                content.append(expand)
                content.append(AppUtils.getStringRes(R.string.gift_send_message_tips_medal_2))
                // The span starts after the template and expand, which together make up everything
                // appended before the suffix.
                content.setSpan(
                    span,
                    first.length + expand.length,
                    content.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            12 -> {
                // When isOperator is 1, the text is the operator's own ring text, with optional
                // validity and point price. Any other value shows a purchase notice naming
                // buyName, propName and the price.
                if (msg.isOperator == 1) {
                    var validity =
                        if (msg.effectiveTime != "0d") " (${StringFormatter.format(R.string.prop_validity, msg.effectiveTime)})" else ""
                    val name = msg.propName
                    content.append(StringFormatter.messageFormat(R.string.gift_send_message_tips_nameplate, name, validity))
                    // The point line appears only for a positive price. The price is converted
                    // with toInt before formatting.
                    if (msg.price > 0) {
                        validity = StringFormatter.format(R.string.gift_send_message_tips_ring_point, msg.price.toInt().toString())
                        content.append(validity)
                    }
                    content.append(msg.expand)
                } else {
                    content.append(StringFormatter.messageFormat(R.string.couple_house_buy_ring_message, msg.buyName, msg.propName, msg.price.toInt().toString()))
                }
                // The length is recorded before the suffix is appended, so the span covers only
                // the suffix whichever sub-branch built the prefix.
                var index = content.length
                content.append(AppUtils.getStringRes(R.string.gift_send_message_tips_medal_2))
                content.setSpan(span, index, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            else -> {
                // The fallback hides the image loaded above and shows a default tip with no
                // coloured suffix.
                imageView.visibility = View.GONE
                text = AppUtils.getStringRes(R.string.gift_send_message_tips_default)
                sequence = text
            }
        }
        // sequence is either the SpannableStringBuilder or a plain String, so only the spanned
        // branches keep the suffix colour.
        textView.text = sequence
        // Types 1, 3, 9 and 10 open PropOfMyActivity with their own number as mall_type. Type 8
        // opens it with no extra.
        msgContentFrame.setOnClickListener { v ->
            when (msg.type) {
                    1 -> {
                        v.context.startActivity(
                            Intent(v.context, PropOfMyActivity::class.java).putExtra(
                                "mall_type",
                                1
                            )
                        )
                    }
                    2, 11 -> {
                        // Opens the current user's own profile, not the sender's.
                        UserDetailActivity.start(v.context, AppUtils.getUserIdText())
                    }
                    3 -> {
                        v.context.startActivity(
                            Intent(v.context, PropOfMyActivity::class.java).putExtra(
                                "mall_type",
                                3
                            )
                        )
                    }
                    5 -> {
                        AppNavigator.openNobleDetail(v.context, 0)
                    }
                    6, 7 -> {
                        // Enters the room recorded by LevelHelper. An id of 0 or less means there
                        // is no room, and the tap does nothing.
                        val roomId = LevelHelper.instance.getRoomId()
                        if (roomId > 0) {
                            ChatRoomEnterUtil.enterRoomChecked(v.context, roomId.toString())
                        }
                    }
                    8 -> {
                        v.context.startActivity(Intent(v.context, PropOfMyActivity::class.java))
                    }
                    9 -> {
                        v.context.startActivity(
                            Intent(v.context, PropOfMyActivity::class.java).putExtra(
                                "mall_type",
                                9
                            )
                        )
                    }
                    10 -> {
                        v.context.startActivity(
                            Intent(v.context, PropOfMyActivity::class.java).putExtra(
                                "mall_type",
                                10
                            )
                        )
                    }
                    12 -> {
                        CoupleHouseActivity.start(v.context, AppUtils.getUserIdText())
                    }
                    else -> ToastUtils.show(v.context, R.string.gift_send_message_tips_default)
                }
        }
    }
}

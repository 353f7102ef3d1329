/*
 * Binds a SendGiftMessage into a chat row and picks the tap action for the row. Message type picks
 * both. Types 0 and 1 are gifts to a user, type 2 is a club notice and type 3 is a couple-house
 * blessing. Each of these shows a receiver or notice line, a gift image loaded from giftUrl and a
 * formatted gift count. Any other type shows a default tip with the image and the receiver line
 * hidden. Every branch sets the visibility of both views, so a reused holder shows nothing left
 * over from the previous message.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chat.BaseChatFragment
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.velrelin.lite.R
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import image.ImageLoader
import toast.ToastUtils

/**
 * 礼物消息
 */
class SendGiftMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    private val receiverName: TextView = itemView.findViewById(R.id.receiver_name)
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val textView: TextView = itemView.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_gift_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is SendGiftMessage)
            return

        textView.autoLinkMask

        val content = msg
        // 0, 1: gift sent to a user; 2: club notice; 3: couple house blessing
        when (content.type) {
            0, 1 -> {
                // Only group chats say who received the gift; in one-to-one chats the receiver
                // line is hidden.
                if (content.isGroup) {
                    receiverName.visibility = View.VISIBLE
                    val sendText =
                        SpannableStringBuilder("${AppUtils.getStringRes(R.string.send)}")
                    // The leading space separates the tag from the send label. For example,
                    // receiverName "Amy" gives " @Amy", a 5-character string that the span below
                    // covers from 0 to 5.
                    val namePlainText = SpannableStringBuilder(" @${content.receiverName}")
                    // The span is attached before the append. SpannableStringBuilder.append keeps
                    // the span and shifts it past the prefix, so only the @name is coloured.
                    namePlainText.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor3(R.color.special_message_tag)),
                        0,
                        namePlainText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sendText.append(namePlainText)
                    receiverName.text = sendText
                } else {
                    receiverName.visibility = View.GONE
                }
                imageView.visibility = View.VISIBLE
                ImageLoader.with(imageView.context).load(content.giftUrl).into(imageView)
                textView.text = SpanUtils.formatNumber(content.giftNumber)
            }
            2 -> {
                imageView.visibility = View.VISIBLE
                receiverName.visibility = View.VISIBLE
                // Club and blessing notices name the sender, not the receiver, formatted into
                // their own string resources.
                receiverName.text =
                    StringFormatter.format(R.string.notice_send_gift_club, content.senderName)
                ImageLoader.with(imageView.context).load(content.giftUrl).into(imageView)
                textView.text = SpanUtils.formatNumber(content.giftNumber)
            }
            3 -> {
                imageView.visibility = View.VISIBLE
                receiverName.visibility = View.VISIBLE
                receiverName.text =
                    StringFormatter.format(R.string.couple_house_bless_notice_msg, content.senderName)
                ImageLoader.with(imageView.context).load(content.giftUrl).into(imageView)
                textView.text = SpanUtils.formatNumber(content.giftNumber)
            }
            else -> {
                // Unknown types hide both the image and the receiver line, so nothing from an
                // earlier bind stays visible.
                receiverName.visibility = View.GONE
                imageView.visibility = View.GONE
                textView.text = AppUtils.getStringRes(R.string.gift_send_message_tips_default)
            }

        }
        // The listener is replaced on every bind, so a tap always acts on the message bound now.
        // It captures msg, which is already smart-cast to SendGiftMessage.
        msgContentFrame.setOnClickListener { v ->
            val extend = msg
            when (extend.type) {
                0, 1 -> {
                    v.context.let {
                        // The big effect is replayed only when the view's context implements
                        // ChatEventListener and the message carries an effect. Otherwise the tap
                        // does nothing.
                        if (it is BaseChatFragment.ChatEventListener) {
                            extend.getBigEffect()?.let { bigEffect -> it.showBigEffect(bigEffect) }
                        }
                    }
                }
                2 -> {
                    // Joins the room identified by groupChatId. The trailing lambda closes the
                    // chat screen when a ChatActivity hosts the row.
                    TIMManager.getInstanceLazy()
                        .joinAvRoom(v.context, extend.groupChatId, "") {
                            v.context.let {
                                if (it is ChatActivity) {
                                    it.finish()
                                }
                            }
                        }
                }
                3 -> {
                    // Opens the couple house of the current user, not the sender's.
                    CoupleHouseActivity.start(v.context, AppUtils.getUserIdText())
                }
                else -> ToastUtils.show(v.context, R.string.gift_send_message_tips_default)
            }
        }
    }
}

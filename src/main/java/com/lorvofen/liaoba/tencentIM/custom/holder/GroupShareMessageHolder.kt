/*
 * Renders a group-share chat message as an avatar plus text, and routes a tap to either a group
 * details screen or a voice/video room join. The message's type decides both what is drawn and
 * what a tap does. Type 1 shows a formatted group hint followed by a coloured "details >" line.
 * Type 2 shows a room-invite line. Any other type hides the image and shows a default tip. The
 * holder's views are looked up once and reused across binds, so every bind must set each view it
 * changes.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.AppUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import image.ImageLoader

/**
 * 群组邀请(type==1)
 * 房间邀请(type==2)
 */
class GroupShareMessageHolder(item: View) : MessageContentHolder(item) {

    /**
     * Looked up once when the holder is created; the same view is rebound for every message this
     * holder shows.
     */
    private val imageView = item.findViewById<ImageView>(R.id.image)
    private val textView = item.findViewById<TextView>(R.id.text)

    /**
     * Does nothing for a message that is not a GroupShareMessage, so the views keep whatever the
     * previous bind left in them.
     */
    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg is GroupShareMessage) {
            // Set on every bind, for all three types, so a recycled view never keeps a different
            // size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            when (msg.type) {
                1 -> {
                    imageView.visibility = View.VISIBLE
                    ImageLoader.with(imageView.context)
                        .load(ImageUrlUtils.resizeWidthUrl(msg.shareGroupAvatar, 150))
                        .placeholder(R.drawable.ic_default_other)
                        .error(R.drawable.ic_default_other)
                        .into(imageView)
                    //群组邀请
                    val groupSpan = StringFormatter.format(
                        R.string.group_share_to_room_hint,
                        msg.shareGroupName
                    )
                    // The hint and the details line are built separately, so the colour span can
                    // be placed on the details part alone.
                    val groupSpannableString = SpannableStringBuilder(groupSpan)
                    val detailSpan = AppUtils.getStringRes(R.string.details) + " >"
                    val spannableString = SpannableStringBuilder(detailSpan)
                    val color = ResourceUtils.getColor3(R.color.text_normal3)
                    // The span covers the details builder from 0 to its own length before it is
                    // appended. Once appended, only the "details >" text is coloured and the group
                    // hint keeps the default colour.
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The newline puts "details >" on its own line under the hint, for example
                    // "hint text\ndetails >".
                    groupSpannableString.append("\n")
                    groupSpannableString.append(spannableString)
                    textView.text = groupSpannableString
                }
                // Loads the avatar the same way as type 1, but the text is one plain formatted
                // string with no coloured part.
                2 -> {
                    imageView.visibility = View.VISIBLE
                    ImageLoader.with(imageView.context)
                        .load(ImageUrlUtils.resizeWidthUrl(msg.shareGroupAvatar, 150))
                        .placeholder(R.drawable.ic_default_other)
                        .error(R.drawable.ic_default_other)
                        .into(imageView)
                    //房间邀请
                    textView.text = StringFormatter.format(
                        R.string.av_chat_room_help_message_format,
                        msg.shareGroupName
                    )
                }
                else -> {
                    // Hidden here because the other branches make the image visible, and a
                    // recycled view could otherwise still show the last avatar.
                    imageView.visibility = View.GONE
                    textView.text = AppUtils.getStringRes(R.string.gift_send_message_tips_default)
                }
            }
            // Replaced on every bind, so a tap always acts on the message bound last. For a type
            // other than 1 or 2, a tap does nothing.
            msgContentFrame.setOnClickListener {
                when (msg.type) {
                    1 -> {
                        //群组邀请点击
                        val context = it.context
                        // The third argument is true only when the shared TIM group id equals the
                        // message's groupId.
                        GroupInfoDetailsActivity.starter.launch(
                            context,
                            msg.shareGroupId,
                            msg.shareTIMGroupId == msg.groupId
                        )
                    }
                    // Joins the room by the shared TIM group id, passing an empty string as the
                    // second value.
                    2 -> {
                        //房间邀请点击
                        TIMManager.instanceLazy.joinAvRoom(
                            it.context,
                            msg.shareTIMGroupId, ""
                        ) {
                            // The screen is finished only when this context is non-null and is a
                            // ChatActivity. On any other host screen, that screen stays open after
                            // the join.
                            val context = it.context
                            if (context != null && context is ChatActivity) {
                                context.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The same layout is used by the guild and room gather holders, and it supplies the image and
     * text ids found above.
     */
    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message
    }
}

/*
 * Renders a guild-gather invite as a room-style thumbnail plus the message's content text. A tap
 * on type 1 opens the guild by its id through the app navigator. Any other type shows a default
 * toast instead.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config.AppNavigator
import app.util2.loadRoomThumbnail
import com.lorvofen.liaoba.tencentIM.custom.message.GuildGatherMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import image.ImageLoader
import toast.ToastUtils

//家族邀请
class GuildGatherMessageHolder(item: View) : MessageContentHolder(item) {

    private val imageView = item.findViewById<ImageView>(R.id.image)
    private val textView = item.findViewById<TextView>(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg is GuildGatherMessage) {
            // Unlike the group-share holder, the image is never hidden here, so every gather
            // message shows a thumbnail slot.
            ImageLoader.with(imageView.context)
                .loadRoomThumbnail(msg.guildAvatar)
                .into(imageView)
            // The text is taken as-is from the message, with no formatting or fallback.
            textView.text = msg.content
            msgContentFrame.setOnClickListener {
                // The type is read when the tap happens, not when the message is bound, but it
                // comes from the same message captured at bind time.
                when (msg.type) {
                    1 -> {
                        AppNavigator.openFamilyById(it.context, msg.guildId)
                    }
                    else -> {
                        ToastUtils.show(
                            it.context,
                            R.string.gift_send_message_tips_default
                        )
                    }
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message
    }
}

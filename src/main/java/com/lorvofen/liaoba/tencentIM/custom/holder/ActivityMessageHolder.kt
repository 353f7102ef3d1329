/*
 * Renders an ActivityMessage in a chat row as a poster card. The poster image, theme, formatted
 * start time and room id fill views that are looked up once in the constructor. Tapping the card
 * opens the activity detail or shows a tip, depending on the message type. Messages of any other
 * class leave the views untouched.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import image.ImageLoader
import toast.ToastUtils
import app.util2.DateFormatter
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.custom.message.ActivityMessage
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ActivityDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import java.util.Date

class ActivityMessageHolder(item: View) : MessageContentHolder(item) {

    private val imageView: ImageView = item.findViewById(R.id.image_poster)
    private val theme: TextView = item.findViewById(R.id.text_theme)
    private val time: TextView = item.findViewById(R.id.text_time)
    private val room: TextView = item.findViewById(R.id.text_room)

    override fun getVariableLayout(): Int {
        return R.layout.im_item_rong_cloud_activity_poster
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is ActivityMessage) {
            ImageLoader.with(imageView.context).load(bean.imageUrl).into(imageView)
            theme.text = bean.theme
            // startTime is read as milliseconds by Date(long) and shown as month-day hour:minute
            // inside the vote_time string.
            time.text = StringFormatter.formatRes(
                R.string.vote_time,
                DateFormatter.format(Date(bean.startTime), "MM-dd HH:mm")
            )
            room.text = StringFormatter.formatRes(R.string.room_id_format, bean.roomId)

            // Clearing the background and padding lets the poster fill the content frame without a
            // bubble.
            msgContentFrame.setBackground(null)
            msgContentFrame.setPadding(0, 0, 0, 0)
            // The listener is set on every bind and replaces the one left by the row's previous
            // message.
            msgContentFrame.setOnClickListener { v ->
                if (bean.type == 0) {
                    ActivityDetailActivity.start(v.context, bean.activityId)
                } else {
                    ToastUtils.show(v.context, R.string.gift_send_message_tips_default)
                }
            }
        }
    }
}

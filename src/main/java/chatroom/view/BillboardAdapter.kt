/*
 * Creates one TextView per billboard entry for the marquee. It inflates the item layout, shows the
 * bean's value as text, and adds a leading icon for type 1 (hot) or type 2 (contribution).
 */
package chatroom.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMqBillboardBean
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.velrelin.lite.R
import app.util2.SpanUtils

class BillboardAdapter(context: Context) :
    MarqueeAdapter<TextView, ChatRoomMqBillboardBean>(context) {
    override fun createItemView(bean: ChatRoomMqBillboardBean?): TextView =
        (LayoutInflater.from(mContext)
            .inflate(R.layout.view_chat_room_billboard_mq_item, null) as TextView).apply {
            // A null bean leaves the inflated view empty; types other than 1 and 2 get no icon.
            bean?.run {
                text = value
                when (type) {
                    1 -> SpanUtils.setDrawable(this@apply, R.drawable.chat_room_icon_hot, 0)
                    2 -> SpanUtils.setDrawable(this@apply, R.drawable.chat_room_icon_contribution, 0)
                }
            }
        }
}

/*
 * Renders group events as text plus an optional icon and button chosen by type. Type 1 shows the
 * group_created icon with an invite button. Type 2 shows a join icon picked by sex and a welcome
 * button. Other types show the text alone. The button hands taps to the list's item listener,
 * which decides what invite or welcome does.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.util2.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.GroupJoinMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class GroupJoinMessageHolder(item: View) : MessageContentHolder(item) {

    private val content: TextView = item.findViewById(R.id.content)
    private val image: ImageView = item.findViewById(R.id.image)
    private val button: Button = item.findViewById(R.id.btn)

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message !is GroupJoinMessage) {
            return
        }
        content.text = message.content
        when (message.type) {
            1 -> {
                image.visibility = View.VISIBLE
                button.visibility = View.VISIBLE
                button.setText(R.string.invite)
                image.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.icon_custom_message_group_created))
            }
            2 -> {
                image.visibility = View.VISIBLE
                // Hidden when isSelf is true, shown otherwise.
                button.visibility = if (message.isSelf) View.GONE else View.VISIBLE
                button.setText(R.string.welcome)
                image.setImageDrawable(
                    if (message.sex == 2) {
                        ResourceUtils.getDrawable3(R.drawable.icon_custom_message_group_join_female)
                    } else {
                        ResourceUtils.getDrawable3(R.drawable.icon_custom_message_group_join_male)
                    }
                )
            }
            else -> {
                image.visibility = View.GONE
                button.visibility = View.GONE
            }
        }
        // Set for every type, even when the button is hidden; setting it again on each bind keeps
        // the position and message current for the recycled holder.
        button.setOnClickListener {
            onItemClickListener?.onMessageClick(it, position, message)
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_group_join
    }

}

/*
 * Binds a SkillUseMessage into a chat row. The content text is always shown. For messageType 0 or
 * 1 with a skill type from 1 to 5, the row also shows the skill icon, a hit-or-miss status and the
 * other user's circular avatar. messageType also sets the interaction. Type 0 passes taps on the
 * skill and avatar images to the holder's onItemClickListener. Type 1 makes a tap on the content
 * frame join the room given by groupChatId.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import image.ImageLoader
import props.ArenaProps

class SkillUseMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.text)
    private val imageSkill: ImageView = itemView.findViewById(R.id.image_skill)
    private val imageUser: ImageView = itemView.findViewById(R.id.image_user)
    private val imageStatus: ImageView = itemView.findViewById(R.id.image_status)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_use_skill_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is SkillUseMessage) {
            return
        }

        textView.text = msg.getContent()

        if(msg.messageType == 0||msg.messageType == 1){
            // Only types 1 to 5 get an icon from ArenaProps.propIconRes. A type such as 6 hides
            // all three images.
            if(msg.type in 1..5){
                imageSkill.setImageDrawable(ResourceUtils.getDrawable3(ArenaProps.propIconRes(msg.type)))
                // Only hit == 2 counts as a hit; any other value, such as 0 or 1, shows the miss
                // icon.
                imageStatus.setImageDrawable(
                    ResourceUtils.getDrawable3(
                        if (msg.hit == 2) R.drawable.icon_skill_hit else R.drawable.icon_skill_miss
                    )
                )

                ImageLoader.with(imageUser.context).load(ImageUrlUtils.circleAvatarUrl(msg.otherAvatar)).into(imageUser)

                imageUser.visibility = View.VISIBLE
                imageSkill.visibility = View.VISIBLE
                imageStatus.visibility = View.VISIBLE
            } else {
                imageUser.visibility = View.GONE
                imageSkill.visibility = View.GONE
                imageStatus.visibility = View.GONE
            }
        } else {
            imageUser.visibility = View.GONE
            imageSkill.visibility = View.GONE
            imageStatus.visibility = View.GONE
        }

        // Listeners are attached or cleared on every bind, so a rebound holder never keeps click
        // behaviour from a previous message.
        if(msg.messageType == 0){
            imageSkill.setOnClickListener { v ->
                if (onItemClickListener != null) {
                    // The current position and message go to the shared listener. With no listener
                    // set, the tap is ignored.
                    onItemClickListener!!.onMessageClick(v, position, msg)
                }
            }
            imageUser.setOnClickListener { v ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onMessageClick(v, position, msg)
                }
            }
        } else {
            // setOnClickListener marks a view clickable even when given null, so isClickable is
            // reset afterwards to stop the images taking taps.
            imageSkill.setOnClickListener(null)
            imageSkill.isClickable = false
            imageUser.setOnClickListener(null)
            imageUser.isClickable = false
        }

        // The frame listener is set for every messageType but acts only for type 1. It joins the
        // room, and the lambda closes the chat screen when a ChatActivity hosts the row.
        msgContentFrame.setOnClickListener { v ->
            if(msg.messageType == 1){
                TIMManager.getInstanceLazy().joinAvRoom(v.context, msg.groupChatId, ""){
                    v.context.let {
                        if (it is ChatActivity) {
                            it.finish()
                        }
                    }
                }
            }
        }
    }

}

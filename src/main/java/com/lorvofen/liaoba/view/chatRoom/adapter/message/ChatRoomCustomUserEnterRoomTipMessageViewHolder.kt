/*
 * Shows a system-style tip that a user entered the room, with a special background, the user's
 * avatar, their nickname followed by a fixed string, and a new-user badge. Clicks go to the
 * payload's listener with code 1 from the avatar and code 2 from the action button. Each view
 * stores its own last accepted click time, so a click within 800 ms of that time is ignored.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.AppUtils
import app.util2.loadAvatar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders
import view.ext.getLastClickTime
import view.ext.setLastClickTime

/**
 * 房间内用户进入提醒处理
 */
class ChatRoomCustomUserEnterRoomTipMessageViewHolder(itemView: View, payload: Any) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage?>(
    itemView, payload) {

    private val ll_root: LinearLayout = itemView.findViewById(R.id.ll_talk_msg_root) //整体背景
    private val iv_avatar: ImageView = itemView.findViewById(R.id.iv_sender_avatar) //头像
    private val tv_tip: TextView = itemView.findViewById(R.id.tv_tip) //提示信息
    private val btn_action: ImageView = itemView.findViewById(R.id.btn_action) //行动按钮
    private val iv_new_user: ImageView = itemView.findViewById(R.id.iv_new_user)//如果是新用户显示其字样

    /**
     * Set by the first accepted action click; while it is true, more action clicks do not reach
     * the listener.
     */
    private var actionClicked = false

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        if(message == null) return
        ll_root.setBackgroundResource(R.drawable.bg_chat_room_system_message) //更换特殊消息背景
        btn_action.setImageResource(R.drawable.chat_room_talk_auto_up_mic) //默认开启自动上麦
        // Reset on every bind so a reused row starts with the button enabled.
        actionClicked = false

        // With no user, the method returns here, so the tip text, avatar, click listeners and
        // badge keep the previous bind's values.
        val u = message.chatRoomUser ?: return

        //1.设置提示信息
        tv_tip.text = "${u.nickname} ${AppUtils.getStringRes(R.string.talk_send_enter_the_room)}"

        val itemPayload = payload as? Payload
        //2.加载头像
        iv_avatar.loadAvatar(u.avatar)

        //3.添加点击事件（每个View 800ms内的重复点击忽略）
        iv_avatar.setOnClickListener {
            val curTime = System.currentTimeMillis()
            // For example, with the last accepted click at 1000 ms, a click at 1700 gives 700 and
            // is ignored, while one at 1801 gives 801 and fires. Ignored clicks do not update the
            // stored time.
            if(curTime - iv_avatar.getLastClickTime() > 800L){
                itemPayload?.listener?.onUserAction(1,u)
                iv_avatar.setLastClickTime(curTime)
            }
        }
        btn_action.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if(curTime - btn_action.getLastClickTime() > 800L){
                // The action fires at most once per bind; later clicks only refresh the stored
                // click time.
                if(!actionClicked){
                    itemPayload?.listener?.onUserAction(2,u)
                    actionClicked = true
                    btn_action.setImageResource(R.drawable.chat_room_talk_auto_up_mic_un_click)
                }
                btn_action.setLastClickTime(curTime)
            }
        }

        //如果是新用户显示其新字样
        iv_new_user.visibility = if(u.isNew) View.VISIBLE else View.GONE

    }


    class Payload {
        var listener: UserActionListener? = null
    }

    interface UserActionListener{
        fun onUserAction(pos: Int, user: ChatRoomUser) //1:查看资料 2:帮上公麦/麦上自动上麦
    }
}

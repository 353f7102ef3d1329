/*
 * Displays star-reward tiers for chat-room tasks. The tier label and icon come from the row's
 * adapter position, while the reward button's look and text come from item.status. rewardVisible,
 * which starts false, sets the button's visibility on each bind. onCreateDefViewHolder sizes every
 * item to a third of the usable width and underlines the detail text once per holder.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.task.StarInfo
import com.velrelin.lite.R
import app.util2.DensityUtils
import app.util2.getString3

class ChatRoomTaskRewardAdapter protected constructor(): BaseQuickAdapter<StarInfo, BaseViewHolder>(0) {

    private var rewardVisible = false

    override fun convert(holder: BaseViewHolder, item: StarInfo) {

        // Positions 0 to 2 map to the one-, two- and three-star strings and icons 1 to 3. Position
        // 3 and later reuse the third icon and format the label with position + 1, so position 4
        // shows "5".
        when(holder.adapterPosition){
            0 -> {
                holder.setText(R.id.star , R.string.one_star)
                holder.setImageResource(R.id.image_star , R.drawable.icon_chat_room_task_reward_1)
            }
            1 ->{
                holder.setText(R.id.star , R.string.two_star)
                holder.setImageResource(R.id.image_star , R.drawable.icon_chat_room_task_reward_2)
            }
            2 ->{
                holder.setText(R.id.star , R.string.three_star)
                holder.setImageResource(R.id.image_star , R.drawable.icon_chat_room_task_reward_3)
            }

            else -> {
                holder.setText(R.id.star ,
                    getString3(R.string.medal_name_level27 , (holder.adapterPosition + 1).toString()))
                holder.setImageResource(R.id.image_star , R.drawable.icon_chat_room_task_reward_3)
            }
        }

        holder.setVisible(R.id.reward , rewardVisible)
        // Status 1 gives the highlighted button with the use text, and status 2 the normal button
        // with the used text. Any other value, including 0, shows the normal button marked locked.
        when(item.status){
            1 ->{
                holder.setBackgroundResource(R.id.reward , R.drawable.icon_chat_room_task_reward_btn_pre)
                holder.setText(R.id.reward , R.string.backpack_prop_use)
            }
            2 ->{
                holder.setBackgroundResource(R.id.reward , R.drawable.icon_chat_room_task_reward_btn_nor)
                holder.setText(R.id.reward , R.string.used)
            }
            else ->{
                holder.setBackgroundResource(R.id.reward , R.drawable.icon_chat_room_task_reward_btn_nor)
                holder.setText(R.id.reward , R.string.locked)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val v = super.onCreateDefViewHolder(parent, viewType)
        // Three items share the screen width minus 68dp, with integer division dropping any
        // remainder. For example, on a 1080px screen where dp2px(68f) returns 204, each item is
        // (1080 - 204) / 3 = 292px wide.
        val width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(68f)) / 3
        v.getView<RelativeLayout>(R.id.item).layoutParams.width = width
        val textView = v.getView<TextView>(R.id.detail)
        // Assigning flags replaces every paint flag with the underline flag alone, clearing
        // anti-aliasing. That is why the next line turns anti-aliasing back on.
        textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        textView.paint.isAntiAlias = true
        return v
    }
}

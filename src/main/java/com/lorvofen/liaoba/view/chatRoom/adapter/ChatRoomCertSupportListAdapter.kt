/*
 * Lists room members for certification support with avatar, nickname and user number. Admin status
 * picks the row style. Admins get the normal name colour, a hint-coloured status and an icon, both
 * chosen by is_receive. Other members get a hint-coloured name, a fixed hex-coloured "left" status
 * and a hidden icon.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.velrelin.lite.R
import app.util2.ResourceUtils
import app.util2.loadAvatar
import image.ImageLoader
import image.ImageRequestManager

class ChatRoomCertSupportListAdapter protected constructor() :
    BaseAdapter<ChatRoomOnlineMember, BaseViewHolder>(
        0
    ) {

    /**
     * Lazy, so ImageLoader.with runs at the first bind, once the adapter's context is available.
     */
    private val requestManager: ImageRequestManager by lazy { ImageLoader.with(context) }

    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {
        loadAvatar(requestManager, item.getAvatar()).into(holder.getView<ImageView>(R.id.avatar))


        holder.setText(R.id.tv_name, item.getNickname())

        holder.setText(R.id.tv_user_no, item.getUser_no())

        // Both branches set the name colour, status colour, status text and icon visibility, so a
        // recycled row never keeps the other style.
        if (item.isAdmin()) {
            holder.setTextColor(R.id.tv_name, ResourceUtils.getColor3(R.color.text_normal))
            holder.setTextColor(R.id.tv_status, ResourceUtils.getColor3(R.color.text_hint))
                .setText(
                    R.id.tv_status,
                    if (item.is_receive == 1)
                        R.string.received
                    else
                        R.string.not_receive
                )
            // Only is_receive equal to 1 counts as received; any other value, 0 included, shows
            // the not-received text and icon.
            holder.setVisible(R.id.icon_status, true)
            holder.setImageDrawable(
                R.id.icon_status,
                ResourceUtils.getDrawable3(
                    if (item.is_receive == 1)
                        R.drawable.chat_room_cert_icon_reward_status1
                    else
                        R.drawable.chat_room_cert_icon_reward_status2
                )
            )
        } else {
            holder.setTextColor(R.id.tv_name, ResourceUtils.getColor3(R.color.text_hint))
            holder.setTextColor(R.id.tv_status, Color.parseColor("#d84700"))
                .setText(R.id.tv_status, R.string.left)
            // Uses invisible rather than gone, so the icon's space stays reserved and rows line
            // up.
            holder.setVisible(R.id.icon_status, false)
        }

    }

}

/*
 * Binds online room members into a selectable list showing avatar, nickname, an "ID:"-prefixed
 * user number and a checkbox that mirrors isSupport().
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import app.util2.loadAvatar
import image.ImageRequestManager

class ChatRoomCertAdminSelectListAdapter protected constructor() :
    BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(0) {

    private lateinit var requestManager: ImageRequestManager

    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {
        loadAvatar(requestManager, item.getAvatar()).into(holder.getView<ImageView>(R.id.image_avatar))


        holder.setText(R.id.text_nick, item.getNickname())

        // A user number of 1024 shows as "ID:1024".
        holder.setText(R.id.text_id, "ID:${item.getUser_no()}")

        holder.getView<CheckBox>(R.id.checkbox).apply {
            // The checkbox is reset from the item on each bind, so its shown state follows
            // isSupport() rather than earlier taps on a recycled view.
            isChecked = item.isSupport()
        }

    }

}

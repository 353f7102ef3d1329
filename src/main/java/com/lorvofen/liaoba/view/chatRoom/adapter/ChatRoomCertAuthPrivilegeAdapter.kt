/*
 * Binds each privilege entry to one label: the label shows the entry's name string, with its icon
 * attached to the text by SpanUtils.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertPrivilegeBean
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.velrelin.lite.R
import app.util2.SpanUtils

class ChatRoomCertAuthPrivilegeAdapter :
    BaseAdapter<RoomCertPrivilegeBean, BaseViewHolder>(
        R.layout.item_chat_room_cert_auth_privilege
    ) {

    override fun convert(holder: BaseViewHolder, item: RoomCertPrivilegeBean) {
        // Entries missing either resource return early, so the view keeps whatever it was showing
        // before.
        if (item.getNameRes() == 0 || item.getIconRes() == 0) {
            return
        }
        holder.setText(R.id.tv_auth, item.getNameRes())
        fun getVip() {
            // Runs after setText so the icon attaches to the label's current name.
            SpanUtils.setDrawable(holder.getView<TextView>(R.id.tv_auth), item.getIconRes(), 2)
        }
        getVip()
    }

}

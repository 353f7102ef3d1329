/*
 * Binds AVChatRoomTopMessageBean rows into item_av_chat_room_top_message through data binding: the
 * avatar image from url, a formatted user id from no, and one "nick: content" line.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import image.ImageLoader
import app.util2.StringFormatter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemAvChatRoomTopMessageBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter

class TopMessageAdapter :
    BaseDBAdapter<AVChatRoomTopMessageBean, ItemAvChatRoomTopMessageBinding>(R.layout.item_av_chat_room_top_message) {

    init {
        // Registering the avatar as a child click view lets the adapter's child click listener
        // receive taps on it.
        addChildClickViewIds(R.id.top_user_avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomTopMessageBinding>,
        item: AVChatRoomTopMessageBean
    ) {
        val dataBinding = holder.dataBinding
        // A row without a binding is left unbound.
        if (dataBinding != null) {
            ImageLoader.with(dataBinding.topUserAvatar)
                .load(item.url)
                .into(dataBinding.topUserAvatar)

            dataBinding.topUserId.text = StringFormatter.formatRes(
                R.string.user_id_format, item.no
            )
            // Example: nick "abc" and content "hi" give "abc: hi".
            dataBinding.topMsgContent.text =
                StringFormatter.format("%s: %s", item.nick, item.content)
        }
    }
}

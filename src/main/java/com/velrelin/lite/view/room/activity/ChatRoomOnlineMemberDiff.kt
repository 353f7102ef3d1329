/*
 * DiffUtil callback that treats online members as the same item when user_id matches and as
 * unchanged when avatar matches; other fields are not compared.
 */
package com.velrelin.lite.view.room.activity

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember

internal class ChatRoomOnlineMemberDiff : DiffUtil.ItemCallback<ChatRoomOnlineMember>() {

    override fun areContentsTheSame(oldItem: ChatRoomOnlineMember, newItem: ChatRoomOnlineMember): Boolean {
        // TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(oldItem.avatar, newItem.avatar)
    }

    override fun areItemsTheSame(oldItem: ChatRoomOnlineMember, newItem: ChatRoomOnlineMember): Boolean {
        return TextUtils.equals(oldItem.user_id, newItem.user_id)
    }
}

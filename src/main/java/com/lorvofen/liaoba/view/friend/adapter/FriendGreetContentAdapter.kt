/*
 * Binds each greeting string to the text_greet view of one item_friend_content row, and does
 * nothing else per row.
 */
package com.lorvofen.liaoba.view.friend.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R

class FriendGreetContentAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_content) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_greet, item)
    }
}

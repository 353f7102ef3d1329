/*
 * Shows greeting rows in two forms, chosen by item view type: normal rows with the entry's content
 * and an avatar, and hint rows whose text depends on tipsType. The avatar comes from the shared
 * user cache rather than from the bean. Partial updates go through the payload overload, which can
 * refresh only the content text.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.velrelin.lite.R
import image.ImageLoader
import image.ImageRequestManager
import app.users.UserCache
import app.util2.SpanUtils
import app.ui.util.getStringRes
import app.util2.loadAvatarRequest

class FriendGreetUserAdapter(mContext: Context) : BaseLoadMoreMultipleItemQuickAdapter<FriendGreetBean, BaseViewHolder>() {
    var viewMode: Int = 0

    init {
        // Type 0 is the normal greeting row and type 1 is the hint row; convert branches on these
        // same numbers.
        addItemType(0, R.layout.item_friend_greet_user)
        addItemType(1, R.layout.item_friend_greet_user_hint)
    }

    /**
     * Built once from the constructor's context and reused for every avatar load.
     */
    private val requestManager: ImageRequestManager = ImageLoader.with(mContext)

    override fun convert(holder: BaseViewHolder, item: FriendGreetBean) {
        // Item type 1 is a hint row; its text depends on the tips type
        if (holder.itemViewType == 1) {
            // A tipsType other than 1 or 2 sets nothing on the hint row.
            when (item.tipsType) {
                1 -> {
                    val builder = SpannableStringBuilder()
                    // The first tip string is colored and followed by a space and the plain second
                    // tip string, all in one span builder.
                    builder.append(SpanUtils.colorText(getStringRes(R.string.say_hint_follow_tips1), Color.parseColor("#4f7eaf"))).append(" ")
                            .append(getStringRes(R.string.say_hint_follow_tips2))
                    holder.setText(R.id.content, builder)
                }
                2 -> {
                    val builder = SpannableStringBuilder()
                    builder.append(getStringRes(R.string.say_hint_vip_tips1))
                    holder.setText(R.id.content, builder)
                }
            }
        } else {
            holder.setText(R.id.content, item.content)
            // Every normal row loads UserCache.avatar, so all rows show the same avatar whatever
            // the item.
            requestManager.loadAvatarRequest(UserCache.avatar).into(holder.getView<ImageView>(R.id.avatar))
        }
    }

    /**
     * An empty payload list falls back to a full bind through super. A first payload of 1 skips
     * the avatar reload. Any other payload changes nothing.
     */
    override fun convert(holder: BaseViewHolder, item: FriendGreetBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else if (payloads[0] == 1) {
            // Payload 1: only the content text changed
            holder.setText(R.id.content, item.content)
        }
    }
}

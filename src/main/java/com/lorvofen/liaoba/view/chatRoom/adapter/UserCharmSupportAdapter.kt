/*
 * Shows a charm support ranking in which each User row gets a nickname, a one-based rank, a
 * support amount and an avatar, and the first three positions get crown images.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import app.util2.ResourceUtils
import app.util2.avatar
import image.ImageLoader

class UserCharmSupportAdapter(context: Context) : BaseLoadMoreQuickAdapter<User, BaseViewHolder>(R.layout.item_chat_room_user_support) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    override fun convert(holder: BaseViewHolder?, item: User?) {
        if (holder == null || null == item) return
        holder.setText(R.id.user_name, item.nickname)
        holder.setText(R.id.user_rank, "${holder.adapterPosition + 1}")
        // costValue is converted with toInt() and printed with %d, so the amount is shown as an
        // Int.
        holder.setText(R.id.support_gold, (String.format("%d", item.costValue.toInt())))
        requestManager.avatar(item.avatar).into(holder.getView<ImageView>(R.id.user_avatar))
        holder.getView<ImageView>(R.id.rank_img).apply {
            // Positions 0, 1 and 2 pick the king1 to king3 images. Any later position hides the
            // view, and return@apply leaves the block before setImageDrawable, so the view stays
            // GONE. For example, position 4 shows rank "5" with no image.
            val drawable = when (holder.adapterPosition) {
                0 -> ResourceUtils.getDrawable3(R.drawable.chat_room_vote_king1)
                1 -> ResourceUtils.getDrawable3(R.drawable.chat_room_vote_king2)
                2 -> ResourceUtils.getDrawable3(R.drawable.chat_room_vote_king3)
                else -> {
                    visibility = View.GONE
                    return@apply
                }
            }
            setImageDrawable(drawable)
            visibility = View.VISIBLE
        }
    }
}

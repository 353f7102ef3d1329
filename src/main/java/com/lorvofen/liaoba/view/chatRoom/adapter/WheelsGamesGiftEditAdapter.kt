/*
 * Binds wheel-game gift options. Each row shows either a hint or the chosen gift's image and
 * count, with a delete button on rows after the first two.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.velrelin.lite.R
import app.util2.ImageUrlUtils
import image.ImageLoader

class WheelsGamesGiftEditAdapter(context: Context) : BaseQuickAdapter<TurnTextBean, BaseViewHolder>(R.layout.item_chat_room_wheel_edit_gift) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        addChildClickViewIds(R.id.delete)
    }

    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        // An empty giftUrl means no gift: the hint shows, the count is cleared and the image is
        // gone. Otherwise the image loads from a URL resized to width 50, and the count reads, for
        // example, "x3" for a giftNum of 3.
        if (TextUtils.isEmpty(item.giftUrl)) {
            holder.setVisible(R.id.tv_hint, true)
            holder.setText(R.id.gift_num, "")
            holder.setGone(R.id.gift_img, true)
        } else {
            holder.setVisible(R.id.tv_hint, false)
            holder.setGone(R.id.gift_img, false)
            requestManager.load(ImageUrlUtils.resizeWidthUrl(item.giftUrl, 50)).into(holder.getView<ImageView>(R.id.gift_img))
            holder.setText(R.id.gift_num, "x${item.giftNum}")
        }
        holder.setGone(R.id.delete, holder.adapterPosition < 2)
    }
}

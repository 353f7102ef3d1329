/*
 * Binds each ChatRoom into a data-bound card showing the avatar, online count, name, report text
 * and country flag. One image request manager and one corner-rounding option set are created with
 * the adapter and shared across every bind.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemHomeNewRoomBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import image.ImageLoader
import com.bumptech.glide.request.RequestOptions
import app.util2.DensityUtils
import app.util2.GlideUtils
import app.util2.ImageUrlUtils

class ChatRoomNewAdapter(context: Context) :
    BaseDBAdapter<ChatRoom, ItemHomeNewRoomBinding>(R.layout.item_home_new_room) {

    private val requestManager = ImageLoader.with(context)

    //图片圆角
    private val cornerTransform: RequestOptions =
        GlideUtils.getDefaultOptions(DensityUtils.dp2px(context, 10f))


    override fun convert(holder: BaseDataBindingHolder<ItemHomeNewRoomBinding>, item: ChatRoom) {
        holder.dataBinding?.let {
            // The avatar URL is rewritten to a 200 px square crop before the rounded corners are
            // applied.
            requestManager.load(ImageUrlUtils.cropFillSquareUrl(item.room_avatar, 200))
                .apply(cornerTransform)
                .into(
                    it.imageAvatar
                )
            it.textOnline.text = item.online_num.toString()
            it.textRoomName.text = item.room_name
            it.textDesc.text = item.room_report
            // The flag view is shown only when country is non-empty, but the load below still runs
            // on every bind.
            it.imageCountry.isVisible = item.country.isNotEmpty()
            requestManager.load(item.country).into(
                it.imageCountry
            )
        }
    }

}

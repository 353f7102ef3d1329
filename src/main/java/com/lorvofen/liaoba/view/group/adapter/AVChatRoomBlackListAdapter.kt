/*
 * Shows the members of a chat room's block list in a paged list. Each row has an avatar, the
 * nickname with ID and a gender icon, and a time line that ends with the operator's name. The
 * state manager turns off the loading view and uses a dark empty layout. Taps on each row's remove
 * view go through the library's child click listener.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.loadAvatar
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemAvChatRoomBlackListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import view.ext.setLeftDrawableAutoMirrored

class AVChatRoomBlackListAdapter(context: Context) : BaseLoadMordDBAdapter<AVChatRoomBlackMemBean, ItemAvChatRoomBlackListBinding>(R.layout.item_av_chat_room_black_list) {
    private val requestManager = ImageLoader.with(context)
    /**
     * Parsed once per adapter, so every row reuses the same color int for the operator name.
     */
    private val opNicknameColor = Color.parseColor("#445ecc")

    init {
        stateManager.run {
            setLoadingEnabled(false)
            setEmptyViewEnabled(true)
            setEmptyViewResId(R.layout.empty_view_dark)
        }
        // Registering the id makes clicks on each row's remove view reach the child click listener
        // set by the screen.
        addChildClickViewIds(R.id.remove)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAvChatRoomBlackListBinding>, item: AVChatRoomBlackMemBean) {
        holder.dataBinding?.run {
            requestManager.loadAvatar(item.avatar).into(avatar)
            // With nickname Ann and userNo 1001 the text reads Ann (ID:1001).
            tvContent.text = StringFormatter.format("%s (ID:%s)", item.nickname, item.userNo)
            tvContent.setLeftDrawableAutoMirrored(AppUtils.getGenderIcon(item.sex))
            // Text is the countdown label, then openTime formatted to the minute, a tab, and the
            // operator name in color; a null opNickname falls back to Admin.
            time.text = SpannableStringBuilder(AppUtils.getStringRes(R.string.countdown))
                .append(DateFormatter.format(item.openTime, "yyyy-MM-dd HH:mm"))
                .append("\t")
                .append(SpanUtils.colorText(item.opNickname ?: "Admin", opNicknameColor))
        }
    }
}

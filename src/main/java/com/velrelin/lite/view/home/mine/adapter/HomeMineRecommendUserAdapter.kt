/*
 * Shows recommended users as an avatar plus a gender icon, and opens a user's room on tap. Avatars
 * load through the RequestManager passed in, so Glide ties those loads to whatever that manager
 * was created for. The click listener registered at construction enters item.roomId first, then
 * records a screen event.
 */
package com.velrelin.lite.view.home.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.HomeRecommendUser
import com.velrelin.lite.R
import app.analytics.AnalyticsManager
import app.chatroom4.ChatRoomEnterUtil
import app.util2.AppUtils

class HomeMineRecommendUserAdapter(private val requestManager: RequestManager) : BaseQuickAdapter<HomeRecommendUser, BaseViewHolder>(R.layout.item_home_mine_recommend_user) {

    init {
        setOnItemClickListener { adapter, view, position ->
            val item = getItem(position)
            ChatRoomEnterUtil.enterRoom(view.context, item.roomId);
            AnalyticsManager.getInstance().trackScreen("SC_Room_My_Recently_Following_Avatar")
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: HomeRecommendUser) {
        requestManager.load(item.avatar).into(baseViewHolder.getView<ImageView>(R.id.avatar))
        baseViewHolder.setImageDrawable(R.id.sex, AppUtils.getGenderIcon(item.sex))
    }


}

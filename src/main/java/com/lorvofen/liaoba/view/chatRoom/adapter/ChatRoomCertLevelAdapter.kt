/*
 * Binds certification level rows. Each row shows the creator support, the admin count times the
 * admin support, and a nested horizontal RecyclerView. That nested list draws one star per level
 * through the inner StarAdapter. Rows whose view type is 1 return before any of this and keep
 * their layout as inflated.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.velrelin.lite.R
import app.util2.ResourceUtils

class ChatRoomCertLevelAdapter :
    BaseMultiItemQuickAdapter<RoomCertInfo.LevelInfo, BaseViewHolder>() {

    private lateinit var mContext: Context

    override fun convert(holder: BaseViewHolder, item: RoomCertInfo.LevelInfo) {
        if (holder.itemViewType == 1) {
            return
        }

        fun getViewSupport() {
            // The admin text reads "3*50" for 3 admins with support 50.
            holder.setText(R.id.tv_support_creator, item.getCreatorSupport())
                .setText(R.id.tv_support_admin, "${item.getAdminNum()}*${item.getAdminSupport()}")
        }
        getViewSupport()

        fun getViewLevel() {
            // getViewOrNull lets a layout without recycler_level skip the stars instead of
            // failing.
            holder.getViewOrNull<RecyclerView>(R.id.recycler_level)?.let {
                // A new layout manager and StarAdapter are made on every bind, replacing whatever
                // the recycled row held.
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = StarAdapter()
                //每一级显示一颗星
                adapter.setList(ArrayList<Int>().apply {
                    // Level 3 gives [1, 2, 3] and three stars; level 0 or below gives an empty
                    // range and no stars.
                    for (i in 1..item.getLevel()) {
                        add(i)
                    }
                })
                it.adapter = adapter
            }
        }
        getViewLevel()
    }

    inner class StarAdapter() :
        BaseAdapter<Any, BaseViewHolder>(R.layout.item_chat_room_cert_support_start) {
        override fun convert(holder: BaseViewHolder, o: Any) {
            // Items are cast through Number to Int; the value does not affect drawing, since every
            // star uses the same drawable.
            val i: Int = (o as Number).toInt()
            bindStar(holder, i)
        }

        protected fun bindStar(holder: BaseViewHolder, i: Int) {
            holder.setImageDrawable(R.id.image, ResourceUtils.getDrawable3(R.drawable.chat_room_cert_star))
        }
    }
}

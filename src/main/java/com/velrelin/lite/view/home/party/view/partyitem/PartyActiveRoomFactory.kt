/*
 * Builds a home-feed section that shows room activities in a horizontal list with a title and a
 * more link. setup installs the inner adapter, layout manager, spacing and click handlers on a
 * holder. bind then pushes the item's list into that installed adapter, so it does nothing on a
 * holder setup has not prepared. Tapping a card enters its room, and the more link starts
 * ActivitySquareActivity.
 */
package com.velrelin.lite.view.home.party.view.partyitem

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.chatroom4.ChatRoomEnterUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeRoomActivity
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.view.room.activity.ActivitySquareActivity
import image.ImageLoader
import app.home.marquee.BasePartyProvider
import com.bumptech.glide.request.RequestOptions
import app.util2.DensityUtils

class PartyActiveRoomFactory : BasePartyProvider() {

    override fun bind(holder: BaseViewHolder, data: PartyItem<Any>) {
        // Because element types are erased, the cast only checks that data is a MutableList. When
        // data is not a list, the rows already shown stay as they were.
        val list = data.data as? MutableList<HomeRoomActivity>
        if (list != null) {
            holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                // Rows are replaced only in the adapter that setup installed; any other adapter is
                // left untouched.
                if (this.adapter != null && this.adapter is HomeDiscoveryRoomActivityAdapter) {
                    (adapter as HomeDiscoveryRoomActivityAdapter).setList(list)
                }
            }
        }
    }

    override fun setup(holder: BaseViewHolder, viewType: Int) {
        val context = holder.itemView.context
        holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
            adapter = HomeDiscoveryRoomActivityAdapter()
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val space = DensityUtils.dp(10f)
            // The color is transparent, so the decoration draws nothing visible; 10dp goes into
            // both of its size arguments.
            addItemDecoration(
                DividerDecoration(
                    context,
                    R.color.transparent,
                    space,
                    space
                )
            )
            // Reassigning layoutParams, rather than only editing height, makes the view request a
            // new layout, so the list wraps the height of its cards.
            layoutParams = layoutParams.apply {
                height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        holder.getViewOrNull<TextView>(R.id.item_title)?.apply {
            this.setText(R.string.activity_chat_room)
        }
        holder.getViewOrNull<View>(R.id.item_more)?.apply {
            this.setOnClickListener {
                openSquareActivity(it)
            }
        }
    }

    companion object {
        private fun openSquareActivity(view: View) {
            val intent = Intent(view.context, ActivitySquareActivity::class.java)
            ContextCompat.startActivity(view.context, intent, null)
        }
    }

    inner class HomeDiscoveryRoomActivityAdapter() :
        BaseQuickAdapter<HomeRoomActivity, BaseViewHolder>(
            R.layout.item_home_discovery_room_activity
        ) {

        /**
         * Built once per adapter and reused for every row. Disk caching is chosen automatically,
         * the memory cache is kept, and the same color is shown both while loading and on failure.
         */
        private val requestOptions = RequestOptions().apply {
            diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            skipMemoryCache(false)
            placeholder(R.color.image_preload_color_activity)
            error(R.color.image_preload_color_activity)
        }

        init {
            // The tapped row's room_id is passed as a string, together with the tapped view's
            // context, to enterRoomChecked.
            setOnItemClickListener { _, view, position ->
                val item = getItem(position)
                val context = view.context
                ChatRoomEnterUtil.enterRoomChecked(context, item.room_id.toString())
            }
        }

        override fun convert(holder: BaseViewHolder, item: HomeRoomActivity) {
            // The numbers go through toString so the text overload of setText is used; a raw Int
            // would be taken as a string resource id.
            holder.setText(R.id.activity_subscribe_num,item.number.toString())
            holder.setText(R.id.activity_title,item.title)
            holder.setText(R.id.hot_num,item.online_number.toString())
            holder.getViewOrNull<ImageView>(R.id.activity_image)?.apply {
                ImageLoader.with(this).load(item.url).apply(requestOptions)
                    .into(holder.getView<ImageView>(R.id.activity_image))
            }

        }
    }
}

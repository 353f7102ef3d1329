/*
 * Builds a home-feed event section: a titled vertical list of event images, each handing its jump
 * target to JumpUtils when tapped. setup installs the adapter and layout on a holder, and bind
 * later refreshes the list only if that adapter is present.
 */
package com.velrelin.lite.view.home.party.view.partyitem

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeActivities
import com.velrelin.lite.bean.party.PartyItem
import image.ImageLoader
import app.home.marquee.BasePartyProvider
import com.bumptech.glide.request.RequestOptions
import app.users.JumpUtils
import app.util2.DensityUtils

class PartyActivitiesFactory : BasePartyProvider() {

    override fun bind(holder: BaseViewHolder, data: PartyItem<Any>) {
        holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
            val adapter = this.adapter
            if (adapter != null) {
                // Unlike the room section, data that is not a list becomes an empty list, so the
                // section is cleared instead of keeping old rows. The cast checks only the list
                // type, not its elements.
                val list = data.data as? MutableList<HomeActivities> ?: ArrayList()
                if (adapter is ActivityAdapter) {
                    adapter.setList(list)
                }
            }
        }
    }

    override fun setup(holder: BaseViewHolder, viewType: Int) {
        val context = holder.itemView.context
        holder.getViewOrNull<AppCompatTextView>(R.id.tv_title)?.apply {
            this.setText(R.string.event)
        }
        holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
            adapter = ActivityAdapter()
            // With only a context given, LinearLayoutManager lays the rows out vertically.
            layoutManager = LinearLayoutManager(context)
            val space = DensityUtils.dp(10f)
            // Only the first size argument gets 10dp, and the second gets 0, unlike the horizontal
            // room list.
            addItemDecoration(
                DividerDecoration(
                    context,
                    R.color.transparent,
                    space,
                    0
                )
            )
            // Reassigning the params triggers a new layout, so the list wraps all of its rows.
            layoutParams = layoutParams.apply {
                height =
                    RecyclerView.LayoutParams.WRAP_CONTENT
            }
        }
    }

    inner class ActivityAdapter : BaseQuickAdapter<HomeActivities, BaseViewHolder>(R.layout.item_home_activities) {

        private val requestOptions = RequestOptions().apply {
            diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            skipMemoryCache(false)
            placeholder(R.color.image_preload_color_activity)
            error(R.color.image_preload_color_activity)
        }
        init {
            setOnItemClickListener { _, view, position ->
                val item = getItem(position)
                // The row's jump_type and jump_value are handed unchanged to navigateTo.
                JumpUtils.navigateTo(item.jump_type, item.jump_value)
            }
        }
        override fun convert(holder: BaseViewHolder, item: HomeActivities) {
            // Only the avatar image is bound; requestOptions shows the preload color while loading
            // and on error.
            holder.getViewOrNull<ShapeableImageView>(R.id.activity_image)?.apply {
                ImageLoader.with(this).load(item.avatar).apply(requestOptions).into(this)
            }
        }


    }

}

/*
 * Shows discovered families as cards, each with a hexagon avatar, name, member count, report text
 * and a horizontal strip of supporter avatars. onCreateDefViewHolder builds the nested strip once
 * per holder with a horizontal layout manager, the shared recycledViewPool and a
 * RoomOnlineAdapter, and convert then only updates that inner adapter. The card at adapter
 * position 0 gets the first colour set and background, and every other position gets the second
 * set. requestManager and recycledViewPool are lateinit and must be set before the first holder is
 * created.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.view.main.wedget.HexagonImageView
import com.velrelin.lite.R
import com.velrelin.lite.view.home.mine.adapter.RoomOnlineAdapter
import app.util2.getDrawable3

class HomeDiscoverFamilyAdapter protected constructor() :
    BaseQuickAdapter<FamilyBean, BaseViewHolder>(0) {
    private lateinit var requestManager: RequestManager
    private lateinit var recycledViewPool: RecyclerView.RecycledViewPool

    override fun convert(holder: BaseViewHolder, item: FamilyBean) {
        val avatarView: HexagonImageView = holder.getView(R.id.family_avatar)
        requestManager.load(item.family_avatar)
            .into(avatarView)
        // Both branches set every styled property, so a holder moving between position 0 and any
        // other position never keeps the other style; a position of -1 also takes the else branch.
        if (holder.adapterPosition == 0) {
            holder.setBackgroundResource(R.id.family_view, R.drawable.bg_discovery_family_1)
            avatarView.setPaddingColor(R.color.discover_top_1_family_avatar)
            holder.setTextColorRes(R.id.family_name, R.color.discover_top_1_family_name)
            holder.setTextColorRes(R.id.family_number, R.color.discover_top_1_family_member)
            holder.setTextColorRes(R.id.family_report, R.color.discover_top_1_family_report)
            holder.setImageDrawable(R.id.family_member_icon, getDrawable3(R.drawable.icon_discover_family_number_1))
        } else {
            holder.setBackgroundResource(R.id.family_view, R.drawable.bg_discovery_family_2)
            avatarView.setPaddingColor(R.color.discover_top_2_family_avatar)
            holder.setTextColorRes(R.id.family_name, R.color.discover_top_2_family_name)
            holder.setTextColorRes(R.id.family_number, R.color.discover_top_2_family_member)
            holder.setTextColorRes(R.id.family_report, R.color.discover_top_2_family_report)
            holder.setImageDrawable(R.id.family_member_icon, getDrawable3(R.drawable.icon_discover_family_number_2))
        }
        holder.setText(R.id.family_name, item.family_name)
        holder.setText(R.id.family_number, item.member_number)
        holder.setText(R.id.family_report, item.family_report)

        // Reuses the inner adapter attached in onCreateDefViewHolder; the type check skips the
        // update if the strip holds any other adapter.
        val familyStarRecycler: RecyclerView = holder.getView(R.id.family_star)
        val adapter: RecyclerView.Adapter<*>? = familyStarRecycler.adapter
        if (adapter is RoomOnlineAdapter) {
            val position = holder.adapterPosition
            // Repeats the position test so the strip's border colour matches the avatar padding
            // colour chosen above.
            adapter.setBorderColor(if (position == 0) R.color.discover_top_1_family_avatar else R.color.discover_top_2_family_avatar)
            // Replaces the strip's whole list with this family's supporter avatars.
            adapter.setNewInstance(item.supListAvatar)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val rvFamilyStar: RecyclerView = baseViewHolder.getView(R.id.family_star)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        // Detached child views go back to the pool, so the shared pool can hand them to other
        // cards' strips.
        manager.recycleChildrenOnDetach = true
        rvFamilyStar.layoutManager = manager
        // One pool is shared by the strips of all cards, so their item views can be reused across
        // rows.
        rvFamilyStar.setRecycledViewPool(recycledViewPool)
        rvFamilyStar.adapter = RoomOnlineAdapter(requestManager, 2, R.layout.item_family_star)
        return baseViewHolder
    }
}

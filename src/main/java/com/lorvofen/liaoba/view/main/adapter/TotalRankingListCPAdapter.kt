/*
 * Binds each couple row: rank number, both partners' avatars and VIP-styled names, the couple
 * medal, the formatted value and the ring animation. The ring drawable is stored on the item, so
 * once the host sets it, the next bind of that row plays the animation. The avatars and the medal
 * are also registered as child-click views with the base adapter.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import app.config.NumberFormatter
import app.users.LevelHelper
import app.util2.loadAvatarRequest
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName
import com.opensource.svgaplayer.SVGAImageView
import com.velrelin.lite.R
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter
import image.ImageLoader
import java.util.Locale

/**
 * The couples of the CP ranking below the top three (those are the header). A row whose ring
 * animation is not loaded yet asks for it through the child-click listener with the ring url and
 * the data position; the loaded animation comes back on the item.
 */
class TotalRankingListCPAdapter(context: Context, svgaType: Int) :
    MBaseLoadMoreQuickAdapter<RankingsCoupleBean, BaseViewHolder>(R.layout.item_total_ranking_list_cp) {

    /**
     * Called with the ring url and data position of a row that has no ring loaded yet. It is not
     * tied to any click.
     */
    private var onChildClick: ((String, Int) -> Unit)? = null

    init {
        addChildClickViewIds(R.id.avatar1, R.id.avatar2, R.id.couple_medal)
    }

    fun setOnChildClickListener(listener: (String, Int) -> Unit) {
        onChildClick = listener
    }

    override fun convert(holder: BaseViewHolder, item: RankingsCoupleBean) {
        val position = holder.layoutPosition - headerLayoutCount
        // The position counts from 0 after the header, and the header holds ranks 1 to 3. For
        // example, the first data row at layout position 1 with one header gives 0 and shows rank
        // 4.
        holder.setText(R.id.tv_ranking, (position + 4).toString())
        // A side with no user info leaves that avatar and name as the recycled view had them.
        item.leftInfo?.let { user ->
            ImageLoader.with(context).loadAvatarRequest(user.avatar).into(holder.getView(R.id.avatar1))
            holder.getView<TextViewUserName>(R.id.name1).apply {
                setNameStyle(LevelHelper.getLevelIfNotExpired(user.vip, user.vipTime))
                text = user.nickname
            }
        }
        item.rightInfo?.let { user ->
            ImageLoader.with(context).loadAvatarRequest(user.avatar).into(holder.getView(R.id.avatar2))
            holder.getView<TextViewUserName>(R.id.name2).apply {
                setNameStyle(LevelHelper.getLevelIfNotExpired(user.vip, user.vipTime))
                text = user.nickname
            }
        }
        holder.setImageDrawable(R.id.couple_medal, LevelHelper.getCoupleMedal(item.cpLevel))
        // Formatted with an English locale whatever the device language.
        holder.setText(R.id.tv_value, NumberFormatter.formatStringContribution(item.value, Locale.ENGLISH))
        val ring = holder.getView<SVGAImageView>(R.id.img_svga)
        val drawable = item.drawable
        // If a drawable is present, show and start it. Otherwise clear the view, so a recycled
        // ring does not play under the wrong couple.
        if (drawable != null) {
            ring.setImageDrawable(drawable)
            ring.startAnimation()
        } else {
            ring.stopAnimation()
            ring.setImageDrawable(null)
            if (!item.ringSourceUrl.isNullOrEmpty()) {
                // Fires on each bind of a row without a drawable, so the same url can be requested
                // again if the row scrolls back before its ring loads.
                onChildClick?.invoke(item.ringSourceUrl, position)
            }
        }
    }
}

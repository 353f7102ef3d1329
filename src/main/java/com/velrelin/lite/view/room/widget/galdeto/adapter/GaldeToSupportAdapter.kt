/*
 * Binds one row per PK supporter, ranked by list position, with name, avatar and contribution
 * score. A row with rank_hint 1 is anonymous: a fixed name label, a masked score and a placeholder
 * avatar replace the real data. onCreateDefViewHolder fixes once per holder which score and gift
 * views show. convert picks a medal image for the first three positions and a numeric rank for the
 * rest.
 */
package com.velrelin.lite.view.room.widget.galdeto.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter
import com.velrelin.lite.view.room.widget.galdeto.PKSupporter
import app.util.IdUtils
import app.config.NumberFormatter
import image.ImageLoader
import app.util2.ResourceUtils
import app.util2.buildUserAvatarRequest
import app.util2.showSvipAvatarPlaceholder
import java.util.Locale

/**
 *
 * Description: PK支持Adapter.
 *
 */
class GaldeToSupportAdapter(context: Context) : MBaseLoadMoreQuickAdapter<PKSupporter, BaseViewHolder>(
    R.layout.item_room_pk_support
) {
    /**
     * 初始化Image Loader.
     */
    private val requestManager = ImageLoader.with(context)

    private val scoreFormat = NumberFormatter.format(0.0, "#.##")

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        // This list always shows the score and gold views and hides the gift animation; the
        // setting is applied once per created holder.
        viewHolder.setVisible(R.id.text_support_score, true)
        viewHolder.setVisible(R.id.image_gold, true)
        viewHolder.setVisible(R.id.svga_gift, false)
        return viewHolder
    }

    override fun convert(holder: BaseViewHolder, item: PKSupporter) {
        // rank_hint 1 marks an anonymous supporter whose name, score and avatar are all masked
        // below.
        val isSecret = item.rank_hint == 1
        val nickname = if (isSecret) {
            context.getString(R.string.mystert_man)
        } else {
            item.nickname
        }
        // Visible scores are parsed from the supportPoint text and formatted for the device's
        // default locale.
        val score = if (isSecret) {
            "*****"
        } else {
            // 构造显示文案
            NumberFormatter.formatContributionLocale(
                IdUtils.parseNumber(item.supportPoint),
                Locale.getDefault()
            )
        }

        // Rank text is position plus one, so the first row reads 1.
        holder.setText(R.id.text_support_name, nickname)
            .setText(R.id.text_rank, "${holder.bindingAdapterPosition + 1}")
            .setText(R.id.text_support_score, score)

        if (isSecret) {
            holder.getView<ImageView>(R.id.image_support_avatar).showSvipAvatarPlaceholder()
        } else {
            requestManager.buildUserAvatarRequest(item.avatar)
                .into(holder.getView<ImageView>(R.id.image_support_avatar))
        }

        //第一名到第三名显示Drawable，其他的显示名次
        val drawable = when (holder.bindingAdapterPosition) {
            0 -> ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_1)
            1 -> ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_2)
            2 -> ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_3)
            else -> null
        }
        // Positions 0 to 2 get the rank 1 to 3 medal images. From position 3 on, the drawable is
        // null, the image is hidden and the number is shown instead; for example position 4 shows
        // 5.
        holder.setImageDrawable(R.id.image_rank, drawable)
        val isTop3 = holder.bindingAdapterPosition < 3
        holder.setVisible(R.id.image_rank, isTop3)
        holder.setVisible(R.id.text_rank, !isTop3)
    }

}

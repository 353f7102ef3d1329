/*
 * Binds level privilege tiles with icon, name and required level, and sets each tile's side
 * margins from its position in the data.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.LevelPrivilegeBean
import com.velrelin.lite.R
import app.util2.DensityUtils
import app.util2.ResourceUtils

class UserLevelPrivilegeAdapter : BaseQuickAdapter<LevelPrivilegeBean, BaseViewHolder>(R.layout.item_user_level_privilege) {

    private var smallMargin = DensityUtils.dp(3f)
    private var largeMargin = DensityUtils.dp(8f)

    override fun convert(holder: BaseViewHolder, item: LevelPrivilegeBean) {
        // Margins depend on position modulo 3: remainder 0 gets a large start margin, 2 a large
        // end margin, and 1 small margins on both sides. For example, position 4 gives remainder
        // 1, so both sides are small. Items whose layout params are not margin params keep their
        // margins.
        if (holder.itemView.layoutParams is ViewGroup.MarginLayoutParams) {
            val position = getItemPosition(item)
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).also {
                when (position % 3) {
                    0 -> {
                        it.marginStart = largeMargin
                        it.marginEnd = smallMargin
                    }
                    2 -> {
                        it.marginStart = smallMargin
                        it.marginEnd = largeMargin
                    }
                    else -> {
                        it.marginStart = smallMargin
                        it.marginEnd = smallMargin
                    }
                }
                holder.itemView.layoutParams = it
            }
        }
        holder.setImageDrawable(R.id.privilege_icon, ResourceUtils.getDrawable3(item.iconLightRes))
        holder.setText(R.id.privilege_title, item.name)
        // Shows the level limit as "LV " followed by the number, e.g. limit 5 becomes LV 5.
        holder.setText(R.id.privilege_level, "LV ${item.limit}")
    }
}

/*
 * Shows SVIP privileges against a current SVIP level held by the adapter. Privileges at or below
 * that level get their normal icon and the level text color, while higher ones get the frozen icon
 * and a grey text color. setSvipLevel redraws every row. Type 9 privileges prefix their
 * description with a percentage that grows with the level.
 */
package com.velrelin.lite.view.user.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.velrelin.lite.R
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter

class SVIPDetailPrivilegeAdapter :
    BaseQuickAdapter<SVipInfoBean.PrivilegeBean, BaseViewHolder>(R.layout.item_svip_detail_privilege) {

    private var svipLevel = 1
    private val levelTextColor = ResourceUtils.getColor3(R.color.svip_detail_tv_color)
    private val lockedTextColor = Color.parseColor("#7a787c")

    @SuppressLint("NotifyDataSetChanged")
    fun setSvipLevel(svipLevel: Int) {
        this.svipLevel = svipLevel
        notifyDataSetChanged()
    }

    fun getSvipLevel() = svipLevel

    override fun convert(holder: BaseViewHolder, bean: SVipInfoBean.PrivilegeBean) {
        // A zero description resource means no description. The text is cleared so a recycled row
        // does not keep its old one.
        if (bean.desRes == 0) {
            holder.setText(R.id.tv_desc, "")
        } else {
            when {
                bean.type == 9 -> {
                    val desc = AppUtils.getStringRes(bean.desRes)
                    // Levels 3 to 8 map to 6, 12, 18, 24, 30 and 40 percent, and any other level,
                    // including 1 and 2, shows 0%. For example, level 5 gives "18% " followed by
                    // the description.
                    val des = when (svipLevel) {
                        3 ->
                            StringFormatter.formatString("%s %s", "6%", desc)
                        4 ->
                            StringFormatter.formatString("%s %s", "12%", desc)
                        5 ->
                            StringFormatter.formatString("%s %s", "18%", desc)
                        6 ->
                            StringFormatter.formatString("%s %s", "24%", desc)
                        7 ->
                            StringFormatter.formatString("%s %s", "30%", desc)
                        8 ->
                            StringFormatter.formatString("%s %s", "40%", desc)
                        else ->
                            StringFormatter.formatString("%s %s", "0%", desc)
                    }
                    holder.setText(R.id.tv_desc, des)
                }
                else -> {
                    holder.setText(R.id.tv_desc, bean.desRes)
                }
            }
        }

        if (bean.sVIPLevel <= svipLevel) {
            // An icon resource of 0 leaves the current icon in place rather than clearing it.
            if (bean.iconRes != 0) {
                holder.setImageDrawable(R.id.icon, ResourceUtils.getDrawable3(bean.iconRes))
            }
            holder.setTextColor(R.id.tv_desc, levelTextColor)
        } else {
            if (bean.iconFreezeDes != 0) {
                holder.setImageDrawable(R.id.icon, ResourceUtils.getDrawable3(bean.iconFreezeDes))
            }
            holder.setTextColor(R.id.tv_desc, lockedTextColor)
        }

        // The switch state icon shows only for a privilege that has a switch and has it turned on.
        val gone = if (bean.isHaveSwitchBtn && bean.isSwitchOn) {
            false
        } else {
            true
        }
        holder.setGone(R.id.icon_switch_state, gone)

    }


}

/*
 * Lists noble privileges and lights each one according to the current noble level held in type.
 * Assigning a different value to type redraws every row. convert uses type both to fetch level
 * info for two descriptions and to compare against each privilege's light level.
 */
package com.velrelin.lite.view.user.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.NoblePrivilegeBean
import com.velrelin.lite.R
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter
import kotlin.properties.Delegates
import noble.NoblePrivilegeManager
import app.util2.StringFormatter

@SuppressLint("NotifyDataSetChanged")
class NoblePrivilegeListAdapter :
    MBaseLoadMoreQuickAdapter<NoblePrivilegeBean, BaseViewHolder>(R.layout.item_noble_privilege_list) {

    /**
     * Starts at 1. Assigning the value it already holds does not trigger a redraw.
     */
    var type: Int by Delegates.observable(1) { property, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, bean: NoblePrivilegeBean) {
        val nobleLevelInfo = NoblePrivilegeManager.INSTANCE.getLevelInfo(type)
        holder.setText(R.id.name, bean.getName())
        // Only two privilege names take a format argument: the first and the second value of the
        // level info pair respectively. All other names use their description string unchanged.
        val desc = when (bean.getName()) {
            R.string.lite_noble_privilege_name2 -> {
                StringFormatter.formatResource(bean.getDesc(), nobleLevelInfo.first)
            }
            R.string.noble_privilege_name7 -> {
                StringFormatter.formatResource(bean.getDesc(), nobleLevelInfo.second)
            }
            else -> {
                context.getString(bean.getDesc())
            }
        }
        holder.setText(R.id.desc, desc)
        // A privilege lights once type reaches its light level. For example, type 3 lights a
        // privilege with light level 3 but not one with level 4. Lit rows use the lit icon, and a
        // single text color is applied to both name and description.
        val isLight = type >= bean.getLightLevel()
        holder.setImageResource(
            R.id.img,
            if (isLight) bean.getIconResLight() else bean.getIconRes()
        )
        val textColor = if (isLight) R.color.color_ffed86 else R.color.white_alpha_80
        holder.setTextColorRes(R.id.name, textColor)
        holder.setTextColorRes(R.id.desc, textColor)
    }


}

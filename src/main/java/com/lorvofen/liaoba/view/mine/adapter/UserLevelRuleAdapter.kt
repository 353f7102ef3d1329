/*
 * Lists rule strings in white text on alternating backgrounds.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import app.util2.ResourceUtils

class UserLevelRuleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_level_rule) {

    var ruleIndex = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_rule, item)
        holder.setTextColor(R.id.text_rule, ResourceUtils.getColor3(R.color.white))
        // The shade is read from bindingAdapterPosition at bind time: even positions get
        // white_alpha_5 and odd ones white_alpha_10, so rows 0, 1, 2 alternate 5, 10, 5.
        holder.setBackgroundColor(R.id.text_rule,
            if(holder.bindingAdapterPosition%2 == 0)  {
                ResourceUtils.getColor3(R.color.white_alpha_5)
            } else {
                ResourceUtils.getColor3(R.color.white_alpha_10)
            }
        )
    }
}

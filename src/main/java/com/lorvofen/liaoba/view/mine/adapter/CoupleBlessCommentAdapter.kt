/*
 * Shows a fixed list of eight bless phrases, one per row in text_bless. Each phrase is read from a
 * string resource once, when the adapter is constructed. The list is passed straight to the base
 * adapter's constructor, so the rows are filled without a later setList call.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import app.util2.AppUtils

class CoupleBlessCommentAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_couple_house_bless_comment, mutableListOf(
            AppUtils.getStringRes(R.string.couple_house_bless_string_1),
            AppUtils.getStringRes(R.string.couple_house_bless_string_2),
            AppUtils.getStringRes(R.string.couple_house_bless_string_3),
            AppUtils.getStringRes(R.string.couple_house_bless_string_4),
            AppUtils.getStringRes(R.string.couple_house_bless_string_5),
            AppUtils.getStringRes(R.string.couple_house_bless_string_6),
            AppUtils.getStringRes(R.string.couple_house_bless_string_7),
            AppUtils.getStringRes(R.string.couple_house_bless_string_8)
        )
    ) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.text_bless, item)
    }
}

/*
 * Feeds a wrap-around marquee list of SVipRollInfo entries. getDefItemCount reports a very large
 * count once there are two or more entries, and getItem folds any position back into data with a
 * modulo, so convert always gets a real entry. requestManager is lateinit and read in convert, so
 * it must be assigned before any row binds.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.SVipRollInfo
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewSvipDetailMarqueeBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import image.ImageRequestManager

class SVIPDetailRollListAdapter protected constructor() :
    BaseDBAdapter<SVipRollInfo, ViewSvipDetailMarqueeBinding>(0) {
    private lateinit var requestManager: ImageRequestManager

    // more than one entry scrolls endlessly
    override fun getDefItemCount(): Int {
        // With zero or one entry the real size is returned, so a single entry is not repeated.
        if (data.size <= 1) {
            return data.size
        }
        return Int.MAX_VALUE - 100
    }

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // These two values returned by the base are remapped to 0, and every other type passes
        // through unchanged.
        return if (type == 268436002 || type == 268436275) {
            0
        } else type
    }

    override fun convert(
        holder: BaseDataBindingHolder<ViewSvipDetailMarqueeBinding>,
        item: SVipRollInfo
    ) {
        holder.dataBinding?.let {
            it.tvContent.text =
                StringFormatter.formatText(R.string.svip_detail_roll_content, item.nickname, item.level)
            requestManager.loadUserAvatarRequest(item.avatar).into(it.avatar)
            requestManager
                .load(item.propShow)
                .placeholder(R.color.transparent)
                .error(R.color.transparent)
                .into(it.imgMedal)
        }
    }


    override fun getItem(position: Int): SVipRollInfo {
        val size = data.size
        // For example, size 3 and position 7 give index 1. An empty list divides by 1 instead of
        // 0.
        return super.getItem(position % if (size <= 0) 1 else size)
    }

}

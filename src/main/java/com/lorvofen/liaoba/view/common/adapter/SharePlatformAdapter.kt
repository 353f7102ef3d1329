/*
 * Binds each CommonShareBean to a share-platform row, putting its string in the name view and the
 * drawable resolved from its drawable id into the icon view.
 */
package com.lorvofen.liaoba.view.common.adapter

import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.CommonShareBean
import com.velrelin.lite.R

class SharePlatformAdapter : BaseQuickAdapter<CommonShareBean, BaseViewHolder>(R.layout.item_comment_share_platform) {

    override fun convert(holder: BaseViewHolder, item: CommonShareBean) {
        holder.setText(R.id.share_platform_name, item.string)
        holder.setImageDrawable(R.id.share_platform_icon, ResourceUtils.getDrawable(item.drawable))
    }
}

/*
 * Binds each ActivityTypeBean to a topic-select row, showing only its name in text_column_name.
 */
package com.lorvofen.liaoba.view.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityTypeBean
import com.velrelin.lite.R

class ActivityTypeAdapter : BaseQuickAdapter<ActivityTypeBean, BaseViewHolder>(R.layout.item_activity_topic_select) {

    override fun convert(helper: BaseViewHolder, item: ActivityTypeBean) {
        helper.setText(R.id.text_column_name, item.name)
    }
}

/*
 * Lists question-and-answer pairs inside a group notice row. Each item sets its question as the
 * title and its answer below it, using the binding attached when the holder was created.
 */
package com.lorvofen.liaoba.view.group.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemGroupNoticeListQuestionBinding

class GroupNoticeQuestionAdapter
    : BaseQuickAdapter<GroupQuestionBean, BaseViewHolder>(R.layout.item_group_notice_list_question){

    override fun convert(holder: BaseViewHolder, item: GroupQuestionBean) {
        var binding = DataBindingUtil.findBinding<ItemGroupNoticeListQuestionBinding>(holder.itemView)
        // If the holder has no binding, the row keeps whatever text it had before.
        binding?.let {
            it.title.text = item.question
            it.answer.text = item.answer
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Bind the item layout once so convert can find its binding.
        DataBindingUtil.bind<ItemGroupNoticeListQuestionBinding>(viewHolder.itemView)
    }
}

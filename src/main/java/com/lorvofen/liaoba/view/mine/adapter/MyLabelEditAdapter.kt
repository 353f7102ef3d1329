/*
 * Lists the user's labels for editing. View type 0 is a label showing its name with a delete
 * button, and view type 1 is the entry for adding a custom label.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.velrelin.lite.R
import app.util2.AppUtils
import app.util2.StringFormatter.formatString
class MyLabelEditAdapter : BaseMultiItemQuickAdapter<UserLabelBean, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_my_label_edit1)
        addItemType(1, R.layout.item_my_label_edit2)
        addChildClickViewIds(R.id.img_del)
    }


    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        // The add entry ignores the item's fields and always shows "+ " followed by the
        // custom-label text.
        if (holder.itemViewType == 1) {
            holder.setText(R.id.tv_add_label, formatString("+ %s", AppUtils.getStringRes(R.string.user_label_custom)))
        } else {
            holder.setText(R.id.tv_label, item.labelName)
        }
    }
}

/*
 * Shows a plain list of user labels, setting each row's label_name text to the bean's labelName
 * and nothing else.
 */
package com.velrelin.lite.view.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.velrelin.lite.R

class UserLabelAdapter : BaseQuickAdapter<UserLabelBean, BaseViewHolder>(R.layout.item_user_label) {

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {

        holder.setText(R.id.label_name,item.labelName)

    }
}

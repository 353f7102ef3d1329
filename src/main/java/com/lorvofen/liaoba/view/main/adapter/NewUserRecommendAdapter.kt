/*
 * Binds recommended users. Each row loads the avatar and country flag through the stored request
 * manager, sets the nickname with a gender drawable, and adjusts the avatar's top margin according
 * to its position.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.velrelin.lite.R
import app.util2.AppUtils
import app.util2.loadAvatarRequest
import app.util2.loadDefaultDrawable

class NewUserRecommendAdapter protected constructor() :
    BaseAdapter<User, BaseViewHolder>(0) {

    private var topMargin = 0
    private lateinit var requestManager: RequestManager
    override fun convert(holder: BaseViewHolder, item: User) {
        (holder.getView<View>(R.id.avatar).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Only the second row (adapterPosition 1) gets the smaller margin topMargin / 10 + 10,
            // using integer division, e.g. 50 gives 15. Every other row gets topMargin unchanged,
            // which also resets rows that are recycled.
            if (holder.adapterPosition == 1) {
                topMargin = this@NewUserRecommendAdapter.topMargin / 10 + 10
            } else {
                topMargin = this@NewUserRecommendAdapter.topMargin
            }
        }

        loadAvatarRequest(requestManager, item.avatar).into(holder.getView<ImageView>(R.id.avatar))
        loadDefaultDrawable(requestManager, item.country_url).into(holder.getView<ImageView>(R.id.country_flag))
        holder.setText(R.id.name, item.nickname)
        AppUtils.setGenderDrawable(holder.getView(R.id.name), item.sex2)
    }
}

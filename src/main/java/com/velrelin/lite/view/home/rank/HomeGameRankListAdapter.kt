/*
 * Lists the ranking entries below the top three, showing avatar, nickname, optional ID and value.
 * The empty view and loading view are enabled. setHideValue masks the values on rows bound after
 * the call.
 */
package com.velrelin.lite.view.home.rank

import app.config.NumberFormatter
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeGameRank
import com.velrelin.lite.databinding.ItemHomeGameRankListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import app.util2.loadUserAvatarRequest

class HomeGameRankListAdapter(context: Context) :
    BaseLoadMordDBAdapter<HomeGameRank, ItemHomeGameRankListBinding>(R.layout.item_home_game_rank_list) {

    /**
     * One Glide request manager is created from the constructor context and reused for every
     * avatar.
     */
    private val requestManager: RequestManager = ImageLoader.with(context)

    private var hideValue = false // 金额是否隐藏 ， true隐藏

    init {
        this.stateManager.setEmptyViewEnabled(true)
        this.stateManager.setLoadingEnabled(true)
        this.stateManager.setEmptyViewResId(R.layout.empty_view_dark)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemHomeGameRankListBinding>, data: HomeGameRank) {
        holder.dataBinding?.let {
            // The rank is adapterPosition + 4 - headerLayoutCount, so the first data row always
            // shows 4. With one header it sits at position 1, and 1 + 3 = 4.
            it.tvRanking.text = (holder.adapterPosition + (5 - headerLayoutCount - 1)).toString()
            // 用户头像
            requestManager
                .loadUserAvatarRequest(data.avatar, R.drawable.ic_default_user)
                .into(it.avatarRanking)
            // 金额
            it.tvGolds.text =
                if (hideValue) "*****" else NumberFormatter.formatContributionK(data.value)
            // 昵称
            it.tvNickname.text = data.nickName
            // id
            if (data.rankHint == 0) {
                // The ID line is shown only when rankHint is 0 and is hidden for any other value.
                it.tvId.visibility = View.VISIBLE
                it.tvId.text = "ID: ${data.userNo}"
            } else {
                it.tvId.visibility = View.GONE
            }

        }

    }

    fun setHideValue(hideValue: Boolean) {
        // Does not notify the adapter, so rows that are already bound keep their old text until
        // they are rebound.
        this.hideValue = hideValue
    }
}

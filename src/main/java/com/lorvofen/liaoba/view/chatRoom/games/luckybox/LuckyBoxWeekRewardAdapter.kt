package com.lorvofen.liaoba.view.chatRoom.games.luckybox

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRewardInfo
import com.velrelin.lite.R

/**
 * The week's rewards: the draws each one needs and whether it was claimed; tv_get claims it.
 */
class LuckyBoxWeekRewardAdapter(context: Context) :
    BaseQuickAdapter<LuckyBoxRewardInfo.Reward, BaseViewHolder>(R.layout.item_lucky_box_week_reward) {

    init {
        addChildClickViewIds(R.id.tv_get)
    }

    override fun convert(holder: BaseViewHolder, item: LuckyBoxRewardInfo.Reward) {
        holder.setText(R.id.tv_level, item.level.toString())
        holder.getView<android.view.View>(R.id.tv_get).isSelected = item.isGet
    }
}

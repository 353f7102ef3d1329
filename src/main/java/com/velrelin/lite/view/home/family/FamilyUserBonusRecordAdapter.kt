/*
 * Binds FamilyUserBonusRecord rows in a paged list, showing avatar, nickname, the gold amount and
 * the full send time. Only the avatar is registered as a clickable child. The loading view is off,
 * and the default_empty image appears when there are no rows.
 */
package com.velrelin.lite.view.home.family

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.NumberFormatter
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.loadAvatarRequest
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyUserBonusRecord
import com.velrelin.lite.databinding.ItemFamilyUserBonusRecordBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder

class FamilyUserBonusRecordAdapter :
    BaseLoadMoreVBAdapter<FamilyUserBonusRecord, ItemFamilyUserBonusRecordBinding>() {

    init {
        stateManager.apply {
            setLoadingEnabled(false)
            setEmptyImage(ResourceUtils.getDrawable(R.drawable.default_empty))
        }
        addChildClickViewIds(R.id.iv_user_avatar)
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemFamilyUserBonusRecordBinding>,
        item: FamilyUserBonusRecord
    ) {
        val mBinding = holder.viewBinding
        image.ImageLoader.with(context).loadAvatarRequest(item.avatar).into(mBinding.ivUserAvatar)
        mBinding.tvUserName.text = item.nickname
        // gold is converted to Double before it is passed to NumberFormatter.format.
        mBinding.tvUserBonusRecord.text = NumberFormatter.format(item.gold.toDouble(), "")
        // Both the date and the time of day are shown here, unlike the wheel record list, which
        // shows only the time.
        mBinding.tvSendBonusTime.text =
            DateFormatter.format(item.add_time, "yyyy/MM/dd HH:mm:ss")
    }


    override fun createViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemFamilyUserBonusRecordBinding {
        // Passing false leaves attaching the row to the RecyclerView, as a list adapter requires.
        return ItemFamilyUserBonusRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}

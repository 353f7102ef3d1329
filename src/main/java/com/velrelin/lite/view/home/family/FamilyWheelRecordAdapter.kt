/*
 * Binds FamilyWheelRecord rows in a paged list, showing avatar, nickname, the gold amount and the
 * time of the record. Only the avatar is registered as a clickable child. The loading view is off,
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
import com.velrelin.lite.bean.FamilyWheelRecord
import com.velrelin.lite.databinding.ItemFamilyWheelRecordBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder

class FamilyWheelRecordAdapter :
    BaseLoadMoreVBAdapter<FamilyWheelRecord, ItemFamilyWheelRecordBinding>() {

    init {
        stateManager.apply {
            setLoadingEnabled(false)
            setEmptyImage(ResourceUtils.getDrawable(R.drawable.default_empty))
        }
        addChildClickViewIds(R.id.iv_user_avatar)
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemFamilyWheelRecordBinding>,
        item: FamilyWheelRecord
    ) {
        val mBinding = holder.viewBinding
        image.ImageLoader.with(context).loadAvatarRequest(item.avatar).into(mBinding.ivUserAvatar)
        // This type names the field nick_name and the time create_time, unlike the other family
        // record types.
        mBinding.tvUserName.text = item.nick_name
        mBinding.tvUserBonusRecord.text = NumberFormatter.format(item.gold.toDouble(), "")
        // Only hours, minutes and seconds are shown, so records from different days show no
        // difference in date.
        mBinding.tvSendBonusTime.text =
            DateFormatter.format(item.create_time, "HH:mm:ss")
    }


    override fun createViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemFamilyWheelRecordBinding {
        return ItemFamilyWheelRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}

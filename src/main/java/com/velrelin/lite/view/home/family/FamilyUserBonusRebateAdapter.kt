/*
 * Binds FamilyUserRechargeRebate rows in a paged list, with avatar, nickname, a reward
 * description, the reward amount, a timestamp and a claim button. The status field drives three
 * views at once. Status 0 enables the button, labels it receive and colours the amount with
 * color_ffaa00. Any other status disables the button, labels it received and uses color_aaaabd.
 * Taps on the avatar and on the claim button are passed to the adapter's child-click listener.
 */
package com.velrelin.lite.view.home.family

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadAvatarRequest
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyUserRechargeRebate
import com.velrelin.lite.databinding.ItemFamilyUserRechargeRebateBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder

class FamilyUserBonusRebateAdapter :
    BaseLoadMoreVBAdapter<FamilyUserRechargeRebate, ItemFamilyUserRechargeRebateBinding>() {

    init {
        stateManager.apply {
            // The loading view is turned off, and the default_empty image is shown when there are
            // no rows.
            setLoadingEnabled(false)
            setEmptyImage(ResourceUtils.getDrawable(R.drawable.default_empty))
        }
        addChildClickViewIds(R.id.iv_user_avatar, R.id.tv_user_received)
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemFamilyUserRechargeRebateBinding>,
        item: FamilyUserRechargeRebate
    ) {
        val mBinding = holder.viewBinding
        val clRoot = holder.getViewOrNull<ConstraintLayout>(R.id.cl_family_rebate_root)
        // Only the first row gets a top margin of -10dp, which pulls it upward. Every other row is
        // set back to 0, because recycled holders would otherwise keep the first row's offset.
        clRoot?.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin =
                    if (getItemPosition(item) == 0) DensityUtils.dp2px(-10f) else 0
                // Assigning the params back applies the changed margin and requests a new layout.
                layoutParams = it
            }
        }

        image.ImageLoader.with(context).loadAvatarRequest(item.avatar).into(mBinding.ivUserAvatar)
        mBinding.tvUserName.text = item.nickname
        // Type 2 shows the fixed daily-task text. Any other type fills the template with
        // recharge_gold, so a value of 500 inserts "500".
        mBinding.tvRechargeDetail.text = if (item.type == 2) {
            StringFormatter.getString(R.string.family_daily_task_reward)
        } else {
            StringFormatter.getString(R.string.svip_points_record_type1, item.recharge_gold.toString())
        }
        mBinding.tvUserRechargeRebate.text = item.reward_gold.toString()
        // Shows the full date and the time to the second, with a 24-hour clock.
        mBinding.tvRechargeTime.text =
            DateFormatter.format(item.add_time, "yyyy/MM/dd HH:mm:ss")
        mBinding.tvUserReceived.isEnabled = item.status == 0
        mBinding.tvUserReceived.text = if (item.status == 0) {
            ResourceUtils.getString(context, R.string.receive)
        } else {
            ResourceUtils.getString(context, R.string.received)
        }
        mBinding.tvUserRechargeRebate.setTextColor(
            ResourceUtils.getColor(
                if (item.status == 0) R.color.color_ffaa00 else R.color.color_aaaabd
            )
        )

    }


    override fun createViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemFamilyUserRechargeRebateBinding {
        return ItemFamilyUserRechargeRebateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}

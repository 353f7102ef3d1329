/*
 * Shows subscription plans as a single-choice list. Tapping a row calls selectPosition, which
 * clears every plan's selected flag, marks the tapped one, notifies onSelectListener, records
 * selectedPlan and rebinds all rows. convert then draws the stroke, duration background and text
 * color from each plan's isSelected state.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.SubProductDetail
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemSubPremiumListBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.applySpan

@SuppressLint("NotifyDataSetChanged")
class SubPremiumListAdapter : BaseDBAdapter<SubProductDetail.PlanDetail, ItemSubPremiumListBinding>(R.layout.item_sub_premium_list) {

    var onSelectListener: ((SubProductDetail.PlanDetail) -> Unit)? = null

    private val unselectedStrokeColor: Int = Color.parseColor("#F4C286")
    private val selectedStrokeColor: Int = Color.parseColor("#1E1510")
    private val unselectedStrokeWidth: Int = DensityUtils.dp(1f)
    private val selectedStrokeWidth: Int = DensityUtils.dp(2f)

    private val unselectedTextColor: Int = Color.parseColor("#FFFFFF")
    private val selectedTextColor: Int = Color.parseColor("#FBE59C")

    var selectedPlan: SubProductDetail.PlanDetail? = null
        private set

    init {
        setOnItemClickListener { _, _, position ->
            selectPosition(position)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSubPremiumListBinding>,
        item: SubProductDetail.PlanDetail
    ) {
        holder.getDataBinding()?.apply {
            mTvTime.text = item.getDuration()
            mTvPrice.text = item.getPrice()
            // applySpan over 0..1 only runs when the price text is non-empty, so a blank price
            // skips that range.
            val priceLen = mTvPrice.text?.length ?: 0
            if (priceLen > 0) {
                mTvPrice.applySpan(0, 1, 14)
            }
            if (item.isSelected()) {
                mContentView.helper.strokeColor = selectedStrokeColor
                mContentView.helper.strokeWidth = selectedStrokeWidth
                mTvTime.background = ResourceUtils.getDrawable3(R.drawable.premium_item_bg_sel)
                mTvTime.setTextColor(selectedTextColor)
            } else {
                mContentView.helper.strokeColor = unselectedStrokeColor
                mContentView.helper.strokeWidth = unselectedStrokeWidth
                mTvTime.background = ResourceUtils.getDrawable3(R.drawable.premium_item_bg_nor)
                mTvTime.setTextColor(unselectedTextColor)
            }
        }
    }

    fun selectPosition(position: Int) {
        // Positions at or past the end of the list are ignored, leaving the current selection and
        // selectedPlan unchanged.
        if (position >= data.size) {
            return
        }
        data.forEach {
            it.setSelected(false)
        }
        val clickItem = getItem(position)
        clickItem.setSelected(true)
        // The listener runs before selectedPlan is updated, so reading selectedPlan inside it
        // still gives the previous plan.
        onSelectListener?.invoke(clickItem)
        selectedPlan = clickItem
        // A full refresh is needed because the previously selected row, wherever it is, must be
        // redrawn as unselected.
        notifyDataSetChanged()
    }
}

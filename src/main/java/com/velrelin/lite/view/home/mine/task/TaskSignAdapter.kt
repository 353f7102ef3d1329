/*
 * A list of seven fixed daily check-in reward images. Calling updateSignState stores the
 * signed-day count and rebinds every item. Each item's checked mark, highlighted reward and day
 * label are worked out from its adapter position compared with that count.
 */
package com.velrelin.lite.view.home.mine.task

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import app.util2.DensityUtils
import app.util2.ResourceUtils

class TaskSignAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_task_sign_normal) {
    companion object

    /**
     * Positions below this count show the checked mark, and the position equal to it has its
     * reward selected. With 3, days 1–3 are checked and day 4 is highlighted. With 7, all days are
     * checked and none is selected.
     */
    private var checkedCount: Int = 0
    private var isCheckedIn: Boolean = false

    init {
        setNewInstance(
            arrayListOf(
                R.drawable.daily_check_in_reward_1,
                R.drawable.daily_check_in_reward_2,
                R.drawable.daily_check_in_reward_3,
                R.drawable.daily_check_in_reward_4,
                R.drawable.daily_check_in_reward_5,
                R.drawable.daily_check_in_reward_6,
                R.drawable.daily_check_in_reward_7,
            ),
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Int,
    ) {
        bindDay(holder, item)
    }

    protected fun bindDay(
        holder: BaseViewHolder,
        day: Int,
    ) {
        // Each item is a drawable resource id, so it is resolved into an image directly.
        holder.setImageDrawable(R.id.reward, ResourceUtils.getDrawable(day))

        holder.getView<View>(R.id.checked_in).visibility =
            if (holder.adapterPosition < checkedCount) View.VISIBLE else View.GONE

        holder.getView<ImageView>(R.id.reward).isSelected = (holder.adapterPosition == checkedCount)

        // The last of the seven days uses a different tag background.
        if (holder.adapterPosition == 6) {
            holder.setBackgroundResource(R.id.day_position, R.drawable.item_daily_check_in_tag_2)
        } else {
            holder.setBackgroundResource(R.id.day_position, R.drawable.item_daily_check_in_tag_1)
        }

        holder.setText(R.id.day_position, (holder.adapterPosition + 1).toString())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSignState(
        isCheckedIn: Boolean,
        checkedCount: Int,
    ) {
        this.isCheckedIn = isCheckedIn
        this.checkedCount = checkedCount
        // A full refresh, because changing the count can change the checked and selected state of
        // every item.
        notifyDataSetChanged()
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        // The value is used as the height, so every item is 62dp tall and as wide as the list.
        val parentWidth = DensityUtils.dp2px(62f)
        viewHolder.itemView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                parentWidth,
            )
        return viewHolder
    }
}

/*
 * Lists past support payouts in a load-more adapter. Each row shows an owner block with level,
 * time, golds and id when an owner exists. An admin block shows the first admin's golds plus a
 * three-column grid of admin ids when admins are present. The nested grid adapter is made once per
 * inflated row and refilled on each bind, so recycled rows reuse it.
 */
package com.velrelin.lite.view.room.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomSupportHistory
import com.velrelin.lite.databinding.ItemRoomSupportHistoryBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import java.text.SimpleDateFormat
import java.util.Date

class RoomSupportHistoryAdapter : BaseLoadMoreVBAdapter<RoomSupportHistory, ItemRoomSupportHistoryBinding>() {


    /**
     * Keeps the list it is given and changes it in place; each refill redraws every row.
     */
    class AdminIdAdapter(private val ids: MutableList<String>) : RecyclerView.Adapter<BaseViewHolder>() {
        override fun getItemCount(): Int {
            return ids.size
        }

        fun setData(newData: List<String>) {
            ids.clear()
            ids.addAll(newData)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder.itemView as? AppCompatTextView)?.let {
                it.text = StringFormatter.format(R.string.user_id_format, ids[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Rows are built in code: full width, one line ending in an ellipsis, with 8dp of
            // padding above and below.
            return BaseViewHolder(AppCompatTextView(parent.context).also {
                it.gravity = Gravity.START
                it.setTextColor(ResourceUtils.getColor3(R.color.color_aaaabd))
                it.maxLines = 1
                it.ellipsize = TextUtils.TruncateAt.END
                it.setPadding(0, DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f))
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }
    }

    init {
        stateManager.setLoadingEnabled(false)
        stateManager.setEmptyImage(ResourceUtils.getDrawable3(R.drawable.default_empty))
    }

    /**
     * Built lazily on first bind, using the locale current at that moment.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm", ResourceUtils.getCurrentLocale())
    }

    override fun createViewBinding(
        parent: ViewGroup, viewType: Int
    ): ItemRoomSupportHistoryBinding {
        val binding = ItemRoomSupportHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each inflated row gets its own empty AdminIdAdapter, which convert fills through
        // setData.
        binding.rvAdminIds.adapter = AdminIdAdapter(arrayListOf())
        // Three ids per grid line, so 5 admins fill one line of 3 and one of 2.
        binding.rvAdminIds.layoutManager = GridLayoutManager(binding.rvAdminIds.context, 3)
        return binding
    }

    override fun convert(holder: BaseViewBindingHolder<ItemRoomSupportHistoryBinding>, item: RoomSupportHistory) {
        val binding = holder.viewBinding
        // Visibility is set on every bind, so a recycled row without an owner hides the previous
        // owner's values.
        binding.clOwnerReward.isVisible = item.owner != null

        item.owner?.also {
            binding.tvSupportLevel.text = StringFormatter.format(R.string.room_suppport_level, it.level)
            // create_time is in seconds and Date takes milliseconds; 1000L keeps the product a
            // Long, so 1,700 becomes 1,700,000 ms.
            binding.tvTime.text = dateFormat.format(Date(it.create_time * 1000L))
            binding.tvOwnerGolds.text = it.gold.toString()
            binding.tvOwnerId.text = StringFormatter.format(R.string.user_id_format, item.owner.user_no)
        }

        if (!item.admins.isNullOrEmpty()) {
            item.admins?.also {
                // Only the first admin's gold is shown as the admin amount.
                binding.tvAdminGolds.text = it[0].gold.toString()
                (binding.rvAdminIds.adapter as? AdminIdAdapter)?.let { adapter ->
                    adapter.setData(it.map { adminItem ->
                        adminItem.user_no
                    })
                }
                binding.clAdminReward.isVisible = true
            }
        } else {
            // Null or empty admins hide the whole admin block, so stale ids from a recycled row
            // stay hidden.
            binding.clAdminReward.isVisible = false
        }
    }
}

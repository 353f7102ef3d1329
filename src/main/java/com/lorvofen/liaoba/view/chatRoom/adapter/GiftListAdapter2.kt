/*
 * Lists gifts in a data-binding grid with single selection and reports the picked gift to one
 * ResultCallback. convert draws each Gift's thumbnail, name, price, an effect badge from
 * GiftIconProvider and a special badge. It then highlights the row whose id matches
 * selectedGiftId. A tap goes through onGiftClick, which either updates the selection and calls the
 * listener or shows a tip toast; after a selection the whole list is redrawn so the old highlight
 * is cleared.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import app.util2.GlideUtils
import app.util2.ResourceUtils
import app.svip.SvipPrivilegeHelper
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Gift
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemGiftListBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import gift.GiftIconProvider
import callback.ResultCallback
import toast.ToastUtils

/**
 * 礼物适配器
 */
class GiftListAdapter2(private val mContext: Context) : BaseLoadMordDBAdapter<Gift, ItemGiftListBinding>(R.layout.item_gift_list) {

    private val requestManager: RequestManager = GlideUtils.getRMWithMemoryCache(mContext)
    private var listener: ResultCallback<Gift>? = null
    /**
     * Id of the selected gift. It starts at 0 and is compared with item.id in convert.
     */
    private var selectedGiftId = 0

    init {
        stateManager.apply {
            // Sets a page size of 1 on the adapter and turns on the loading state and the dark
            // empty layout.
            this@GiftListAdapter2.setPageSize(1)
            setEmptyViewEnabled(true)
            setLoadingEnabled(true)
            setEmptyViewResId(R.layout.empty_view_dark)
        }
    }

    fun setOnGiftSelectedListener(listener: ResultCallback<Gift>?) {
        this.listener = listener
    }

    private fun onGiftClick(item: Gift, adapter: GiftListAdapter2, view: View) {
        // Gifts flagged isFist cannot be selected: the selection stays as it was and only a tip is
        // shown.
        if (!item.isFist) {
            selectedGiftId =  item.id
            listener?.onResult(item)
            notifyDataSetChanged()//刷新选中效果
        }else {
            ToastUtils.show(mContext, R.string.finger_guessing_game_gift_tips)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<ItemGiftListBinding>, item: Gift) {
        holder.dataBinding?.let { binding ->
            holder.itemView.visibility = View.VISIBLE
            requestManager.load(item.thumb).into(binding.giftPhoto)
            binding.giftName.text = item.name
            binding.giftPrice.text = item.price

            val icon = GiftIconProvider.INSTANCE.getGiftIcon(item)
            if(icon == null) {
                binding.isEffect.isVisible = false
            }else {
                binding.isEffect.isVisible = true
                binding.isEffect.setImageDrawable(icon)
            }

            // A positive svipLevel takes priority over isSpecial. In that case the badge comes
            // from SvipPrivilegeHelper and is hidden if none exists. Otherwise isSpecial 1 shows
            // the cp badge, 2 or 3 shows the friend badge, and anything else hides it. Every
            // branch sets visibility, so recycled rows do not keep a stale badge.
            if(item.svipLevel > 0) {
                val giftIcon = SvipPrivilegeHelper.getGiftTypeIcon(item.svipLevel)
                if (giftIcon != null) {
                    binding.isSpecial.isVisible = true
                    binding.isSpecial.setImageDrawable(giftIcon)
                } else {
                    binding.isSpecial.isVisible = false
                }
            }else {
                when(item.isSpecial) {
                    1 -> {
                        binding.isSpecial.isVisible = true
                        binding.isSpecial.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.is_special_cp))
                    }
                    2, 3 -> {
                        binding.isSpecial.isVisible = true
                        binding.isSpecial.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.is_special_friend))
                    }
                    else -> {
                        binding.isSpecial.isVisible = false
                    }
                }
            }

            //选中
            if (selectedGiftId == item.id) {
                binding.giftBody.background = ResourceUtils.getDrawable3(R.drawable.bg_gift_selected)
            } else {
                binding.giftBody.background = null
            }

            // The listener is reattached on each bind so that it captures the item now shown in
            // this holder.
            holder.itemView.setOnClickListener {
                onGiftClick(item, this, it)
            }
        }
    }
}

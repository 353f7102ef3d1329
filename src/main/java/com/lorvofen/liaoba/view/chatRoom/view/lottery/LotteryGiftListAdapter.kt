/*
 * Binds a list of Gift items as lottery gift choices and tracks one selected position. Selection
 * lives both in selectedPosition and in each Gift's isSelected flag. setSelectedPosition moves the
 * flag from the old index to the new one and asks for both rows to be rebound. convert then draws
 * the check icon and highlighted background from that flag.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.widget.ImageView
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.velrelin.lite.R
import image.ImageLoader
import image.ImageRequestManager

class LotteryGiftListAdapter(context: Context) :
    BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_chatroom_lottery_gift_list, null) {
    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    /**
     * Starts at 0, so getSelectedGift returns the first item even before any row has isSelected
     * set.
     */
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: Gift) {
        if (item.isSelected) {
            helper.setVisible(R.id.icon_select, true)
            helper.setBackgroundResource(R.id.view_bg, R.drawable.bg_chat_room_lottery_item_gift)
        } else {
            helper.setVisible(R.id.icon_select, false)
            helper.setBackgroundResource(
                R.id.view_bg,
                R.drawable.bg_chat_room_lottery_item_gift_normal
            )
        }
        // Shows price times quantity, e.g. giftGold 10 and num 5 give "50".
        helper.setText(R.id.tv_total_price, (item.giftGold * item.num).toString())
        val giftIcon = ImageUrlUtils.resizeWidthUrl(item.thumb, 200)
        requestManager.load(giftIcon)
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(helper.getView<ImageView>(R.id.gift_img))
        // A resource id of 0 means there is no quantity image, so the slot is set to null rather
        // than keeping a recycled drawable.
        val numImg = SpanUtils.getNumImageRes(item.num)
        helper.setImageDrawable(
            R.id.num_img,
            if (numImg == 0) null else ResourceUtils.getDrawable(numImg)
        )
    }

    fun getSelectedGift(): Gift? {
        // Covers an empty or shrunken list, where the stored index no longer points at an item.
        if (selectedPosition >= data.size) {
            return null
        }
        return data[selectedPosition]
    }

    fun setSelectedPosition(selectedPosition: Int) {
        // Out-of-range indexes and the already flagged item are ignored; e.g. moving from 0 to 2
        // clears and refreshes row 0, then flags and refreshes row 2.
        if (selectedPosition < data.size && !data[selectedPosition].isSelected) {
            if (this.selectedPosition < data.size) {
                data[this.selectedPosition].setIs_selected(false)
                notifyItemChanged(this.selectedPosition)
            }
            this.selectedPosition = selectedPosition
            data[this.selectedPosition].setIs_selected(true)
            notifyItemChanged(this.selectedPosition)
        }
    }
}

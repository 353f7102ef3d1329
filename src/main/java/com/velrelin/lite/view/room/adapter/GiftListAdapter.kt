/*
 * Shows gifts as type 0 cells and banners as type 1 rows, and keeps one gift selected. Tapping a
 * gift stores its id and tells the listener. It then sends payload 2 to clear the old selected
 * cell and payload 1 to the tapped one. The payload overload of convert paints the highlight and
 * records the new selectedPosition. A full bind in bindGift highlights a cell only when both the
 * id and the position match. The constructor's mode value changes the name text, the icons added
 * at holder creation, and whether banner taps open a page.
 */
package com.velrelin.lite.view.room.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.config.ViewAnimations
import image.ImageLoader
import app.recycler.ItemClickListener
import app.svip.SvipPrivilegeHelper
import toast.ToastUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.loadRoundedThumbnail
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import gift.GiftIconProvider

class GiftListAdapter(context: Context, private val mode: Int) : BaseMultiItemQuickAdapter<Gift, BaseViewHolder>(null) {
    /**
     * Built once from the constructor context and shared by every gift thumbnail and banner load.
     */
    private val glideManager: RequestManager

    /**
     * Highlight needs selectedGiftId and selectedPosition to match together. The position is
     * updated in the payload bind, not in the click handler, so the host can seed it through
     * setSelectedPosition.
     */
    private var selectedGiftId = 0
    private var selectedPosition = 0
    private var listener: ItemClickListener<Gift>? = null

    init {
        addItemType(0, R.layout.item_gift_list)
        addItemType(1, R.layout.item_gift_list_1)
        glideManager = ImageLoader.with(context)
        setOnItemClickListener { _, view, position ->
            val item = getItem(position)
            // A banner row opens its jump URL in a web page, except in mode 1, where a toast is
            // shown and nothing opens.
            if (item.itemType == 1) {
                if (mode == 1) {
                    ToastUtils.show(BaseApplication.appContext, R.string.gift_activity_click_limit_tips)
                    return@setOnItemClickListener
                }
                WebViewActivity.launcher.startWithTitle(view.context, item.banner?.jumpUrl, "")
            } else {
                // Gifts with this flag show a toast and return early. The selection, the listener
                // and the highlight stay unchanged.
                if (item.isFist) {
                    ToastUtils.show(BaseApplication.appContext, R.string.finger_guessing_game_gift_tips)
                    return@setOnItemClickListener
                }
                selectedGiftId = (item).id
                listener?.onItemClick(this, view, position, item)
                // Skips the clear when the old position is past the end, for example after the
                // list shrank, or when the same cell is tapped again. Example: selected 3, tap 5
                // sends payload 2 to 3 and payload 1 to 5. Binding 5 then sets selectedPosition to
                // 5.
                if (selectedPosition < itemCount && selectedPosition != position) {
                    notifyItemChanged(selectedPosition, 2)
                }
                notifyItemChanged(position, 1)
            }
        }
    }

    private fun bindGift(holder: BaseViewHolder, gift: Gift) {
        holder.itemView.visibility = View.VISIBLE

        glideManager.load(gift.thumb)
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(holder.getView<ImageView>(R.id.gift_photo))
        // In mode 1 the name field shows the price through the "+%ss" pattern instead of the gift
        // name.
        if (mode == 1) {
            holder.setText(R.id.gift_name, StringFormatter.format("+%ss", gift.getPrice()))
        } else {
            holder.setText(R.id.gift_name, gift.name)
        }
        holder.setText(R.id.gift_price, gift.price)
        // The effect badge is hidden when the provider has no icon for this gift.
        val giftTypeIcon = GiftIconProvider.INSTANCE.getGiftIcon(gift)
        if (giftTypeIcon == null) {
            holder.setGone(R.id.is_effect, true)
        } else {
            holder.setGone(R.id.is_effect, false)
            holder.setImageDrawable(R.id.is_effect, giftTypeIcon)
        }

        // A positive SVIP level takes precedence over isSpecial. If no icon exists for that level,
        // the badge is hidden.
        if (gift.getSVIPLevel() > 0) {
            val giftTypeIcon = SvipPrivilegeHelper.getGiftTypeIcon(gift.getSVIPLevel())
            if (giftTypeIcon != null) {
                holder.setGone(R.id.is_special, false)
                holder.setImageDrawable(R.id.is_special, giftTypeIcon)
            } else {
                holder.setGone(R.id.is_special, true)
            }
        } else {
            // isSpecial 1 shows the cp badge, 2 or 3 show the friend badge, and any other value
            // hides it.
            when (gift.isSpecial()) {
                1 -> {
                    holder.setGone(R.id.is_special, false)
                    holder.setImageDrawable(R.id.is_special, ResourceUtils.getDrawable3(R.drawable.is_special_cp))
                }
                2, 3 -> {
                    holder.setGone(R.id.is_special, false)
                    holder.setImageDrawable(
                        R.id.is_special,
                        ResourceUtils.getDrawable3(R.drawable.is_special_friend)
                    )
                }
                else -> holder.setGone(R.id.is_special, true)
            }
        }
        // Checking both id and position keeps a gift that appears twice from being highlighted
        // twice. A full rebind of the selected cell replays the select animation.
        if (selectedGiftId == gift.id && selectedPosition == holder.bindingAdapterPosition) {
            holder.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
            ViewAnimations.playSelectAnimation(holder.getView(R.id.gift_content))
        } else {
            // Cleared explicitly because recycled holders may still carry the highlight from
            // another gift.
            holder.setBackgroundResource(R.id.gift_body, 0)
        }
    }

    /**
     * Decoration done here runs once per created holder, not on every bind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, i)
        // Banner rows get a horizontal divider gradient that fades from transparent at both ends.
        if (i == 1) {
            val colors = intArrayOf(
                ResourceUtils.getColor3(R.color.transparent),
                Color.parseColor("#80454447"),
                ResourceUtils.getColor3(R.color.transparent)
            )
            val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            holder.getView<View>(R.id.line).background = drawable
        } else {
            when (mode) {
                1 -> {
                    SpanUtils.setLeftDrawable(holder.getView(R.id.gift_name), R.drawable.video_call_icon_time_s, 0)
                }
                7 -> {
                    holder.getViewOrNull<TextView>(R.id.gift_price)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceUtils.getDrawable3(R.drawable.chat_room_icon_gift_gold_bean), null, null, null
                    )
                }
            }
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: Gift) {
        if (holder.itemViewType == 1) {
            // The first row hides its divider. A null banner URL is passed on as an empty string,
            // with rounded corners of 10dp.
            holder.setGone(R.id.line, holder.bindingAdapterPosition == 0)
            glideManager.loadRoundedThumbnail(item.banner?.showUrl ?: "", DensityUtils.dpToPx(10f), R.drawable.ic_default_banner)
                .into(holder.getView<ImageView>(R.id.img_banner))
        } else {
            bindGift(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Gift, payloads: List<Any>) {
        // Partial updates apply only to gift cells; banner rows ignore them.
        if (holder.itemViewType != 0) return
        // Only the first payload is read. Value 1 selects the cell if its id matches, and value 2
        // clears the highlight.
        when (payloads[0]) {
            1 -> if (selectedGiftId == (item).id) {
                holder.setBackgroundResource(R.id.gift_body, R.drawable.bg_gift_selected)
                ViewAnimations.playSelectAnimation(holder.getView(R.id.gift_content))
                selectedPosition = holder.bindingAdapterPosition
            }
            2 -> holder.setBackgroundResource(R.id.gift_body, 0)
        }
    }

    /**
     * These setters do not notify the adapter, so the caller must refresh rows for the change to
     * show.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setListener(listener: ItemClickListener<Gift>) {
        this.listener = listener
    }

    fun setSelectedGiftId(id: Int) {
        selectedGiftId = id
    }
}

/*
 * Lists rooms or friends that can be invited to a PK, mixing title entries and invite rows in one
 * multi-type list. convert treats an item with a negative room_id as a title and fills only its
 * text. Other items take avatar and name from user fields when type is 1 and from room fields
 * otherwise. Each invite button gets a ThrottledClickListener that forwards taps to clickListener,
 * which the host sets through setClickListener. A partial refresh whose first payload is 1 redraws
 * just the button through updateInviteButton.
 */
package com.velrelin.lite.view.room.widget.galdeto.adapter

import android.widget.ImageView
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecommendFriend
import image.ImageLoader
import app.util2.ResourceUtils
import app.util2.loadRoomImage

/**
 * Des: PK邀请好友列表适配器
 */
class GaldeToInviteAdapter(context: Context) :
    BaseMultiItemQuickAdapter<GaldeToRecommendFriend, BaseViewHolder>(null) {

    /**
     * The item type of each entry selects the layout: 0x00 for an invite row, 0x01 for a title.
     */
    init {
        addItemType(0x00, R.layout.item_room_pk_invite_view)
        addItemType(0x01, R.layout.layout_title)
    }

    /** 邀请按钮点击 */
    internal var clickListener: ((View, GaldeToRecommendFriend, Int) -> Unit)? = null

    /**
     * 初始化Image Loader.
     */
    private val requestManager = ImageLoader.with(context)

    /**
     * The 800 ms window given to each ThrottledClickListener; a tap 800 ms or less after the last
     * accepted one is ignored.
     */
    companion object {
        /** 邀请按钮防抖时间 */
        private const val INTERVAL = 800L
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Title holders get white 13sp text once at creation, so convert only has to set the title
        // string.
        if (viewType == 1) {
            val tvTitle = viewHolder.getView<TextView>(R.id.title)
            tvTitle.setTextColor(ResourceUtils.getColor(R.color.white))
            tvTitle.textSize = 13f
        }
    }

    override fun convert(holder: BaseViewHolder, item: GaldeToRecommendFriend) {

        // A negative room_id marks a title entry, and only the title view is looked up for it, so
        // such items need the title layout.
        if (item.room_id < 0) {
            holder.getView<TextView>(R.id.title).text = item.room_name
        } else {
            //加载头像
            val imageUrl = if (item.type == 1) {
                item.avatar
            } else {
                item.room_avatar
            }
            // Type 1 entries take avatar and nickname from the user fields; every other type takes
            // the room's avatar and name.
            holder.getView<ImageView>(R.id.iv_room_avatar).loadRoomImage(imageUrl)

            //房间名字
            val roomName = if (item.type == 1) {
                item.nickname
            } else {
                item.room_name
            }
            holder.getView<AppCompatTextView>(R.id.tv_room_name).text = roomName

            //热度
            holder.getView<AppCompatTextView>(R.id.tv_room_hot).text =
                item.online_num.toString()

            //上麦人数
            val onMicStr = context.getString(R.string.on_mic)
            // Shows the seat count followed by the localized on-mic label, for example 3 and then
            // the label.
            holder.getView<AppCompatTextView>(R.id.tv_room_on_mic).text =
                "${item.seat_number} $onMicStr"

            // 是否朋友
            holder.getView<View>(R.id.tv_is_friend).isVisible = item.is_friend

            //邀请按钮
            val tvInvite = holder.getView<TextView>(R.id.tv_pk_invite)
            // A new listener is made on each bind so it captures the current item. The last-click
            // time is read from and written to the button view, so the throttle holds across
            // rebinds of the same holder.
            tvInvite.setOnClickListener(
                ThrottledClickListener(
                    target = tvInvite,
                    interval = INTERVAL,
                    adapter = this@GaldeToInviteAdapter,
                    friend = item
                )
            )

            // The button state is drawn last, from invite_status.
            updateInviteButton(holder, item.invite_status)
        }
    }

    /**
     * Handles partial refreshes: an empty payload list stops after the base call, and a first
     * payload equal to 1 redraws only the invite button, leaving avatar and text untouched.
     */
    override fun convert(holder: BaseViewHolder, item: GaldeToRecommendFriend, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) return
        if (payloads[0] == 1) {
            updateInviteButton(holder, item.invite_status)
        }
    }

    /**
     * 更新邀请按钮状态
     */
    private fun updateInviteButton(holder: BaseViewHolder, inviteStatus: Int) {
        val tvInvite = holder.getView<TextView>(R.id.tv_pk_invite)
        // Status 1 shows the invitation text on a filled background. Status 2 shows offline in
        // faded text with no background. Any other value shows the invite text on an outlined
        // background.
        when (inviteStatus) {
            1 -> {
                tvInvite.text = ResourceUtils.getString(context, R.string.invitation)
                tvInvite.setTextColor(ResourceUtils.getColor(R.color.white))
                tvInvite.setBackgroundResource(R.drawable.bg_00c0f5_17r)
            }

            2 -> {
                tvInvite.text = ResourceUtils.getString(context, R.string.offline)
                tvInvite.setTextColor(ResourceUtils.getColor(R.color.white_alpha_50))
                tvInvite.setBackgroundResource(0)
            }

            else -> {
                tvInvite.text = ResourceUtils.getString(context, R.string.invite)
                tvInvite.setTextColor(ResourceUtils.getColor(R.color.white))
                tvInvite.setBackgroundResource(R.drawable.bg_stoke_00c0f5)
            }
        }
    }

    /**
     * Sets the callback that ThrottledClickListener calls with the button, the item and the item's
     * current position.
     */
    fun setClickListener(click: (View, GaldeToRecommendFriend, Int) -> Unit) {
        this.clickListener = click
    }

}

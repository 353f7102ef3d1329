/*
 * Shows a room's reward feed as a looping, auto-scrolling list. When the data has more items than
 * the threshold (0 in mode 1, 9 otherwise), the item count is reported as almost Integer.MAX_VALUE
 * and getItem/getItemOrNull wrap positions modulo the real size, so the same data repeats
 * endlessly. Scrolling drives a weakly held AutoScrollRecyclerView captured on attach. It starts
 * on attach, on ON_START and from setListAndScroll, and it stops on detach, ON_STOP and
 * ON_DESTROY. Rows whose itemType is not 0 stay blank and ignore taps.
 */
package com.lorvofen.liaoba.view.chatRoom.view.partymoment

import android.content.Context
import android.text.TextUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.chatroom4.ChatRoomEnterUtil
import app.config.NumberFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import app.util2.showSvipIcon
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.PartyMomentBean
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomPartyMomentListBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import com.velrelin.lite.view.user.activity.UserDetailActivity
import image.ImageLoader
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * 房间礼物流水列表
 */
class PartyMomentListAdapter(context: Context, private var mode: Int, lifecycleOwner: LifecycleOwner?) : BaseDBAdapter<PartyMomentBean, ItemChatRoomPartyMomentListBinding>(R.layout.item_chat_room_party_moment_list), LifecycleEventObserver {
    /**
     * Held weakly, so the adapter does not keep the view reachable. It is null until attached to
     * an AutoScrollRecyclerView and is cleared on detach.
     */
    private var scrollViewRef: WeakReference<AutoScrollRecyclerView>? = null
    private val requestManager = ImageLoader.with(context)

    /**
     * Lists at or below this size neither loop nor auto-scroll. In mode 1 any non-empty list
     * loops, otherwise it needs more than 9 items.
     */
    private val scrollThreshold: Int
        get() = if (mode == 1) 0 else 9


    init {
        // Registering lets onStateChanged pause and resume scrolling with the owner. With a null
        // owner, only attach and detach control scrolling.
        lifecycleOwner?.lifecycle?.addObserver(this)

        setAnimationWithDefault(AnimationType.ScaleIn)
        addChildClickViewIds(R.id.user_avatar, R.id.bg_round)
        setOnItemChildClickListener { _, view, position ->
            getItemOrNull(position)?.run {
                // Rows with a non-zero itemType are blank placeholders (see convert), so taps on
                // them do nothing.
                if (itemType != 0) {
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.user_avatar -> {
                        UserDetailActivity.start(context, userId)
                    }

                    R.id.bg_round -> {
                        // Entering the room works only in mode 1 and needs a non-empty roomId.
                        if (!TextUtils.isEmpty(roomId) && mode == 1) {
                            ChatRoomEnterUtil.enterRoomChecked(context, roomId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Types 1 and 2 show the formatted param as a count and type 3 a fixed label. Type 4 shows the
     * gift number, e.g. giftNum 3 gives "x3". Any other type shows nothing.
     */
    private fun formatValue(bean: PartyMomentBean): String {
        return when (bean.type) {
            1 -> {
                StringFormatter.format("x%s", NumberFormatter.formatStringContribution(bean.param, Locale.ENGLISH))
            }

            2 -> {
                StringFormatter.format("x%s", NumberFormatter.formatStringContribution(bean.param, Locale.ENGLISH))
            }

            3 -> {
                "Crystal"
            }

            4 -> {
                StringFormatter.format("x%s", bean.giftNum)
            }
            else -> ""
        }
    }

    private fun startAutoScroll() {
        // Uses the same threshold as getDefItemCount, so scrolling starts only for a looping list.
        // Before attach the null reference makes this a no-op.
        if (data.size <= scrollThreshold) {
            return
        }
        scrollViewRef?.get()?.startScroll()
    }

    override fun getDefItemCount(): Int {
        if (data.size <= scrollThreshold) {
            return data.size
        }
        /**
         * 可以无限滚动加的很大数值
         */
        return Integer.MAX_VALUE - 100
    }

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // special view types of the base adapter are shown as normal items
        return if (type == 268436002 || type == 268436275){
            0
        } else type
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only an AutoScrollRecyclerView can be driven. Any other RecyclerView leaves the
        // reference unset, and the list never scrolls by itself.
        if (recyclerView is AutoScrollRecyclerView) {
            scrollViewRef = WeakReference(recyclerView)
            startAutoScroll()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        stopAutoScroll()
        // With the reference gone, later startAutoScroll calls from lifecycle events do nothing
        // until the adapter is attached again.
        scrollViewRef = null
    }

    /**
     * 监听生命周期
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> startAutoScroll()
            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> stopAutoScroll()
            else -> {

            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChatRoomPartyMomentListBinding>, item: PartyMomentBean) {
        holder.dataBinding?.run {
            // The spacer shows only at overall data positions 0 and 2. Later laps of a looping
            // list do not get it, because adapterPosition keeps growing.
            viewSpace.isVisible = holder.adapterPosition - headerLayoutCount == 0 ||  holder.adapterPosition - headerLayoutCount == 2
            if (item.itemType != 0){
                // Invisible rather than gone, so placeholder rows keep their height.
                llItem.isInvisible = true
                return
            }
            llItem.isVisible = true
            when (item.type) {
                1, 2 -> {
                    imgReward.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.icon_float_treasure))
                }

                3 -> {
                    // Param "1" and "2" each pick their own crystal icon. Any other value, null
                    // included, falls back to the third.
                    imgReward.setImageDrawable(ResourceUtils.getDrawable3(when (item.param) {
                        "1" -> R.drawable.crystal_icon_1
                        "2" -> R.drawable.crystal_icon_2
                        else -> R.drawable.crystal_icon_3
                    }))
                }

                else -> {
                    // Any other type loads the gift image from giftImgUrl and shows the
                    // placeholder both while loading and on failure.
                    requestManager.load(item.giftImgUrl)
                        .placeholder(R.drawable.icon_gift_placeholder)
                        .error(R.drawable.icon_gift_placeholder)
                        .into(imgReward)
                }
            }
            tvValue.text = formatValue(item)

            // Hiding the view when acceptAvatar is missing stops a recycled row from showing a
            // previous receiver.
            if (item.acceptAvatar.isNullOrEmpty()) {
                avatarAccept.isVisible = false
            } else {
                avatarAccept.isVisible = true
                requestManager.loadUserAvatarRequest(item.acceptAvatar)
                    .into(avatarAccept)
            }

            requestManager.loadUserAvatarRequest(item.avatar)
                .into(userAvatar)

            iconSvip.showSvipIcon(item.sVipLevel)
        }

    }

    override fun getItem(position: Int): PartyMomentBean {
        // An empty list counts as size 1, so the modulo never divides by zero. With 7 items,
        // position 15 maps to index 1.
        val size: Int = data.size.let {
            if (it <= 0) {
                1
            } else {
                it
            }
        }
        return super.getItem(position % (size))
    }

    override fun getItemOrNull(position: Int): PartyMomentBean? {
        val size: Int = data.size.let {
            if (it <= 0) {
                1
            } else {
                it
            }
        }
        // Wraps positions the same way as getItem, so click handling finds the real item for a
        // looped position. With no data it asks the base for index 0.
        return super.getItemOrNull(position % (size))
    }

    fun setListAndScroll(ld: Collection<PartyMomentBean>, start: Boolean) {
        // Replaces the data. start only decides whether scrolling is requested now, and the
        // threshold still applies.
        super.setList(ld)
        if (start) {
            startAutoScroll()
        }
    }

    fun stopAutoScroll() {
        // Acts only if an attached view is still reachable. Otherwise it does nothing.
        scrollViewRef?.get()?.stopScroll(false)
    }
}

/*
 * Places the room's seat layout inside host views and routes seat updates and effects to it.
 * bindRoots must come before setMembers, which otherwise returns early. setMembers then picks or
 * rebuilds the banner holder from mode and seat count, and hands members and click listeners to
 * its adapter. Effect and gift callbacks are posted to the main thread and find a seat by index
 * through the current adapter. A lifecycle observer pauses and reattaches the gift dispatcher,
 * while release unregisters from HandlerRegistry, stops seat effects and releases the banner.
 */
package app.seat

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.banner2.BannerHost
import app.banner2.ImageBannerHolder
import app.banner2.PlainBannerView
import app.chatroom3.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.velrelin.lite.R
import com.velrelin.lite.view.room.widget.seat.SeatView
import app.live.EffectListener
import app.chatroom.dispatch.SeatGiftDispatcher
import app.handler.HandlerRegistry
import app.util2.DensityUtils

/**
 * 房间座位展示控制类 可自由控制座位布局和座位IM动画等
 */
class SeatListController(private val context: Context) : EffectListener, LifecycleEventObserver {
    /**
     * Current seat layout holder. Every seat query goes through its adapter, so before setMembers
     * they all return null, zero or an empty list.
     */
    private var banner: BannerHost? = null
    private var contentView: ViewGroup? = null
    private var effectView: ViewGroup? = null
    var itemClickListener: BaseSeatAdapter.OnItemClickListener2? = null
    var childClickListener: BaseSeatAdapter.OnChildClickListener? = null
    /**
     * Size of the last non-null list passed to setMembers, used to decide whether the layout must
     * be rebuilt.
     */
    private var seatCount = 0
    private var seatSize = 0
    var mode = 0
    var host: SeatHost? = null
    private var giftAnimator: SeatGiftDispatcher? = null
    /**
     * Set from lifecycle events, so a dispatcher created while paused is not attached until
     * ON_RESUME.
     */
    private var paused = false

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Registers only when the context itself is a LifecycleOwner. Otherwise pause and resume
     * handling never runs.
     */
    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /** 包含事件回调 */
    private fun seatViewAt(index: Int): SeatCallback? = getSeatView(index) as? SeatCallback

    private fun updateEffect() {
        // Mode 1 always rebuilds a plain banner in effectView, and mode 2 keeps whatever holder
        // exists. Any other mode rebuilds the image holder in contentView only when its type
        // differs from seatCount. For example, going from 8 to 9 seats replaces it, while 9 to 9
        // keeps it even if seatSize changed.
        when (mode) {
            1 -> {
                banner?.clear()
                banner = PlainBannerView(context, effectView, seatCount).also { it.show() }
            }

            2 -> {}

            else -> {
                if ((banner as? ImageBannerHolder)?.type != seatCount) {
                    banner?.clear()
                    banner = ImageBannerHolder(context, contentView, seatCount, seatSize).also { it.show() }
                }
            }
        }
    }

    fun stopGift() {
        giftAnimator?.stop()
    }

    fun getSeatView(index: Int): View? {
        return banner?.adapter?.getChildView(index)
    }

    fun getSeatCount(): Int {
        return banner?.adapter?.getChildCount() ?: 0
    }

    fun getMembers(): List<ChatRoomMember> {
        return banner?.adapter?.members ?: ArrayList()
    }

    fun refreshAll() {
        banner?.adapter?.refreshAll()
    }

    fun refreshSeat(index: Int) {
        banner?.adapter?.refreshItem(index, null)
    }

    fun refreshSeatWithPayload(index: Int, payload: Any?) {
        banner?.adapter?.refreshItem(index, payload)
    }

    fun showGiftAnimation(result: GiftGiveResult, index: Int) {
        handler.post {
            // Gift animations run only with the image holder and a host container that is present
            // and not blocked.
            if (banner !is ImageBannerHolder) return@post
            if (host?.container == null) return@post
            if (host?.isBlocked == true) return@post
            if (giftAnimator == null) {
                // Created lazily with ChatRoomManager's seat count rather than this controller's
                // seatCount. It is attached right away only when not paused.
                giftAnimator = SeatGiftDispatcher(context, ChatRoomManager.getInstance().seatCount).apply {
                    if (!paused) {
                        attach(context, host?.container)
                    }
                }
            }
            // The target stays 0,0 when the index is past the seat count or an exception is
            // caught, and the gift is still shown. A missing seat view or contentView instead
            // skips the gift entirely.
            var x = 0
            var y = 0
            try {
                if (index < getSeatCount()) {
                    val seat = getSeatView(index) ?: return@post
                    val offset = DensityUtils.dpToPx(10f)
                    // Seat centre rounded to pixels, with width and height halved as integers. For
                    // a seat at x 100 and width 60, x is 100+30+0.5 = 130.5, giving 130. With
                    // contentView top 200, seat y 50, height 60 and an offset of 20 px, y is
                    // 200+50+30+20+0.5 = 300.5, giving 300.
                    x = (seat.x + seat.width / 2 + 0.5f).toInt()
                    y = (contentView?.let { c ->
                        c.top + seat.y + seat.height / 2 + offset + 0.5f
                    } ?: return@post).toInt()
                }
            } catch (e: NullPointerException) {
            } catch (e: IndexOutOfBoundsException) {
            }
            result.targetX = x
            result.targetY = y
            result.targetSeat = index
            giftAnimator?.showGift(result)
        }
    }

    fun showSeatLevel(seat: Int, level: Int) {
        handler.post {
            seatViewAt(seat)?.showLevel(level)
        }
    }

    fun applyVipTheme(vipLevel: Int) {
        val banner = banner as? ImageBannerHolder ?: return
        // Level 7 and above gets the vip7 theme and exactly 6 gets vip6. Lower levels leave seats
        // unchanged, and only seats in the adapter's views list are themed.
        when {
            vipLevel >= 7 -> banner.adapter?.views?.forEach {
                (it as? SeatCallback)?.setSeatThemeAsset("svga_source/seat_view_theme_vip7.svga")
            }

            vipLevel >= 6 -> banner.adapter?.views?.forEach {
                (it as? SeatCallback)?.setSeatThemeAsset("svga_source/seat_view_theme_vip6.svga")
            }

            else -> { }
        }
    }

    /** 退出房间时可以调用此方法解除回调和释放动画资源等 */
    fun release() {
        // Stops receiving effect callbacks before the animation resources are released.
        HandlerRegistry.getInstance().unregister(this)
        giftAnimator?.release()
        giftAnimator = null
        host = null
        banner?.adapter?.let { a ->
            if (a is RecyclerSeatAdapter) {
                // Each position in the adapter data is looked up by its seat_view id and skipped
                // when no view is returned.
                a.adapter?.let {
                    for (i in it.data.indices) {
                        it.getViewByPosition(i, R.id.seat_view)?.let {
                            (it as? SeatView)?.stopEffects()
                        }
                    }
                }
            } else {
                a.views.forEach {
                    (it as? SeatView)?.stopEffects()
                }
            }
        }
        banner?.release()
    }

    fun setMembers(
        list: List<ChatRoomMember>?, size: Int, seatBg: String?
    ) {
        // Without bindRoots nothing happens, not even member or listener updates.
        if (contentView == null) return
        // A null list keeps the current layout, but updateMembers still clears the members.
        if (list != null) {
            seatCount = list.size
            this.seatSize = size
            updateEffect()
        }
        banner?.adapter?.let {
            it.updateMembers(list)
            // Listeners are copied on each call, so set them on this controller before setMembers.
            // Later changes take effect only on the next call.
            it.itemClickListener = itemClickListener
            it.childClickListener = childClickListener
        }
        applyEffectUrl(seatBg)
    }

    override fun playEffect(start: Boolean, seat: Int, effectUrl: String) {
        handler.post {
            seatViewAt(seat)?.playEffect(start, effectUrl)
        }
    }

    override fun onCoupleHeartChanged(show: Boolean, seat: Int, heartUrl: String) {
        handler.post {
            seatViewAt(seat)?.setCoupleHeart(show, heartUrl)
        }
    }

    /** 注册动画回调 */
    fun register() {
        // Pairs with the unregister in release.
        HandlerRegistry.getInstance().register(this)
    }

    /** 绑定宿主 rootView可以为座位区域放置的最外层 包括所有座位后续的操作用户可自定义 */
    fun bindRoots(rootView: ViewGroup, effectView: ViewGroup?) {
        this.contentView = rootView
        this.effectView = effectView
    }

    fun applyEffectUrl(url: String?) {
        val banner = banner as? ImageBannerHolder ?: return
        banner.loadImage(url)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                paused = false
                giftAnimator?.attach(context, host?.container)
            }

            Lifecycle.Event.ON_PAUSE -> {
                paused = true
                giftAnimator?.pause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Only removes the observer. release must still be called separately.
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

    /**
     * Gives the gift dispatcher its container. isBlocked set to true suppresses new gift
     * animations.
     */
    interface SeatHost {
        val container: ViewGroup?
        val isBlocked: Boolean
    }

    companion object
}

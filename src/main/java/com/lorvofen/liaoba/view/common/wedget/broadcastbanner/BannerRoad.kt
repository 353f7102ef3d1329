/*
 * Shows broadcast banner messages one at a time in a swipeable frame. show() picks a holder class
 * from the message type, puts an SVGA background layer under the holder's view and slides the
 * frame in. bindDispatcher starts a one-second tick loop on the main looper; it counts
 * remainingSeconds down only while active. At zero the loop slides the banner out and calls
 * showNext, which clears the views and calls flush on the dispatcher. A swipe either clears the
 * banner or recycles it and moves to the next one. show, tick and the swipe callback all share
 * active and currentHolder, and none of them posts work until bindDispatcher has set the handler.
 */
package com.lorvofen.liaoba.view.common.wedget.broadcastbanner

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.banner.BaseBannerHolder
import app.chatroom.banner.Activity2AvatarBanner
import app.chatroom.banner.ActivityGoldBanner
import app.chatroom.banner.ActivityGoldBanner2
import app.chatroom.banner.ChatRoomGamesBanner
import app.chatroom.banner.ChatRoomTreasureBanner
import app.chatroom.banner.CoupleAcceptBanner
import app.chatroom.banner.CoupleBlessBanner
import app.chatroom.banner.CoupleBlessByOtherBanner
import app.chatroom.banner.CoupleLevelUpBanner
import app.chatroom.banner.CoupleProposalBanner
import app.chatroom.banner.CrystalBanner
import app.chatroom.banner.GiftBanner
import app.chatroom.banner.GiftPackBanner
import app.chatroom.banner.LuckyGameBanner
import app.chatroom.banner.SvipOnlineBanner
import app.chatroom.dispatch.ResultBuffer
import app.util2.AppUtils
import app.util2.DensityUtils
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.common.base.BaseApplication

/**
 * 横幅展示区域：负责横幅的显示、切换、动画和倒计时
 */
class BannerRoad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwipeOutView(context, attrs, defStyleAttr) {

    /**
     * The holder now on screen. It is recycled before a new holder replaces it and when a swipe
     * moves to the next banner; tick reads it to update a CrystalBanner countdown.
     */
    private var currentHolder: BaseBannerHolder<*>? = null
    private var dispatcher: ResultBuffer<GiftBroadcastMessage>? = null

    /**
     * tick decrements only while this is true; show sets it and clearBanner resets it.
     */
    private var active: Boolean = false      // 当前是否正在显示
    /**
     * Whole seconds taken from getShowTime milliseconds, so 5500 ms gives 5 and 800 ms gives 0,
     * and a 0 makes show return early.
     */
    private var remainingSeconds = 0

    /**
     * Stays null until bindDispatcher runs; until then show, swipes and the tick loop schedule
     * nothing.
     */
    private var handler: Handler? = null

    /**
     * Full screen width in pixels, the distance the slide animations travel.
     */
    private val swipeOffset = DensityUtils.screenWidth().toFloat()

    /**
     * The SVGA background spans the screen width and is 90dp tall.
     */
    private val svgaLayoutParams by lazy { FrameLayout.LayoutParams(DensityUtils.screenWidth(), DensityUtils.dp(90f)) }
    /**
     * -2 is WRAP_CONTENT for both sides, centred over the background.
     */
    private val viewLayoutParams by lazy { FrameLayout.LayoutParams(-2, -2).apply { gravity = Gravity.CENTER } }

    /**
     * 手势划动回调：
     *   reason == 0 → DISMISS（丢弃当前横幅）
     *   其它        → NEXT（切换下一条）
     */
    private fun onSwiped(reason: Int) {
        // Reason 0 only clears the banner and does not advance; with active now false, tick stops
        // counting until show runs again.
        if (reason == 0) {
            clearBanner()
        } else {
            currentHolder?.onRecycle()
            currentHolder = null
            // The next banner is requested 200 ms later through showNext, which also clears the
            // leftover views.
            handler?.postDelayed({ showNext() }, 200)
        }
    }

    /**
     * 根据消息类型构建对应的 Banner Holder，不支持的类型返回 null
     */
    private fun createViewHolder(message: GiftBroadcastMessage): BaseBannerHolder<*>? {
        return when (message.type) {
            // convertCoupleMessage changes the message in place, setting type to 47 when cp_id is
            // non-zero, so later code sees the converted message.
            1 -> if (convertCoupleMessage(message)) CoupleBlessBanner(context) else GiftBanner(context)
            // The own-blessing layout is used when the sender is the acceptor or the acceptor's
            // CP; any other sender gets the by-other layout.
            47 -> if (TextUtils.equals(message.senderId, message.acceptId) || TextUtils.equals(message.senderId, message.acceptCpId)) {
                CoupleBlessBanner(context)
            } else {
                CoupleBlessByOtherBanner(context)
            }

            -1 -> CrystalBanner(context)
            -2 -> ChatRoomTreasureBanner(context)
            64 -> CoupleAcceptBanner(context)
            48 -> CoupleProposalBanner(context)
            53 -> CoupleLevelUpBanner(context)
            // Type 66 uses the avatar variant only when the receiver avatar is non-empty.
            66 -> if (!TextUtils.isEmpty(message.getReceiverAvatar())) {
                Activity2AvatarBanner(context)
            } else {
                ActivityGoldBanner(context)
            }

            4002 -> ActivityGoldBanner2(context)
            10, 13, 14, 29 -> ChatRoomGamesBanner(context)
            39, 40, 41, 42, 44, 46, 49, 57 -> LuckyGameBanner(context)
            59 -> SvipOnlineBanner(context)
            // A null holder adds no views, but active is already true, so the countdown still runs
            // and then advances.
            60 -> GiftPackBanner(context)
            else -> {
                // not support broadcast
                null
            }
        }
    }

    /** 横幅循环播放： 切换到下一条横幅 */
    fun showNext() {
        // 清除当前横幅后通知 dispatcher
        dispatcher?.let { buffer ->
            clearBanner()
            // showNext does nothing while no dispatcher is bound; flush is called only after
            // active is reset and the views are removed.
            buffer.flush()
        }
    }

    /**
     * 显示一条横幅：
     * 构建 SVGA 动画层（背景）和业务 View（前景），并启动倒计时。
     */
    fun show(message: GiftBroadcastMessage) {
        // For example, 5500 ms becomes 5 seconds and 800 ms becomes 0.
        remainingSeconds = (message.getShowTime() / 1000L).toInt() // 横幅显示时长（秒）
        if (remainingSeconds == 0) return
        val act = context
        if (act is FragmentActivity && !AppUtils.isActivityAlive(act)) return
        // This is set before the posted work runs, so isActive reports true at once.
        active = true
        // View changes run later on the handler's looper; the previous holder is recycled before
        // it is replaced.
        handler?.post {
            currentHolder?.onRecycle()
            val holder = createViewHolder(message)
            currentHolder = holder
            if (holder != null) {
                // Removes the previous banner's layers before the new ones are added.
                removeAllViews()

                // 后景：SVGA 动画
                val svga = SVGAImageView(context).apply {
                    clearsAfterStop = true
                    stopAnimation(true)
                    // The holder's getBroadcastText result is used as the SVGA source.
                    val bgUrl = holder.getBroadcastText(message)
                    parserSource(bgUrl)
                    layoutParams = svgaLayoutParams
                }
                // Index 0 keeps the animation behind the holder view, and clearBanner looks for it
                // at child 0.
                addView(svga, 0)

                // 前景：业务横幅视图
                holder.root2.layoutParams = viewLayoutParams
                addView(holder.root2)
                holder.bind(message)

                standbySwipeForward()
                animateIn(this)        // 横幅滑入屏幕
                // Sets the full count before the first tick, so a CrystalBanner starts at
                // remainingSeconds.
                if (currentHolder is CrystalBanner) {
                    (currentHolder as CrystalBanner).setCountDown(remainingSeconds)
                }
            }
        }
    }


    /**
     * 绑定横幅调度缓冲池和主线程 Handler，启动 1s 心跳计时器
     */
    fun bindDispatcher(dispatcher: ResultBuffer<GiftBroadcastMessage>, handler: Handler) {
        this.dispatcher = dispatcher
        this.dispatcher!!.setEnabledFlag(true)
        this.handler = Handler(Looper.getMainLooper())
        // The first tick runs right away; tick then reschedules itself every 1000 ms.
        this.handler?.post { tick() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnSwipedListener { reason: Int -> this.onSwiped(reason) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending ticks, posted show work and delayed showNext calls; the tick loop restarts
        // only through another bindDispatcher call.
        handler?.removeCallbacksAndMessages(null)
    }

    /** 清除当前横幅：移除 SVGA 回调，标记无活跃横幅 */
    fun clearBanner() {
        active = false
        clearAnimation()
        // show puts the SVGA view at index 0, and its callback and animation are stopped before
        // the views are removed.
        val firstChild = getChildAt(0)
        if (firstChild is SVGAImageView) {
            val svgaView: SVGAImageView? = firstChild
            if (svgaView!= null) {
                svgaView.setCallback(null)
                svgaView.stopAnimation(true)
            }
        }
        if (childCount > 0) {
            removeAllViews()
        }
    }

    /** 当前是否有横幅正在显示 */
    val isActive: Boolean
        get() = active

    /**
     * cp_id != 0 时把消息转换为 CP 祝福类型（type 47），
     * 并用接收者头像、名字和发送者头像填充 accept 相关字段。
     *
     * @return 如果是夫妻消息则返回 true，否则 false
     */
    private fun convertCoupleMessage(message: GiftBroadcastMessage): Boolean {
        // A non-zero cp_id marks a couple gift; receiver avatar and name move into the accept
        // fields, and the sender avatar becomes the accept CP avatar.
        if (message.cp_id != 0) {
            message.type = 47
            val avatarTmp = message.getReceiverAvatar()
            val nameTmp = message.receiver_name
            val avatarCpTmp = message.getSenderAvatar()
            message.setAcceptAvatar(avatarTmp)
            message.accept_name = nameTmp
            message.setAcceptCpAvatar(avatarCpTmp)
            return true
        }
        return false
    }

    /** 横幅显示倒计时：每秒递减，更新 UI，到 0 后延迟播放下一条 */
    private fun tick() {
        // Rescheduling comes first, so the loop keeps checking every second even while inactive.
        handler?.postDelayed({ this.tick() }, 1000)
        if (!active) {
            return
        }

        // With 3 seconds the count goes 2, 1, 0; at 0 the slide-out starts.
        remainingSeconds--
        val holder = currentHolder
        if (holder is CrystalBanner) {
            holder.setCountDown(remainingSeconds)
        }
        if (remainingSeconds <= 0) {
            animateOut(this)
            // 450 ms is shorter than the 1000 ms tick, so clearBanner resets active before the
            // next tick can decrement again.
            handler?.postDelayed({ this.showNext() }, 450)
        }
    }

    /** 横幅滑入屏幕（LTR 从右侧滑入，RTL 从左侧滑入） */
    private fun animateIn(view: View?) {
        if (view != null) {
            // In RTL the banner enters from the left, so the start offset is negated.
            val offset = if (AppUtils.isRtl) -swipeOffset else swipeOffset
            val animator = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_X, offset, 0f
            )
            // Auto-cancel stops a running animator on the same view and property, so a slide-out
            // cuts off an unfinished slide-in.
            animator.setAutoCancel(true)
            animator.duration = 200
            animator.start()
        }
    }

    /** 横幅滑出屏幕（LTR 向左滑出，RTL 向右滑出） */
    private fun animateOut(view: View?) {
        if (view != null) {
            // In LTR the banner leaves to the left at minus screen width; in RTL it leaves to the
            // right.
            val offset = if (AppUtils.isRtl) swipeOffset else -swipeOffset
            val animator = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_X, 0f, offset
            )
            animator.setAutoCancel(true)
            animator.duration = 200
            animator.start()
        }
    }

    companion object
}

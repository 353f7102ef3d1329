/*
 * Builds a banner layer from an inflated layout and attaches it on top of the given container, or
 * the window's decor view when none is given. The layout's swipe-out view shows messages from the
 * gift dispatcher, and BannerRoad rows added at construction show those from the other dispatcher.
 * Both callbacks are re-posted to one main-thread handler and dropped while disabled. show()
 * attaches the layer and subscribes; destroy() clears dispatch state and posts the detach, which a
 * later show() can cancel.
 */
package app.banner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import app.chatroom3.GiftBroadcastHandler
import app.util2.DensityUtils
import com.lorvofen.liaoba.view.common.wedget.broadcastbanner.BannerRoad
import com.velrelin.lite.databinding.ViewBroadcastBannerContainerBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity

/**
 * 广播横幅容器
 * @property binding ViewBroadcastBannerContainerBinding
 * @property rootView ViewGroup
 * @property parentView ViewGroup
 * @property added Boolean
 * @property handler Handler
 * @property activity Activity
 * @property enabled Boolean
 * @property container FrameLayout?
 * @property roadCount Int
 */
class BannerManager(context: Activity, container: FrameLayout?) {

    private val binding = ViewBroadcastBannerContainerBinding.inflate(LayoutInflater.from(context))
    private val rootView: ViewGroup = binding.root
    /**
     * A null container falls back to the activity's decor view, so the layer then overlays the
     * whole window.
     */
    private val parentView: ViewGroup = container ?: context.window.decorView as ViewGroup

    private var added = false
    private var pendingRemoval: Runnable? = null
    /**
     * Every dispatcher callback posts to this main-looper handler; destroy() empties it, dropping
     * any queued banner.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var enabled = true
    private val activity = context
    private val container = container
    private val roadCount = 1;

    init {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity= Gravity.TOP
        // Pushes the layer down 47dp inside ChatRoomActivity and 55dp in any other activity.
        if (context is ChatRoomActivity) {
            //直播间的情况
            layoutParams.topMargin = DensityUtils.dpToPx(context, 47f)
        } else {
            layoutParams.topMargin = DensityUtils.dpToPx(context, 55f)
        }

        rootView.layoutParams = layoutParams
        val l = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPxDefault(90f)
        )
        binding.mViewSwipeOut.layoutParams = l

        val lp = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPxDefault(90f)
        )
        // The negative margin makes each road overlap the view above it by 30dp, so a 90dp road
        // adds only 60dp of height.
        lp.topMargin = -DensityUtils.dpToPxDefault(30f)

        // With roadCount 1, a single BannerRoad is appended after the layout's own children.
        for (i in 0 until roadCount) {
            val road = BannerRoad(context)
            road.layoutParams = lp
            binding.root.addView(road)
        }
    }

    /**
     * 先隐藏，下次再显示的话还可以再加
     */
    fun destroy() {
        // These steps run even when the layer is not showing, so queued callbacks are dropped and
        // the dispatcher handlers are cleared and resumed on every call.
        handler.removeCallbacksAndMessages(null)
        GiftBroadcastHandler.getInstance().clearHandlers()
        GiftBroadcastHandler.getInstance().resumeHandlers()

        if (!isShowing()) return
        // Removal is posted, so added stays true until it runs, and a show() before then cancels
        // it instead of adding rootView again.
        pendingRemoval?.let { parentView.removeCallbacks(it) }
        val removal = Runnable {
            binding.root.children.forEach { view ->
                if (view is BannerRoad) {
                    view.clearBanner()
                }
            }

            parentView.removeView(rootView)
            added = false
            pendingRemoval = null
        }
        pendingRemoval = removal
        parentView.post(removal)

    }

    fun isShowing(): Boolean {
        // True from show()'s addView until the posted removal runs and resets added.
        return rootView.parent != null || added
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Enabling goes through show(), which may attach the layer; disabling only clears active
        // roads and leaves the swipe-out view and the attachment as they are.
        if (enabled) {
            show()
        } else {
            binding.root.children.forEach { v->
                if(v is BannerRoad&&v.isActive){
                    v.clearBanner()
                }
            }
        }
    }

    fun show() {
        val pending = pendingRemoval
        // A pending removal means destroy() already cleared the handlers, so the detach is
        // cancelled and subscribe runs again while the layer stays attached.
        if (pending != null) {
            parentView.removeCallbacks(pending)
            pendingRemoval = null
            subscribe()
        }
        if (!isShowing()) {
            added = true
            parentView.addView(rootView)
            rootView.requestFocus()
            subscribe()
        }
        binding.root.children.forEach { v->
            if(v is BannerRoad&&!v.isActive){
                v.showNext()
            }
        }
    }

    private fun findIdleRoad(): BannerRoad? {
        // Skips the first child and returns the first inactive BannerRoad after it, or null when
        // all are active; the callback then shows nothing.
        binding.root.children.forEachIndexed { index, view ->
            if (index == 0) return@forEachIndexed

            if (view is BannerRoad) {
                if(view.isActive){
                    return@forEachIndexed
                }
                return view
            }
        }

        return null
    }

    private fun subscribe() {
        val giftDispatcher = GiftBroadcastHandler.getInstance().getGiftHandler()
        binding.mViewSwipeOut.bindDispatcher(giftDispatcher, handler)
        // Posting to the handler keeps the view update on the main thread and checks enabled when
        // the post runs, not when the message arrives.
        giftDispatcher.setCallback { data ->
            handler.post {
                if (enabled) {
                    binding.mViewSwipeOut.show(data)
                }
            }
        }

        val otherDispatcher = GiftBroadcastHandler.getInstance().getOtherHandler()
        binding.root.children.forEachIndexed { index, child ->
            if (index == 0) return@forEachIndexed

            if (child is BannerRoad) {
                child.bindDispatcher(otherDispatcher, handler)
            }
        }

        otherDispatcher.setCallback { data ->
            handler.post {
                if (enabled) {
                    val view = findIdleRoad()
                    view?.show(data)
                }
            }
        }
    }


}

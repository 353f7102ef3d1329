/*
 * Plays queued BigEffect items one at a time inside a ViewGroup that the caller supplies, and ties
 * intake to the host lifecycle. enqueue adds an effect to the FIFO queue and may fire
 * idleCallback. playIn posts playNext, which polls one effect, empties the container, builds a
 * player from the URL suffix and adds its view. The shared busy flag blocks overlapping playback
 * until the player's CompletionListener fires. Pausing clears the queue and stops intake.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import util.FileUtils
import toast.ToastUtils
import java.util.concurrent.LinkedBlockingQueue

/**
 * Registers as an observer only when the context is a LifecycleOwner; with any other context
 * resumed stays true, so lifecycle events never gate or clear intake.
 */
class AnimManager(context: Context, idleCallback: (() -> Unit)?) :
    LifecycleAnimObserver {

    /**
     * Invoked when playback ends or a caller asks to try playing; it is set to null on destroy, so
     * later invocations do nothing.
     */
    var idleCallback: (() -> Unit)? = idleCallback
        private set

    private val queue = LinkedBlockingQueue<BigEffect>()
    private var busy = false          // 是否正在播放
    private var resumed = true        // 是否处于 onResume
    private var allowEnqueue = false  // 特殊提示让 onPause 仍能入队

    init {
        if (context is LifecycleOwner) context.lifecycle.addObserver(this)
    }

    /* ---------- 生命周期互动 ---------- */
    override fun onResume(source: LifecycleOwner) {
        super.onResume(source)
        resumed = true
    }

    override fun onCreate(source: LifecycleOwner) {
        super.onCreate(source)
    }

    override fun onPause(source: LifecycleOwner) {
        super.onPause(source)
        resumed = false
        // Pending effects are dropped on pause, but the one already in the container keeps
        // playing.
        clearQueue()
    }

    override fun onDestroy(source: LifecycleOwner) {
        clearQueue()
        // Cleared before super, whose default implementation unregisters this observer.
        idleCallback = null
        super.onDestroy(source)
    }

    override fun onStart(source: LifecycleOwner) {
        super.onStart(source)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }

    override fun onStop(source: LifecycleOwner) {
        super.onStop(source)
    }

    /* ---------- 队列 & 播放器管理 ---------- */
    fun clearQueue() = queue.clear()

    /**
     * Removes queued effects only; an animation already in the container is left alone.
     */
    fun removeByType(type: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            queue.removeIf { it.type == type }
        } else {
            val iterator = queue.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().type == type) {
                    iterator.remove()
                }
            }
        }
    }

    fun setAllowEnqueue(allow: Boolean) {
        allowEnqueue = allow
    }

    fun enqueue(bigEffect: BigEffect?, tryPlay: Boolean) {
        // While paused and without allowEnqueue, the effect is discarded and no callback fires. A
        // null effect with tryPlay still triggers idleCallback.
        if (resumed || allowEnqueue) {
            bigEffect?.let { queue.offer(it) }
            if (tryPlay) idleCallback?.invoke()
        }
    }

    /** 若当前显示的动画属于 type，则立即停止 */
    fun cancelIfType(container: ViewGroup, type: Int) {
        // Only the first child is inspected; a non-matching type does nothing and does not report
        // idle.
        if (container.childCount > 0) {
            (container.getChildAt(0) as? AnimationTarget) // 当前动画
                ?.takeIf { type == it.type }             // 只要类型一致就停掉
                ?.play()                                // ★ 已自动 removeFromParent
        } else {
            idleCallback?.invoke()
        }
    }

    /** 播放 */
    fun playIn(
        container: ViewGroup,
        callback: PlayCallback? = null
    ) {
        container.post { playNext(container, callback) }
    }

    /** 停止当前动画；容器为空时回调空闲 */
    fun stopCurrent(container: ViewGroup) {
        if (container.childCount > 0) {
            (container.getChildAt(0) as? AnimationTarget)?.play()
        } else {
            idleCallback?.invoke()
        }
    }

    /* ---------- 内部 ---------- */
    private fun playNext(
        container: ViewGroup,
        callback: PlayCallback?
    ) {


        // Busy with an empty container, for example when the view was removed without completing,
        // does not block: busy=true and childCount=0 passes this guard.
        if (busy && container.childCount != 0) return
        val next = if (queue.isNotEmpty()) queue.poll() else return
        busy = true

        container.removeAllViews()

        val anim = createPlayer(container.context, next)

        // An unsupported URL counts as an instantly finished effect, so the idle callback can move
        // on to the next one.
        if (anim == null) {
            busy = false
            callback?.onFinished()
            idleCallback?.invoke()
            return
        }
        container.addView(anim.view, ViewGroup.LayoutParams(-1, -1))
        callback?.onStarted(next)
        anim.playWithListener(object : CompletionListener {
            override fun onComplete() {
                // busy is reset before the callbacks, so a follow-up playNext is not stopped by
                // the busy guard.
                busy = false
                callback?.onFinished()
                idleCallback?.invoke()
            }

        })

    }


    /* ---------- 创建播放器 ---------- */
    private fun createPlayer(
        context: Context,
        bigEffect: BigEffect?
    ): AnimationTarget? {
        ToastUtils.info("AnimManager",  "bigEffect?.effectUr：" + bigEffect?.effectUrl)
        val suffix = FileUtils.getFileExtension(bigEffect?.effectUrl)
        // A URL ending in .MP4 still matches the first branch because the comparison ignores case;
        // any other suffix yields null.
        return when {
            ".mp4".equals(suffix, true) -> VapAnimView(context, bigEffect)
            ".svga".equals(suffix, true) -> SvgaAnimView(context,bigEffect)
            else -> null
        }
    }


    interface CompletionListener {
        fun onComplete()
    }


    /**
     * onStarted receives the effect just polled. onFinished also runs when no player could be
     * built, and in that case onStarted is skipped.
     */
    interface PlayCallback   {

        fun onStarted(enqueuedEffect: BigEffect?)
        fun onFinished()

    }

    companion object

}

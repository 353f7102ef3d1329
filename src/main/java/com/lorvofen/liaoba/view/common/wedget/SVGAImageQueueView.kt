/*
 * Plays queued BigEffect animations one at a time in the bound SVGA image view. playNextEffect
 * takes the head of effectQueue only while the last stored lifecycle event is ON_RESUME and
 * nothing is playing, then starts an asynchronous decode. EffectCallback fills in dynamic images
 * and text and starts the animation; the single-loop finish callback clears isPlaying and calls
 * playNextEffect again, so playback is a loop driven by callbacks. Pausing drops pending effects,
 * while destroying or detaching also stops the current animation and removes the finish callback.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGACache
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewSvgaImageQueueBinding
import java.lang.ref.WeakReference
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGACallback
import toast.ToastUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils

/**
 * SVGA 礼物动画队列控件
 *
 * 功能：
 * - 队列模式播放（一个播完再播下一个）
 * - 停止并清空所有内容
 * - 自动响应生命周期（Home 键不停止，返回键销毁停止）
 */
class SVGAImageQueueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    private val TAG = "SVGAImageQueueView"

    /**
     * Starts at ON_RESUME so effects can play before any lifecycle event arrives; only ON_RESUME
     * and ON_PAUSE overwrite it.
     */
    private var lifecycleState: Lifecycle.Event = Lifecycle.Event.ON_RESUME
    /**
     * Set before a decode starts and cleared on finish, decode error or exception, so at most one
     * effect is decoding or playing at a time.
     */
    private var isPlaying = false
    private var isSetUp = false

    private val effectQueue = LinkedBlockingQueue<BigEffect>()

    private val binding: ViewSvgaImageQueueBinding =
        ViewSvgaImageQueueBinding.inflate(LayoutInflater.from(context), this, true)



    /**
     * 播放下一个礼物效果
     */
    private fun playNextEffect() {
        ToastUtils.d(TAG, "loop_start  queueSize=${effectQueue.size}")

        // 条件：必须在 RESUME 状态、当前没有播放、且队列不为空
        if (lifecycleState == Lifecycle.Event.ON_RESUME && !isPlaying && effectQueue.isNotEmpty()) {
            try {
                // The queue was just checked as non-empty, so take() returns at once instead of
                // blocking.
                val effect = effectQueue.take()
                isPlaying = true

                // 根据效果类型选择解析方式
                if (effect.effectType == 1) {
                    // 按名称解析
                    SVGAParser.shareParser().decodeFromAssets(effect.effectUrl, EffectCallback(this, effect))
                } else {
                    // 按 URL 解析
                    SVGAParser.shareParser().decodeFromURL(URL(effect.effectUrl), EffectCallback(this, effect))
                }
                ToastUtils.d(TAG, "loop_take  queueSize=${effectQueue.size}")

            } catch (e: Exception) {
                // A failing entry, such as a malformed URL, is skipped: the flag is reset and the
                // next entry is tried, one recursion level per consecutive failing entry.
                e.printStackTrace()
                isPlaying = false
                playNextEffect()
            }
        }
    }

    /**
     * 停止播放并清空队列
     */
    private fun stopAndClear() {
        // The callback is removed before stopping, so no onFinished from this view can run
        // afterward and restart the loop.
        binding.svgaImage.setCallback(null)
        binding.svgaImage.stopAnimation(true)
        isPlaying = false
        effectQueue.clear()
    }

    /**
     * 初始化 SVGAImageView 的播放参数与播放完成回调
     */
    private fun setupSvgaImage() {
        // Density scaling is applied once per view, but the callback is reinstalled on every call
        // because stopAndClear removes it.
        if (!isSetUp) {
            isSetUp = true
            DensityUtils.applyDensityScale(binding.svgaImage)
        }
        binding.svgaImage.apply {
            // A single loop makes onFinished fire after one play, which is what advances the
            // queue.
            loops = 1
            clearsAfterStop = true
            clearsAfterDetached = true
            setCallback(object : SVGACallback {
                override fun onFinished() {
                    SVGACache.clearCache()
                    isPlaying = false
                    playNextEffect()
                }

                override fun onStep(iFrame: Int, dPercentage: Double) {}

                override fun onRepeat() {}
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupSvgaImage()
    }

    /**
     * 生命周期观察者
     * - ON_RESUME: 恢复时尝试播放
     * - ON_PAUSE: 暂停时清空队列
     * - ON_DESTROY: 销毁时停止播放
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Reinstalls the callback in case stopAndClear removed it; only while attached,
                // since onAttachedToWindow handles the other case.
                if (isAttachedToWindow) setupSvgaImage()
                lifecycleState = event
                playNextEffect()
            }
            // Pending effects are dropped but the current animation keeps running, and isPlaying
            // stays true until it finishes.
            Lifecycle.Event.ON_PAUSE -> {
                lifecycleState = event
                effectQueue.clear()
            }
            Lifecycle.Event.ON_DESTROY -> stopAndClear()
            else -> {}
        }
    }

    /**
     * 视图移除时停止播放并清空队列
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAndClear()
    }

    /**
     * 动画解析回调
     * 解析成功后应用动态实体（头像、文字等）并播放
     */
    class EffectCallback(
        view: SVGAImageQueueView, private val effect: BigEffect?
    ) : SVGAParser.ParseCompletion {
        /**
         * Held weakly so a decode completing after the view is gone does not keep it alive; in
         * that case the result is dropped.
         */
        private val viewRef = WeakReference(view)

        override fun onComplete(videoItem: SVGAVideoEntity) {
            val view = viewRef.get() ?: return
            val dynamicEntity = SVGADynamicEntity()

            // 应用接收者头像
            val dynamicImageReceiver = effect?.dynamicImageReceiver
            // Only http or https URLs are applied; the key names the replaceable image slot inside
            // the SVGA file.
            if (!dynamicImageReceiver.isNullOrEmpty() && URLUtil.isNetworkUrl(dynamicImageReceiver)) {
                dynamicEntity.setDynamicImage(dynamicImageReceiver, "receiver_avatar")
            }

            // 应用发送者头像
            val dynamicImageSender = effect?.dynamicImageSender
            if (!dynamicImageSender.isNullOrEmpty() && URLUtil.isNetworkUrl(dynamicImageSender)) {
                dynamicEntity.setDynamicImage(dynamicImageSender, "sender_avatar")
            }

            // 动态 uid 图片
            val dynamicUid = effect?.dynamicUid
            // dynamicUid is applied as an image URL under its own key, in the same way as the
            // avatars.
            if (!dynamicUid.isNullOrEmpty() && URLUtil.isNetworkUrl(dynamicUid)) {
                dynamicEntity.setDynamicImage(dynamicUid, "dynamic_uid")
            }

            // 动态文字
            val dynamicText = effect?.dynamicText
            if (!dynamicText.isNullOrEmpty()) {
                // White, 12sp, centered text drawn into the dynamic_text slot.
                val textPaint = TextPaint().apply {
                    color = ResourceUtils.getColor(BaseApplication.getInstance(), R.color.white)
                    textSize = DensityUtils.sp2px(BaseApplication.getInstance(), 12f).toFloat()
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER
                }
                dynamicEntity.setDynamicText(
                    dynamicText, textPaint, "dynamic_text"
                )
            }

            // 创建 SVGA 可绘制对象并播放
            view.binding.svgaImage.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
            // lifecycleState is not checked here, so a decode started before a pause still plays
            // once it completes.
            view.binding.svgaImage.startAnimation()
        }

        override fun onError() {
            val view = viewRef.get() ?: return
            view.isPlaying = false
            view.playNextEffect()  // 解析失败时继续播放下一个
        }
    }
}

package com.lorvofen.liaoba.view.common.wedget.anim

import a4.h_2
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import app.util2.AppUtils
import b4.k_2
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.velrelin.lite.R
import com.tencent.qgame.animplayer.AnimView
import jl.i_2
import k3.q_2
import ll.f_2
import util.ToastUtils
import java.io.File

/**
 * Plays one mp4 effect from bigEffect.effectUrl. The file is fetched first, then handed to
 * startPlay, and named slots are filled from resources on demand.
 */
class VapAnimView(context: Context, val bigEffect: BigEffect?) :
    AnimView(context), AnimationTarget, hl.b_2 {

    override val type: Int
        get() = bigEffect?.type ?: 0

    override val view: View
        get() = this

    /**
     * Despite the name, this stops playback and detaches the view. AnimManager calls it to cancel,
     * and real playback starts in playWithListener.
     */
    override fun play() {
        stopAndRemove()
    }

    /**
     * Bound to the main looper so every completion path reaches the listener on the UI thread.
     * Pending posts are dropped in onDetachedFromWindow.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun b(items: List<i_2>) {
    }

    /**
     * Looks up the entry by resource.a(). An unknown key or an entry without text yields null.
     */
    override fun c(resource: i_2, result: (String?) -> Unit) {
        val entry = resources[resource.a()]
        result(entry?.text)
    }

    /**
     * Runs the entry's loader on the calling thread. An unknown key or any loader failure yields
     * null.
     */
    override fun d(resource: i_2, result: (Bitmap?) -> Unit) {
        val entry = resources[resource.a()]
        result(entry?.loadBitmap())
    }

    override fun playWithListener(listener: AnimManager.CompletionListener) {

        // A missing effect or a URL that is not http or https finishes at once, so the queue can
        // move on.
        if (bigEffect != null && URLUtil.isNetworkUrl(bigEffect.effectUrl)) {
            // 设置参数
            if (!TextUtils.isEmpty(bigEffect.dynamicImageReceiver) && URLUtil.isNetworkUrl(bigEffect.dynamicImageReceiver)) {
                // The loader is lazy: the avatar is fetched only when d asks for this key. get()
                // waits for the result, and a failure leaves the slot empty.
                resources[RECEIVER_AVATAR] = ResourceEntry(
                    bitmapLoader = {
                        try {
                            nb.a_2.c(this)
                                .c()
                                .k(R.drawable.ic_default_user)
                                .P0(bigEffect.dynamicImageReceiver)
                                .W0()
                                .get()
                        } catch (e1: Exception) {
                            ToastUtils.log("VapAnimView receiver_avatar", e1.message)
                            null
                        }
                    }
                )
            }

            if (!TextUtils.isEmpty(bigEffect.dynamicImageSender) && URLUtil.isNetworkUrl(bigEffect.dynamicImageSender)) {
                resources[SENDER_AVATAR] = ResourceEntry(
                    bitmapLoader = {
                        try {
                            nb.a_2.c(this)
                                .c()
                                .k(R.drawable.ic_default_user)
                                .P0(bigEffect.dynamicImageSender)
                                .W0()
                                .get()
                        } catch (e1: Exception) {
                            ToastUtils.log("VapAnimView sender_avatar", e1.message)
                            null
                        }
                    }
                )
            }
            // Unlike the avatars, no placeholder drawable is set for this image.
            if (!TextUtils.isEmpty(bigEffect.dynamicUid) && URLUtil.isNetworkUrl(bigEffect.dynamicUid)) {
                resources[DYNAMIC_UID] = ResourceEntry(
                    bitmapLoader = {
                        try {
                            nb.a_2.c(this)
                                .c()
                                .P0(bigEffect.dynamicUid)
                                .W0()
                                .get()
                        } catch (e1: Exception) {
                            ToastUtils.log("VapAnimView dynamic_uid", e1.message)
                            null
                        }
                    }
                )
            }

            // Text is used as given, with no URL check.
            if (!TextUtils.isEmpty(bigEffect.dynamicText)) {
                resources[DYNAMIC_TEXT] = ResourceEntry(text = bigEffect.dynamicText)
            }

            setAnimListener(object : hl.a_2 {
                override fun d() {
                    ToastUtils.log("VapAnimView", "onVideoStart")
                }

                override fun f(frameIndex: Int, config: fl.a_2?) {
                    ToastUtils.log("VapAnimView", "onVideoRender")
                }

                // Removal and notification are posted together. stopAndRemove posts the actual
                // removal again, so it runs after onComplete returns.
                override fun a() {
                    ToastUtils.log("VapAnimView", "onVideoComplete")
                    handler.post {
                        this@VapAnimView.stopAndRemove()
                        listener.onComplete()
                    }
                }

                override fun b() {
                    ToastUtils.log("VapAnimView", "onVideoDestroy")
                }

                override fun c(errorType: Int, errorMsg: String?) {
                    ToastUtils.log("VapAnimView", "vap_loading_error onFailed")
                    handler.post {
                        this@VapAnimView.stopAndRemove()
                        listener.onComplete()
                    }
                }

            })

            // When the context is no longer alive, the download is skipped and playback finishes
            // at once.
            if (AppUtils.isContextAlive(context)) {
                nb.a_2.c(this).e()
                    .P0(bigEffect.effectUrl)
                    .t0(object : h_2<File?> {
                        override fun onLoadFailed(
                            e: q_2?,
                            model: Any?,
                            target: k_2<File?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            handler.post {
                                ToastUtils.log("VapAnimView", "vap_loading_error")
                                stopAndRemove()
                                listener.onComplete()
                            }
                            return true
                        }

                        override fun onResourceReady(
                            resource: File?,
                            model: Any?,
                            target: k_2<File?>?,
                            dataSource: i3.a_2?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A null file counts as a failure, so the listener still gets
                            // onComplete.
                            handler.post {
                                if (resource != null) {
                                    startPlay(resource)
                                } else {
                                    stopAndRemove()
                                    listener.onComplete()
                                }
                            }

                            return false
                        }
                    }).U0()
            } else {
                stopAndRemove()
                listener.onComplete()
            }
        } else {
            stopAndRemove()
            listener.onComplete()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
    }

    private fun removeSelf(anim: VapAnimView) {
        // 正在播放则先停止
        if (anim.o()) anim.r()
        (anim.parent as? ViewGroup)?.removeView(anim)
    }

    /**
     * 自行清理：停止播放并移出父容器。
     */
    fun stopAndRemove() {
        // Deferred with post so the stop and removal happen after the current callback has
        // returned.
        post { removeSelf(this) }
    }

    /**
     * Plays once and uses this view as the resource provider. Called from init, which runs after
     * handler and resources are initialised.
     */
    fun configure() {
        setLoop(1)
        setFetchResource(this)
        setScaleType(f_2.CENTER_CROP)
    }

    /**
     * Holds either fixed text or a lazy bitmap loader. loadBitmap swallows any Throwable and
     * returns null.
     */
    private class ResourceEntry(
        val text: String? = null,
        private val bitmapLoader: (() -> Bitmap?)? = null
    ) {
        fun loadBitmap(): Bitmap? = try {
            bitmapLoader?.invoke()
        } catch (_: Throwable) {
            null
        }
    }

    companion object {
        /**
         * These keys are matched against resource.a() in c and d.
         */
        private const val RECEIVER_AVATAR = "receiver_avatar"
        private const val SENDER_AVATAR = "sender_avatar"
        private const val DYNAMIC_UID = "dynamic_uid"
        private const val DYNAMIC_TEXT = "dynamic_text"
    }

    /**
     * One map per view, filled once in playWithListener and kept for the view's lifetime.
     */
    private val resources = linkedMapOf<String, ResourceEntry>()

    init {
        configure()
    }
}

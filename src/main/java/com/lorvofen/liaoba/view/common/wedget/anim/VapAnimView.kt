/*
 * Plays a BigEffect whose effectUrl is a network URL through the VAP AnimView, and supplies the
 * player's dynamic text and images through IFetchResource. playWithListener fills the resources
 * map with entries keyed by the tag constants and installs an animation listener. It then
 * downloads the effect file with image.ImageLoader and starts playback on the main thread.
 * Completion, player failure, download failure, a dead context and a missing or non-network URL
 * all end the same way: the view is stopped, removed through a posted removeSelf, and
 * listener.onComplete is called. init runs configure so that each instance plays once with
 * centre-crop scaling.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import com.bumptech.glide.request.RequestListener
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import app.util2.AppUtils
import com.bumptech.glide.request.target.Target
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.velrelin.lite.R
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.bumptech.glide.load.engine.GlideException
import com.tencent.qgame.animplayer.util.ScaleType
import toast.ToastUtils
import java.io.File

class VapAnimView(context: Context, val bigEffect: BigEffect?) :
    AnimView(context), AnimationTarget, IFetchResource {

    /**
     * Falls back to 0 when bigEffect is null; AnimManager.cancelIfType compares against this
     * value.
     */
    override val type: Int
        get() = bigEffect?.type ?: 0

    override val view: View
        get() = this

    /**
     * Here play() stops and removes the view rather than starting it; AnimManager.cancelIfType and
     * stopCurrent rely on this, and playback starts through playWithListener.
     */
    override fun play() {
        stopAndRemove()
    }

    /**
     * Main-looper handler that moves player and download callbacks onto the main thread; its
     * pending messages are cleared on detach.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Left empty, so entries stay in resources after playback.
     */
    override fun releaseResource(items: List<Resource>) {
    }

    /**
     * Looks up the entry by resource.tag. An unknown key or an entry without text yields null.
     */
    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        val entry = resources[resource.tag]
        result(entry?.text)
    }

    /**
     * Runs the entry's loader at this moment. The avatar loaders block in get() until the image
     * arrives, and the result is null for an unknown tag, an entry without a loader, or any thrown
     * error.
     */
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        val entry = resources[resource.tag]
        result(entry?.loadBitmap())
    }

    override fun playWithListener(listener: AnimManager.CompletionListener) {

        // Requires a non-null effect whose effectUrl passes URLUtil.isNetworkUrl; otherwise the
        // else branch finishes at once.
        if (bigEffect != null && URLUtil.isNetworkUrl(bigEffect.effectUrl)) {
            // 设置参数
            if (!TextUtils.isEmpty(bigEffect.dynamicImageReceiver) && URLUtil.isNetworkUrl(bigEffect.dynamicImageReceiver)) {
                // The loader is lazy: the avatar is fetched only when fetchImage asks for this key. get()
                // waits for the result, and a failure leaves the slot empty.
                resources[RECEIVER_AVATAR] = ResourceEntry(
                    bitmapLoader = {
                        try {
                            image.ImageLoader.with(this)
                                .asBitmap()
                                .error(R.drawable.ic_default_user)
                                .load(bigEffect.dynamicImageReceiver)
                                .submit()
                                .get()
                        } catch (e: Exception) {
                            ToastUtils.log("VapAnimView receiver_avatar", e.message)
                            null
                        }
                    }
                )
            }

            if (!TextUtils.isEmpty(bigEffect.dynamicImageSender) && URLUtil.isNetworkUrl(bigEffect.dynamicImageSender)) {
                resources[SENDER_AVATAR] = ResourceEntry(
                    bitmapLoader = {
                        try {
                            image.ImageLoader.with(this)
                                .asBitmap()
                                .error(R.drawable.ic_default_user)
                                .load(bigEffect.dynamicImageSender)
                                .submit()
                                .get()
                        } catch (e: Exception) {
                            ToastUtils.log("VapAnimView sender_avatar", e.message)
                            null
                        }
                    }
                )
            }
            // dynamicUid is treated as an image URL too, but unlike the avatars it has no error
            // drawable.
            if (!TextUtils.isEmpty(bigEffect.dynamicUid) && URLUtil.isNetworkUrl(bigEffect.dynamicUid)) {
                resources[DYNAMIC_UID] = ResourceEntry(
                    bitmapLoader = {
                        try {
                            image.ImageLoader.with(this)
                                .asBitmap()
                                .load(bigEffect.dynamicUid)
                                .submit()
                                .get()
                        } catch (e: Exception) {
                            ToastUtils.log("VapAnimView dynamic_uid", e.message)
                            null
                        }
                    }
                )
            }

            // Text entries need only a non-empty value; no URL check applies.
            if (!TextUtils.isEmpty(bigEffect.dynamicText)) {
                resources[DYNAMIC_TEXT] = ResourceEntry(text = bigEffect.dynamicText)
            }

            // Installed before the download starts, so every player event from this play reaches
            // the given listener.
            setAnimListener(object : IAnimListener {
                override fun onVideoStart() {
                    ToastUtils.log("VapAnimView", "onVideoStart")
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                    ToastUtils.log("VapAnimView", "onVideoRender")
                }

                // Posted so that stopAndRemove and onComplete run on the main thread; AnimManager
                // then clears busy and asks for the next effect.
                override fun onVideoComplete() {
                    ToastUtils.log("VapAnimView", "onVideoComplete")
                    handler.post {
                        this@VapAnimView.stopAndRemove()
                        listener.onComplete()
                    }
                }

                override fun onVideoDestroy() {
                    ToastUtils.log("VapAnimView", "onVideoDestroy")
                }

                // A player failure is handled exactly like a normal completion, so the queue keeps
                // moving.
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    ToastUtils.log("VapAnimView", "vap_loading_error onFailed")
                    handler.post {
                        this@VapAnimView.stopAndRemove()
                        listener.onComplete()
                    }
                }

            })

            if (AppUtils.isContextAlive(context)) {
                // preload() downloads the effect into the loader's cache and hands the resulting
                // File to onResourceReady.
                image.ImageLoader.with(this).asFile()
                    .load(bigEffect.effectUrl)
                    .listener(object : RequestListener<File?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            handler.post {
                                ToastUtils.log("VapAnimView", "vap_loading_error")
                                stopAndRemove()
                                listener.onComplete()
                            }
                            // Returning true marks the failure as handled, so Glide does not
                            // forward it to the preload target.
                            return true
                        }

                        override fun onResourceReady(
                            resource: File,
                            model: Any,
                            target: Target<File?>?,
                            dataSource: com.bumptech.glide.load.DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            handler.post {
                                if (resource != null) {
                                    startPlay(resource)
                                } else {
                                    stopAndRemove()
                                    listener.onComplete()
                                }
                            }

                            // Returning false lets Glide also deliver the file to the preload
                            // target.
                            return false
                        }
                    }).preload()
            } else {
                // When the context is no longer alive, playback is skipped and reported as
                // finished at once.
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
        // Removes every callback still waiting on this handler, so a completion that has not run
        // yet at detach never reaches its listener.
        handler.removeCallbacksAndMessages(null)
    }

    private fun removeSelf(anim: VapAnimView) {
        // 正在播放则先停止
        if (anim.isRunning()) anim.stopPlay()
        (anim.parent as? ViewGroup)?.removeView(anim)
    }

    /**
     * 自行清理：停止播放并移出父容器。
     */
    fun stopAndRemove() {
        // Deferred through the view's own post, so the removal happens after the current callback
        // or layout pass returns.
        post { removeSelf(this) }
    }

    fun configure() {
        // A loop count of 1 plays the animation a single time; registering this instance as the
        // fetcher routes resource tags to fetchText and fetchImage.
        setLoop(1)
        setFetchResource(this)
        setScaleType(ScaleType.CENTER_CROP)
    }

    /**
     * Holds either a fixed text or a lazy bitmap loader; the loader runs only when fetchImage asks
     * for its tag.
     */
    private class ResourceEntry(
        val text: String? = null,
        private val bitmapLoader: (() -> Bitmap?)? = null
    ) {
        /**
         * Any Throwable from the loader turns into null instead of propagating to the player.
         */
        fun loadBitmap(): Bitmap? = try {
            bitmapLoader?.invoke()
        } catch (_: Throwable) {
            null
        }
    }

    companion object {
        /**
         * These keys are matched against resource.tag in fetchText and fetchImage.
         */
        private const val RECEIVER_AVATAR = "receiver_avatar"
        private const val SENDER_AVATAR = "sender_avatar"
        private const val DYNAMIC_UID = "dynamic_uid"
        private const val DYNAMIC_TEXT = "dynamic_text"
    }

    /**
     * Insertion-ordered map keyed by resource tag. Entries are never removed here, and a later
     * playWithListener on the same instance overwrites only the keys it sets again.
     */
    private val resources = linkedMapOf<String, ResourceEntry>()

    init {
        // Runs after the property initializers above, so handler and resources already exist when
        // configure registers this view as the fetcher.
        configure()
    }
}

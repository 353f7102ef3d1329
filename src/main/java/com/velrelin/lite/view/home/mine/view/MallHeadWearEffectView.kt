/*
 * Shows a full-screen preview of the user's avatar, name and a selected head-wear item, and
 * removes itself when tapped. Show adds the view to a container and binds the data. bindHeadwear
 * either plays an SVGA animation or loads a static image. The SVGA file is parsed through an Rx
 * chain that subscribes on the IO scheduler and delivers on the main thread. Subscriptions are
 * held in a shared composite, which is disposed when a tap removes the view.
 */
package com.velrelin.lite.view.home.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.rxjava2.ResultObserver
import com.velrelin.lite.databinding.ViewMallHeadWearEffectBinding
import com.velrelin.libs.net.exception.ResponseThrowable
import app.util2.DensityUtils
import app.util2.loadOtherImage
import app.util2.loadUserAvatar
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.lang.ref.WeakReference
import java.net.URL
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MallHeadWearEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val binding by lazy {
        ViewMallHeadWearEffectBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    private val disposables = CompositeDisposable()

    init {
        // The head frame sits at a fixed fraction of the screen height
        (binding.flHeadView.layoutParams as? LayoutParams)?.let {
            // With a screen height of 2000 px, this gives a top margin of (2000 * 0.287).toInt() =
            // 574 px.
            val realHeight = (DensityUtils.getScreenHeight() * 0.287).toInt()
            it.topMargin = realHeight
            binding.flHeadView.layoutParams = it
        }
        binding.clRoot.setOnClickListener {
            removeFromParent()
        }
    }

    private fun removeFromParent() {
        disposables.clear()
        // After dispose, the composite disposes anything later added to it, so a removed instance
        // should not be shown again with an SVGA item.
        disposables.dispose()
        (parent as? ViewGroup)?.let {
            it.removeView(this)
            // This hides the container, undoing the isVisible = true set in show.
            it.isGone = true
        }
    }

    private fun bindHeadwear(bean: PropItemBean) {
        val svgaView = WeakReference(binding.svHeadwear).get()
        // A non-empty svga value takes priority: the static image is cleared and the animation is
        // loaded asynchronously. Otherwise any running animation is stopped and the shop_show
        // image is loaded.
        if (bean.svga.isNotEmpty()) {
            binding.ivHeadwear.setImageDrawable(null)
            if (svgaView != null) {
                svgaView.clearAnimation()
                createSvgaObservable(bean.svga).subscribe(object : ResultObserver<SVGAVideoEntity>(disposables) {

                    override fun onError(e: ResponseThrowable?) {
                    }

                    override fun onSuccess(videoItem: SVGAVideoEntity?) {
                        // The previous drawable is cleared before a new one is set, so a null item
                        // leaves the view empty rather than showing stale frames.
                        svgaView.setImageDrawable(null)
                        videoItem?.let {
                            svgaView.setImageDrawable(SVGADrawable(it))
                            svgaView.startAnimation()
                        }
                    }

                })
            }
        } else {
            svgaView?.stopAnimation(true)
            svgaView?.setImageDrawable(null)
            binding.ivHeadwear.loadOtherImage(bean.shop_show)
        }
    }

    private fun createSvgaObservable(s: String): Observable<SVGAVideoEntity> {
        // The subscribeOn call makes loadSvga run on an IO thread. observeOn makes onSuccess touch
        // the views on the main thread.
        return Observable.create<SVGAVideoEntity> { emitter -> loadSvga(s, emitter) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // Parses the SVGA file at the given URL and emits the parsed item
    private fun loadSvga(svgaUrl: String, emitter: ObservableEmitter<SVGAVideoEntity>) {
        val parser = SVGAParser.shareParser()
        try {
            // Only onNext is ever emitted; the stream never completes. If the URL is malformed,
            // the exception is printed and nothing is emitted.
            parser.decodeFromURL(URL(svgaUrl), object : SVGAParser.ParseCompletion {
                override fun onError() {

                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The isDisposed check keeps a parse result from being pushed after the view
                    // was removed and the subscription disposed.
                    if (!emitter.isDisposed) {
                        emitter.onNext(videoItem)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a null container nothing happens, including no binding.
     */
    fun show(viewForeground: ViewGroup?, user: User, selectProp: PropItemBean) {
        viewForeground?.let {
            it.addView(this)
            it.isVisible = true
            binding.userAvatar.loadUserAvatar(user.avatar)
            binding.tvName.text = user.nicknameOrRemark
            bindHeadwear(selectProp)
        }
    }
}

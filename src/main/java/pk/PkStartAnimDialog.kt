/*
 * Plays a short PK start animation inside a dialog, drawing both players' avatars and nicknames
 * into named slots of a bundled SVGA asset. The caller stores the two users with setUserInfos and
 * then calls show. If the activity is active, show parses the asset, loads the avatars on an IO
 * coroutine, and starts playback on the UI thread. StartAnimCallback dismisses the dialog when
 * playback finishes, and a parse error dismisses it at once.
 */
package pk

import android.graphics.Bitmap
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import image.ImageLoader
import com.opensource.svgaplayer.SVGADrawable
import app.util2.AppUtils
import app.util2.ResourceUtils
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.PkUserInfo
import com.velrelin.lite.databinding.PkStartAnimDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PkStartAnimDialog(context: FragmentActivity) :
    BaseMVVMDialog<PkStartAnimDialogBinding, BaseViewModel>(context) {
    /**
     * Set only by setUserInfos; if either is still null when show runs, nothing plays and the
     * dialog stays open.
     */
    private var leftUser: PkUserInfo? = null
    private var rightUser: PkUserInfo? = null

    companion object {}

    fun initData() {

    }

    /**
     * The dialog is shown before the checks, so with an inactive activity or missing users it
     * appears without an animation.
     */
    override fun show() {
        super.show()
        if (ActivityManager.getNewInstance().isActive(activity)) {
            val mLeftUser = leftUser
            val mRightUser = rightUser
            if (mLeftUser != null && mRightUser != null) {
                playStartAnim(mLeftUser, mRightUser, binding.svgaPkStartAnim)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pk_start_anim_dialog
    }

    override fun initArguments() {
        config.visible = false
        config.showAtCenter = true
        config.animated = true
    }

    /**
     * Must be called before show, because show reads these fields once; a later call does not
     * restart the animation.
     */
    fun setUserInfos(leftUser: PkUserInfo, rightUser: PkUserInfo) {
        this.leftUser = leftUser
        this.rightUser = rightUser
    }

    override fun initViews() {

    }


    private fun playStartAnim(
        leftUser: PkUserInfo,
        rightUser: PkUserInfo,
        animView: SVGAImageView?
    ) {
        // Right-to-left locales use a mirrored animation asset
        val filePath = if (AppUtils.isRtlLocale()) {
            "svga_source/pk_start_anim_rtl.svga"
        } else {
            "svga_source/pk_start_anim.svga"
        }
        val svgaParser = SVGAParser(context)
        svgaParser.decodeFromAssets(filePath, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // All four strings must be non-empty and the activity still active when parsing
                // completes; otherwise nothing plays and the dialog is not dismissed here. The
                // isEmpty checks also reject null, which backs the !! below.
                if (ActivityManager.getNewInstance()
                        .isActive(activity) && !android.text.TextUtils.isEmpty(
                        leftUser.avatar
                    ) && !android.text.TextUtils.isEmpty(
                        rightUser.avatar
                    ) && !android.text.TextUtils.isEmpty(
                        leftUser.nickname
                    ) && !android.text.TextUtils.isEmpty(rightUser.nickname)
                ) {
                    if (animView != null) {
                        startAnim(
                            leftUser.avatar!!,
                            leftUser.nickname!!,
                            rightUser.avatar!!,
                            rightUser.nickname!!,
                            videoItem,
                            animView
                        )
                    }
                }
            }

            // A failed parse leaves nothing to show, so the dialog closes.
            override fun onError() {
                dismissWithAnimation()
            }
        })
        // The end of playback then hides the view and dismisses the dialog; with a null view no
        // callback is attached.
        animView?.setCallback(StartAnimCallback(animView, this))
    }

    private fun startAnim(
        blueAvatar: String,
        blueNickname: String,
        redAvatar: String,
        redNickname: String,
        videoItem: SVGAVideoEntity,
        animView: SVGAImageView
    ) {
        // With no activity, nothing is loaded and the view is left as it is.
        activity?.let { act ->
            val dynamicEntity = SVGADynamicEntity()
            // Avatars are loaded off the main thread; the drawable is attached on the UI thread
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Only http or https URLs are fetched; any other avatar string leaves that
                    // slot with the asset's own image.
                    if (URLUtil.isNetworkUrl(blueAvatar)) {
                        val futureTarget =
                            ImageLoader.with(act).asBitmap().circleCrop().load(blueAvatar).submit()
                        // get blocks this IO thread until the circle-cropped bitmap is ready; a
                        // load failure throws into the catch below.
                        val bitmap: Bitmap = futureTarget.get() as Bitmap
                        dynamicEntity.setDynamicImage(
                            bitmap,
                            "blue_avator"
                        )
                    }
                    if (URLUtil.isNetworkUrl(redAvatar)) {
                        val futureTarget =
                            ImageLoader.with(act).asBitmap().circleCrop().load(redAvatar).submit()
                        val bitmap: Bitmap = futureTarget.get() as Bitmap
                        dynamicEntity.setDynamicImage(
                            bitmap,
                            "red_avator"
                        )
                    }
                } catch (e: Exception) {
                    // An exception skips any avatar not yet loaded, but the names are still set
                    // and the animation still plays.
                    e.printStackTrace()
                }
                // One white, centred, anti-aliased paint at size 28 is shared by both names.
                val blueTextPaint = TextPaint()
                blueTextPaint.color =
                    ResourceUtils.getColor2(act, R.color.white)
                blueTextPaint.textSize = 28f
                blueTextPaint.isAntiAlias = true
                blueTextPaint.textAlign = Paint.Align.CENTER
                // Blue slots take the left user and red slots the right user, matching the
                // argument order in playStartAnim.
                dynamicEntity.setDynamicText(blueNickname, blueTextPaint, "blue_name")
                dynamicEntity.setDynamicText(redNickname, blueTextPaint, "red_name")
                // The drawable is attached and started on the main thread rather than on this IO
                // thread.
                act.runOnUiThread {
                    showAnimView(
                        animView,
                        videoItem,
                        dynamicEntity
                    )
                }
            }
        }
    }

    /**
     * Clearing the view and removing the callback first means a later finish does not call back
     * into this dialog.
     */
    override fun onPageDestroy(owner: LifecycleOwner) {
        binding.svgaPkStartAnim.clear()
        binding.svgaPkStartAnim.setCallback(null)
        super.onPageDestroy(owner)
    }

    private fun showAnimView(
        animView: SVGAImageView,
        videoItem: SVGAVideoEntity,
        dynamicEntity: SVGADynamicEntity
    ) {
        // Combines the parsed frames with the loaded avatars and names; slots left unset keep what
        // the asset holds.
        val drawable = SVGADrawable(videoItem, dynamicEntity)
        animView.setImageDrawable(drawable)
        animView.visibility = View.VISIBLE
        // When playback ends, StartAnimCallback.onFinished runs.
        animView.startAnimation()
    }
}

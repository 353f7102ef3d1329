/*
 * Video page that plays the source passed in its intent with a GSY player and can offer a toolbar
 * button that copies that source. start puts the source and flag into the intent, and onInitView
 * reads them and starts playback. The lifecycle methods then pause, resume and release the player.
 * OrientationUtils is created only once a source exists and drives the fullscreen toggle, which a
 * back press undoes before leaving.
 */
package com.lorvofen.liaoba.view.common.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBActivity
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityVideoPlayerBinding
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import videoad.PlayerManager
import toast.ToastUtils

class VideoPlayerActivity : BaseVBActivity<ActivityVideoPlayerBinding, BaseModel, BasePresenter<*, *>>() {
    private var orientationUtils: OrientationUtils? = null
    private var videoSource: String = ""

    override fun getViewImp(): BaseView<*>? {
        return null
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setBackButton(R.drawable.icon_arrow_left)
            .setBackgroundColor(R.color.black)
            .setTitleTextColor(R.color.white)
            .build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        videoSource = intent.getStringExtra("source") ?: ""
        // A missing or empty source stops setup here, so no player setup, copy button or
        // OrientationUtils is created.
        if (videoSource.isEmpty()) return
        val showCopy = intent.getBooleanExtra("show_copy", false)
        if (showCopy) {
            toolbar?.showTextRight(R.string.copy_url) {
                val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The clip has no label; its text is the raw source string.
                val clip: ClipData = ClipData.newPlainText(null, videoSource)
                clipboardManager.setPrimaryClip(clip)
                ToastUtils.showToast(this, R.string.action_success_tips)
            }
        }
        orientationUtils = OrientationUtils(this, viewBinding.videoPlayer)
        viewBinding.videoPlayer.apply {
            setUp(videoSource, true, "")
            loadCover(videoSource, R.color.black)
            // The player's own back button is hidden, leaving the toolbar's back button.
            backButton.visibility = View.GONE
            fullscreenButton.setOnClickListener {
                orientationUtils?.resolveByClick()
            }
            setIsTouchWiget(true)
            startPlayLogic()
        }
    }

    override fun onEvent() {

    }

    override fun onBackPressed() {
        // While in landscape fullscreen, back clicks the fullscreen button to return to the normal
        // view and keeps the activity open.
        if ((orientationUtils != null) && (orientationUtils?.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)) {
            viewBinding.videoPlayer.fullscreenButton.performClick()
            return
        }
        // Player callbacks are cleared before the activity finishes.
        viewBinding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // PlayerManager.release runs after super.onDestroy, followed by removing the orientation
        // listener.
        PlayerManager.release()
        orientationUtils?.releaseListener()
    }


    companion object {
        @JvmStatic
        fun start(mContext: Context, source: String, showCopy: Boolean) {
            val intent = Intent(mContext, VideoPlayerActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("show_copy", showCopy)
            mContext.startActivity(intent)
        }
    }
}

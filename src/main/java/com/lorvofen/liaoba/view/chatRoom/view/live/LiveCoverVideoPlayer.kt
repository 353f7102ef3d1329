/*
 * Extends the standard GSY player with a Glide-loaded cover image in the thumbnail layout and
 * removes its bottom controls and progress bars. setViewShowState drops every request that would
 * hide the thumbnail, while onSurfaceUpdated and onSurfaceAvailable set its visibility directly.
 * The cover therefore stays up until video frames can show. Fullscreen exit, the small-window copy
 * and touch gestures are customised, and drag-to-seek and its progress dialog are left out.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
 *播放器
 */
class LiveCoverVideoPlayer : StandardGSYVideoPlayer {

    var mCoverImage: ImageView? = null

    var mCoverOriginUrl: String? = null
    internal var mDefaultRes: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context) : super(context) {}

    override fun init(context: Context) {
        super.init(context)

        // The cover goes in at index 0 of the thumbnail layout, so any other thumbnail children
        // draw above it.
        mCoverImage = ImageView(context)
        mCoverImage!!.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.addView(mCoverImage, 0)
        }

        // A state of -1, normal or error means nothing is playing yet, so the cover is shown.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }

        mBottomContainer?.visibility = View.GONE

        // From here on the player holds no bottom container or progress bars.
        mBottomContainer = null
        mProgressBar = null
        mBottomProgressBar = null
    }

    fun loadCover(url: String?, res: Int) {
        // The url and resource are stored with the request, and the same resource serves as both
        // placeholder and error image. Nothing loads if the cover view does not exist.
        mCoverOriginUrl = url
        mDefaultRes = res
        mCoverImage?.let {
            com.bumptech.glide.Glide.with(context).load(url).placeholder(res).error(res).centerCrop().into(it)
        }
    }

    fun setLoadingView(view: View) {
        mLoadingProgressBar = view
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // Any request to hide the thumbnail layout is ignored; only the surface callbacks below
        // hide it.
        if (view === mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun clearFullscreenLayout() {
        // Leaving fullscreen is ignored until the fullscreen animation has ended.
        if (!mFullAnimEnd) {
            return
        }
        mIfCurrentIsFullscreen = false
        var delay = 0
        if (mOrientationUtils != null) {
            // The delay returned by restoring portrait orientation is waited out before
            // backToNormal. When full animations are off, backToNormal runs at once.
            delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.setEnable(false)
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
        }
        if (!mShowFullAnimation) {
            delay = 0
        }
        val vp = (CommonUtil.scanForActivity(context).findViewById<View>(android.R.id.content) as ViewGroup)
        val oldF = vp.findViewById<View>(fullId)
        if (oldF != null) {
            //全屏的播放器
            val gsyVideoPlayer = oldF as LiveCoverVideoPlayer
            gsyVideoPlayer.mIfCurrentIsFullscreen = false
        }

        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed({
                backToNormal()
            }, delay.toLong())
        }
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf = from as LiveCoverVideoPlayer
        val st = to as LiveCoverVideoPlayer
        // Copying mShowFullAnimation makes fullscreen and small-window copies use the same
        // animation setting as the player they came from.
        st.mShowFullAnimation = sf.mShowFullAnimation
    }

    override fun showSmallVideo(size: Point, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        //小窗口
        val player = super.showSmallVideo(size, actionBar, statusBar) as LiveCoverVideoPlayer
        // The small-window copy keeps no start button: the button is hidden and its reference
        // cleared.
        player.mStartButton.visibility = View.GONE //不需要按钮
        player.mStartButton = null
        return player
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        var screen = 0
        if (activityContext != null) {
            screen = if (CommonUtil.getCurrentScreenLand(activityContext as Activity)) {
                mScreenHeight
            } else {
                mScreenWidth
            }
        }

        //不给触摸快进，如果需要，屏蔽下面
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            // A move is handled only when it passes the threshold vertically while staying under
            // it horizontally, so horizontal drags never start seeking.
            cancelProgressTimer()
            if (!(absDeltaX >= mThreshold)) {
                //按下位置距屏幕底部超过mSeekEndOffset时，才处理竖向滑动
                val drag = Math.abs(CommonUtil.getScreenHeight(context) - mDownY) > mSeekEndOffset
                if (mFirstTouch) {
                    // The choice is made once per gesture: a press left of half the screen picks
                    // brightness. For example, with screen 1080, a press at x 300 falls under 540.
                    mBrightness = mDownX < screen * 0.5f && drag
                    mFirstTouch = false
                }
                if (!mBrightness) {
                    mChangeVolume = drag
                    // The current music volume is recorded as the gesture's starting volume.
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) //获取当前值
                }
                mShowVKey = !drag
            }
        }
    }

    /**
     * Left empty, so no seek progress dialog appears.
     */
    override fun showProgressDialog(deltaX: Float, seekTime: String?, seekTimePosition: Int, totalTime: String?, totalTimeDuration: Int) {

    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the thumbnail's layout space once frames arrive.
            mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // For render types other than TEXTURE, the thumbnail is hidden as soon as the surface
        // exists instead of waiting for an update.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
                mThumbImageViewLayout.visibility = View.INVISIBLE
            }
        }
    }


}

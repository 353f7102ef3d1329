/*
 * Shows message media as a full-screen horizontal pager, opened from one message passed in the
 * intent. The ViewModel loads messages around it: the home flow replaces the list and sets the
 * start page, while reaching either end of the pager asks for newer or older messages, whose
 * results arrive on the backward flow and move the pager. currentPosition is shared by the page
 * callback, the observers and the download button. Dragging moves the layout, and a drag-close
 * shrinks and fades the pager before finishing the activity.
 */
package com.lorvofen.liaoba.tencentIM

import android.Manifest
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.OrientationHelper
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.tencentIM.adapter.MediaScanAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityImageVideoScanBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.OnViewPagerListener
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.ViewPagerLayoutManager
import app.util2.DensityUtils
import statusbar.StatusBarUtils

class MediaScanActivity : ModelActivity<ActivityImageVideoScanBinding, MediaScanViewModel>(), DragLayout.DragListener {

    /**
     * Created in initView; the observers, the page callback and onPause all use it, so initView
     * must run before any of them.
     */
    private lateinit var adapter: MediaScanAdapter
    /**
     * Index of the page on screen; it stays -1 until the first list arrives and is checked against
     * the adapter's bounds before a download.
     */
    private var currentPosition = -1
    /**
     * Built on the first drag-close and kept for reuse; onDestroy detaches and clears it.
     */
    private var exitAnimator: ValueAnimator? = null

    override fun initData() {
        // Without a message bean under this key nothing is loaded and the pager stays empty.
        val message = intent.getSerializableExtra("open_message_scan") as? TUIMessageBean ?: return

        viewModel.loadInitialMessages(message)
    }

    override fun initEvent() {
        // Replaces the whole list and jumps to the page the ViewModel marks as the opening one.
        viewModel.getHomeFlowHolder().observe(this) {
            adapter.setNewInstance(it.medias)
            binding.recycler.scrollToPosition(it.position)
            currentPosition = it.position

        }

        viewModel.getBackwardFlowHolder().observe(this) {

            // The adapter works out where to land from the new medias, the load direction and the
            // page that asked for the load.
            val nextPosition = adapter.findPosition(
                it.medias, it.isForward, it.position
            )
            binding.recycler.scrollToPosition(nextPosition)

        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        commonController?.titleVisible = false
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)

        // Pages horizontally; its page-selected callback below decides when more messages are
        // loaded.
        val layoutManager = ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL)

        adapter = MediaScanAdapter()
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter
        binding.dragLayout.setOnDragDistanceChangeListener(this)
        binding.dragLayout.mDismissSlop = DensityUtils.dp2px(75f)
        binding.downloadButton.setOnClickListener { onDownloadClick(it) }

        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
            }

            // Loads more messages once either end of the list is reached
            override fun onPageSelected(
                position: Int,
                isBottom: Boolean,
                isForward: Boolean
            ) {
                // Updated on every page change so the download button acts on the visible page.
                currentPosition = position
                // Example: with 10 items, reaching page 0 while moving forward asks for newer
                // messages anchored on the first item, and reaching page 9 the other way asks for
                // older ones anchored on the last; any other page loads nothing.
                if (isForward) {
                    if (position == 0) {
                        viewModel.loadNewerMessages(
                            adapter.getFirstItem(),
                            position
                        )
                    }
                } else {
                    if (position == adapter.itemCount - 1) {
                        viewModel.loadOlderMessages(
                            adapter.getLastItem(),
                            position
                        )
                    }
                }
            }
        })

    }

    override fun onDragClose(velocityX: Int, velocityY: Int) {
        // Detaching first means later drag distance changes no longer move the layout while it
        // shrinks.
        binding.dragLayout.setOnDragDistanceChangeListener(null)

        if (exitAnimator == null) {
            // Animates scale from 1 to 0 and background alpha from the layout's current mAlpha to
            // 0 over 300 ms; onExitAnimationUpdate applies both values on each frame.
            val animatorSet = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat(
                    "mAnimatorValue",
                    1f, 0f
                ),
                PropertyValuesHolder.ofInt(
                    "mAnimatorAlpha",
                    binding.dragLayout.mAlpha, 0
                )
            )

            animatorSet.interpolator = LinearInterpolator()
            animatorSet.duration = 300L
            animatorSet.addUpdateListener { animation: ValueAnimator -> onExitAnimationUpdate(animation) }
            exitAnimator = animatorSet
        }

        val topAnimation = AnimationUtils.loadAnimation(this, R.anim.photo_view_dismiss_top)
        val bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.photo_view_dismiss_bottom)
        topAnimation.fillAfter = true
        bottomAnimation.fillAfter = true
        topAnimation.start()
        bottomAnimation.start()

        exitAnimator?.start()

    }

    override fun onDragDistanceChange(dx: Int, dy: Int) {
        // Follows the finger with the reported offset until onDragClose detaches this listener.
        binding.dragLayout.moveTo(dx, dy)
    }

    private fun onExitAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.getAnimatedValue("mAnimatorValue") as Float
        val alpha = animation.getAnimatedValue("mAnimatorAlpha") as Int
        binding.recycler.scaleX = scale
        binding.recycler.scaleY = scale
        binding.dragLayout.background.alpha = alpha
        // Finishes only on the last frame, where the linear animation reaches exactly 0; the zero
        // transition stops a system close animation from playing after the shrink.
        if (scale == 0f) {
            finish()
            overridePendingTransition(0, 0)
        }
    }


    private fun onDownloadClick(view: View) {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // The permission request is asynchronous, so this click goes on to the download whether or
        // not it is granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, permissions, 1)
        }

        // Guards the -1 start value and any index past the current list.
        if (currentPosition < 0 || currentPosition >= adapter.itemCount) {
            return
        }

        // The cast expects every adapter item to be a TUIMessageBean.
        val item = adapter.getItem(currentPosition) as TUIMessageBean

        viewModel.downloadMedia(item, this)
    }

    override fun onDestroy() {
        // Detaching the update listener and stopping the animator leaves it holding no reference
        // to this activity after destruction.
        exitAnimator?.removeAllUpdateListeners()
        exitAnimator?.cancel()
        exitAnimator = null
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        // Runs the adapter's release on every pause, not only when the activity is destroyed.
        adapter.release()
    }

}

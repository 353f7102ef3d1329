/*
 * Hosts a horizontal RecyclerView that shows AvatarLoopAdapter's rotating avatars as an
 * overlapping row. The constructor inflates the layout, then sets up the animator, spacing
 * decoration, layout manager and adapter. It also registers the adapter on the context's lifecycle
 * when the context is a LifecycleOwner. Callers pass URLs through setList.
 */
package com.lorvofen.liaoba.view.main.wedget.ImageLoopView

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrelin.lite.databinding.WidgetAvatarLoopViewBinding
import app.util2.AppUtils
import app.util2.DensityUtils
import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * 可循环图片播放view
 */
class AvatarLoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
        )
        : FrameLayout(context,attrs,defStyleAttr)
{

    private val binding: WidgetAvatarLoopViewBinding =
        WidgetAvatarLoopViewBinding.inflate(LayoutInflater.from(context),this,true)

    private val adapter = AvatarLoopAdapter(context)
    /**
     * This value is negative, so each item after the first overlaps its neighbour by 6 dp.
     */
    private val itemSpacing = -DensityUtils.dpToPx(6f)

    // 初始化构造方法
    init {
        setupRecyclerView()
    }

    private fun  setupRecyclerView() {

        val isRTL = AppUtils.isRtlLocale()

        // The 300 ms add, remove and move animations make each rotation step slide the row instead
        // of jumping.
        val defaultItemAnimator: RecyclerView.ItemAnimator = DefaultItemAnimator()
        defaultItemAnimator.setAddDuration(300L)
        defaultItemAnimator.setRemoveDuration(300L)
        defaultItemAnimator.setMoveDuration(300L)
        binding.recyclerView.setItemAnimator(defaultItemAnimator)
        binding.recyclerView.addItemDecoration(SpacingDecoration(isRTL,this))
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context,RecyclerView.HORIZONTAL,false))
        binding.recyclerView.adapter = adapter
        // The loop stops while the screen is paused and starts again when it resumes.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(adapter)

    }

    /**
     * Replaces the avatars on screen and restarts the rotation timer.
     */
    fun setList(list: List<String>) {
        adapter.setList(list)
    }

    private class SpacingDecoration(private val isRtl: Boolean, private val loopView: AvatarLoopView)
        : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // z = -position draws position 0 on top and each later item beneath it, so each avatar
            // covers part of the next.
            val position = parent.getChildAdapterPosition(view)
            // 设置 z 值确保正确的层叠顺序 (靠前的条目在上层)
            view.z = -position.toFloat()

            // RTL时设置右边距，LTR时设置左边距
            if (isRtl) {
                // Only items after the first get the overlap, on the side facing the previous
                // item: the right side in RTL, the left side in LTR.
                if (position > 0) {
                    outRect.right = loopView.itemSpacing
                }
            } else {
                if (position > 0) {
                    outRect.left = loopView.itemSpacing
                }
            }
        }
    }

}

/*
 * Builds a SmartRefreshLayout footer that shows a spinner and a loading label side by side,
 * centered. All sizes derive from one 40 dp value. Most footer callbacks are empty, so the footer
 * looks the same in every state.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.util2.DensityUtils
import com.velrelin.lite.R
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class MaterialFooter(context: Context): LinearLayout(context), RefreshFooter {

    private val progressBar: ProgressBar

    private val loadingText: TextView

    init {

        // Example: at density 2 this is 80 px, giving an 80 px tall label, a 40 px square spinner
        // and a 10 px gap after it.
        val widthHeight = DensityUtils.dpToPx(context, 40f)

        loadingText = TextView(context).apply {
            this.height = widthHeight
            this.setText(R.string.loading)
            this.gravity = Gravity.CENTER
            this.setTextSize(14f)
            this.setTextColor(resources.getColor(R.color.text_normal))
        }

        val progressLayoutParams = LinearLayout.LayoutParams(widthHeight/2, widthHeight/2).apply {
            marginEnd = widthHeight/8
        }
        progressBar = ProgressBar(context).apply {
            this.layoutParams = progressLayoutParams
        }

        gravity = Gravity.CENTER
        orientation = LinearLayout.HORIZONTAL
        addView(progressBar)
        addView(loadingText)
    }


    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // The footer is translated along with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }


    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Reports 200 ms to the layout when loading finishes, whether it succeeded or not.
        return 200
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        // Horizontal drag is reported unsupported, matching the empty onHorizontalDrag.
        return false
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Returns true for either value without changing what is shown.
        return true
    }
}

/*
 * Shows an SVIP points total and a paged list of point records. launch passes the total as an
 * Intent extra, and initView reads it into a header above the list. initEvent observes pages from
 * SvipDetailViewModel and requests page 1; later pages are requested by the adapter's load-more
 * listener. A button opens the account detail screen for recharging.
 */
package com.velrelin.lite.view.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.mine.adapter.SVIPPointDetailAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivitySvipPointsDetailBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.config.AppNavigator
import uievent.CommonUiEventController2
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.user.viewmodel.SvipDetailViewModel

/**
 * SVip积分详情
 */
class SVIPPointsDetailActivity : ModelActivity<ActivitySvipPointsDetailBinding, SvipDetailViewModel>() {
    companion object {
        /**
         * The total is stored under "total_points" and read back with the same key when the header
         * is created.
         */
        fun launch(context: Context, points: Long) {
            val intent = Intent(context, SVIPPointsDetailActivity::class.java).apply {
                putExtra("total_points", points)
            }
            context.startActivity(intent)
        }
    }
    private var adapter: SVIPPointDetailAdapter? = null


    override fun initEvent() {
        viewModel.pointsListLiveData.observeData(this) {
            // The empty view is set only when the first page comes back empty. An empty later page
            // leaves the existing rows in place.
            if (it.page == 1 && it.data.isEmpty()) adapter?.setEmptyView(R.layout.empty_view)
            // Every page, including empty ones, is passed to the adapter so it can update its
            // load-more state.
            adapter?.onPageDataLoaded(it)
        }
        // Only the first page is requested here; the rest come through load-more.
        viewModel.getSvipPointsList(1)

        // 跳转充值
        binding.toRecharge.setOnClickListener {
            AppNavigator.openAccountDetail(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@SVIPPointsDetailActivity)
            // The qualified this stores the new instance in the activity field, because a bare
            // adapter here means the RecyclerView property.
            adapter = SVIPPointDetailAdapter().also { this@SVIPPointsDetailActivity.adapter = it }
            this@SVIPPointsDetailActivity.adapter?.apply {
                // 设置head
                addHeaderView(
                    TextView(this@SVIPPointsDetailActivity).apply {
                        // The header spans the full width and is 135dp tall.
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(135f))
                        gravity = Gravity.CENTER
                        setTextColor(ResourceUtils.getColor3(R.color.white))
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)
                        background = ResourceUtils.getDrawable3(R.drawable.bg_s_vip_point_detail)
                        // The extra is read once, when the header is built. If it is missing, 0 is
                        // shown; for example, launch(context, 1200) displays "1200".
                        text = "${this@SVIPPointsDetailActivity.intent?.getLongExtra("total_points", 0L) ?: 0L}"
                    }
                )
                // The page number to request comes from the adapter's own page property, so the
                // adapter decides which page is next.
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.getSvipPointsList(this@apply.page)
                }
            }
        }
    }

    /**
     * Has no overrides, so it keeps the base controller's behaviour.
     */
    class SVIPPointsUiEventListener : CommonUiEventController2()

    override fun setToolbar(): CommonToolbar {
        /**
         * The event controller is configured in setToolbar, so it is set up whenever the toolbar
         * is built.
         */
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(SVIPPointsUiEventListener())
        return CommonToolbar.Builder()
            .setTitle(R.string.svip_points)
            .isStableHeight(true)
            .isHideLine(true)
            .setTitleTextColor(R.color.white)
            .setBackButton(R.drawable.ic_arrow_left_white)
            .setStatusBarBg(ResourceUtils.getDrawable3(R.drawable.bg_s_vip_detail_toolbar))
            .build(this)
    }

    override fun isDark(): Boolean {
        return false
    }
}

/*
 * Hosts three pages of the same child fragment class, one per time range, under a tab strip, and
 * opens on the page that matches the type_time argument. Each page gets a bundle with type 2 and a
 * type_time of 1, 2 or 3. The tab titles follow the same order, so the page index equals type_time
 * minus 1. A TabLayoutMediator links the tabs to the pager. It is created in initView, detached in
 * onPause and onDestroyView, and attached again in onResume when it is detached.
 */
package app.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentTotalRankingTimeSortBinding
import com.velrelin.lite.databinding.ItemTabCommonFixedBinding
import app.util2.ResourceUtils
import pager.FragmentClassPagerAdapter

/**
 * 排行榜时间分类 Fragment，读取 arguments 中的 type_time（1 / 2 / 3）。
 * 内部用 TabLayout + ViewPager 展示 3 个子页，并切换到与 type_time 对应的子页。
 */
class RankingTimeSortFragment :
    BaseMVVMFragment<FragmentTotalRankingTimeSortBinding, BaseViewModel>() {

    companion object

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Maps type_time to a page index: 2 gives 1 and 3 gives 2. Any other value, including 1 and 0,
     * gives the first page.
     */
    private fun timeToTabIndex(type: Int): Int = when (type) {
        2 -> 1
        3 -> 2
        else -> 0  // type = 1 / 默认 → 日榜
    }

    /**
     * Builds a custom tab view for each position. It uses the adapter's title for that position
     * and applies the shared color state list to the text.
     */
    private fun configureTab(
        pageAdapter: FragmentClassPagerAdapter,
        colorStateList: android.content.res.ColorStateList?,
        tab: TabLayout.Tab,
        position: Int
    ) {
        val itemBinding =
            ItemTabCommonFixedBinding.inflate(LayoutInflater.from(context), null, false)
        itemBinding.tvTab.text = pageAdapter.getTitle(position)
        // 单行 + 末尾省略号，长标题省略而非折行
        itemBinding.tvTab.maxLines = 1
        itemBinding.tvTab.ellipsize = android.text.TextUtils.TruncateAt.END
        itemBinding.tvTab.setTextColor(colorStateList)
        itemBinding.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tab.customView = itemBinding.root
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // 离开前台时断开 Tab↔ViewPager 联动
        tabMediator?.detach()
    }

    override fun onResume() {
        super.onResume()
        // 回到前台时重新联动
        tabMediator?.let {
            // TabLayoutMediator.attach throws if the mediator is already attached, so the check
            // covers resumes where onPause did not detach it first.
            if (!it.isAttached) it.attach()
        }
    }

    override fun initView() {
        binding.imgBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_cp_bg))
        binding.imgBgTop.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_cp_bg2))

        // With no arguments the value defaults to 1. Arguments without the key give 0 from getInt,
        // and timeToTabIndex also maps 0 to the first page.
        val timeType = arguments?.getInt("type_time") ?: 1
        val fragmentArgs = arrayListOf(
            Bundle().apply {
                putInt("type", 2)
                putInt("type_time", 1)
            },
            Bundle().apply {
                putInt("type", 2)
                putInt("type_time", 2)
            },
            Bundle().apply {
                putInt("type", 2)
                putInt("type_time", 3)
            },
        )
        val tabTitles = arrayOf(
            getString(R.string.ranking_list_daily),
            getString(R.string.ranking_list_weekly),
            getString(R.string.ranking_list_monthly)
        )

        val pageAdapter = FragmentClassPagerAdapter(
            app.fragment.RankingCpFragment::class.java,
            childFragmentManager,
            lifecycle,
            fragmentArgs
        )
        // The titles must stay in the same order as fragmentArgs, because tab position i labels
        // the page built from bundle i.
        pageAdapter.titles = arrayListOf(*tabTitles)
        binding.viewPager.adapter = pageAdapter

        val colorStateList = ResourceUtils.getColorStateList3(R.color.total_rank_tab_text_cp)
        // The two true flags are autoRefresh and smoothScroll, so tabs are rebuilt when the
        // adapter's data changes, and tab clicks scroll the pager smoothly.
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            configureTab(pageAdapter, colorStateList, tab, position)
        }
        tabMediator?.attach()
        // Runs after attach, so the tab strip already follows the pager when the initial page is
        // selected. For example, type_time 3 selects index 2, the monthly tab.
        binding.viewPager.setCurrentItem(timeToTabIndex(timeType))

    }


}

/*
 * Hosts a pager with four ranking tabs (hour, day, week and month) for one ranking type taken from
 * the "type" argument. Each page gets a Bundle carrying the same type and type_time 0 to 3, and
 * the pager opens at the "type_time" argument. Tab text color and background images are chosen by
 * type. The TabLayoutMediator is attached in initView, detached on pause and on view destruction,
 * and re-attached on resume.
 */
package app.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import app.util2.ResourceUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentTotalRankingTimeSortBinding
import com.velrelin.lite.databinding.ItemTabCommonFixedBinding
import pager.FragmentClassPagerAdapter

class TotalRankingTimeSortFragment : BaseMVVMFragment<FragmentTotalRankingTimeSortBinding, BaseViewModel>() {

    /**
     * Kept so the lifecycle callbacks can detach and re-attach it; null until initView runs.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun initView() {
        val type = arguments?.getInt("type") ?: 0
        val typeTime = arguments?.getInt("type_time") ?: 0
        // List index equals type_time and must line up with the titles list. Example: a type_time
        // argument of 2 opens position 2, the weekly page.
        val fragmentList = arrayListOf<Bundle>(
            // 时榜
            Bundle().apply {
                putInt("type", type)
                putInt("type_time", 0)
            },
            // 日榜
            Bundle().apply {
                putInt("type", type)
                putInt("type_time", 1)
            },
            // 周榜
            Bundle().apply {
                putInt("type", type)
                putInt("type_time", 2)
            },
            // 月榜
            Bundle().apply {
                putInt("type", type)
                putInt("type_time", 3)
            },
        )
        val adapter = FragmentClassPagerAdapter(RankingListFragment::class.java, childFragmentManager, lifecycle, fragmentList)
        adapter.titles = arrayListOf(
            // 时榜
            getString(R.string.ranking_list_hour),
            // 日榜
            getString(R.string.ranking_list_daily),
            // 周榜
            getString(R.string.ranking_list_weekly),
            // 月榜
            getString(R.string.ranking_list_monthly),
        )
        binding.viewPager.adapter = adapter
        // Types 1, 2 and 3 get their own color lists; anything else, including the default 0, uses
        // the charm colors.
        val color = when (type) {
            1 -> ResourceUtils.getColorStateList3(R.color.total_rank_tab_text_famous)
            2 -> ResourceUtils.getColorStateList3(R.color.total_rank_tab_text_cp)
            3 -> ResourceUtils.getColorStateList3(R.color.total_rank_tab_text_room)
            else -> ResourceUtils.getColorStateList3(R.color.total_rank_tab_text_charm)
        }
        // The two true flags are autoRefresh and smoothScroll. Each tab gets an inflated custom
        // view showing the adapter's title in 12sp and the type color.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            val itemTabCommonBinding = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(context), null, false)
            itemTabCommonBinding.apply {
                tvTab.text = adapter.getTitle(position)
                tvTab.setTextColor(color)
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }.also {
                tab.setCustomView(it.root)
            }
        }.also {
            it.attach()
        }
        binding.viewPager.currentItem = typeTime
        updateBackground(type)
    }

    private fun updateBackground(type: Int) {
        binding.apply {
            // Unlike the color choice, a type outside 0 to 3 matches no branch and leaves both
            // images unchanged.
            when (type) {
                1 -> {
                    // 名人榜
                    imgBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_famous_bg))
                    imgBgTop.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_famous_bg2))
                }
                2 -> {
                    // CP
                    imgBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_cp_bg))
                    imgBgTop.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_cp_bg2))
                }
                3 -> {
                    // 房间
                    imgBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_room_bg))
                    imgBgTop.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_room_bg2))
                }
                0 -> {
                    // 魅力榜
                    imgBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_charm_bg))
                    imgBgTop.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_charm_bg2))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val mediator = tabMediator ?: return
        // attach() throws if the mediator is already attached, and it is on the first resume after
        // initView, so the check is required.
        if (!mediator.isAttached()) {
            mediator.attach()
        }
    }

    override fun onPause() {
        super.onPause()
        tabMediator?.detach()
    }

    /**
     * Detaching removes the mediator's listeners from the tab layout and pager before the view is
     * torn down.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        super.onDestroyView()
    }

    companion object
}

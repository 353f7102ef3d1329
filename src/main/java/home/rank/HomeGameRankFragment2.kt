/*
 * Hosts three ranking pages for one game type, daily, weekly and monthly, in a ViewPager2 linked
 * to a TabLayout. Each page is a HomeGameRankFragment built from a Bundle carrying the game type
 * and a time type from 1 to 3. The page opened first comes from the type_time argument. The
 * TabLayoutMediator is kept in a field so it can be detached in onPause and onDestroyView and
 * attached again in onResume.
 */
package home.rank

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentHomeGameRankTimeSortBinding
import com.velrelin.lite.databinding.ItemTabCommonFixedBinding
import app.util2.ResourceUtils
import pager.FragmentClassPagerAdapter

class HomeGameRankFragment2 : BaseMVVMFragment<FragmentHomeGameRankTimeSortBinding, BaseViewModel>() {
    private var tabMediator: TabLayoutMediator? = null
    override fun onDestroyView() {
        tabMediator?.detach()
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
        tabMediator?.detach()
    }

    // Maps the "type_time" argument (1 daily, 2 weekly, 3 monthly) to its tab position.
    private fun timeTypeToTabIndex(type: Int): Int = when (type) {
        2 -> 1
        3 -> 2
        else -> 0
    }

    override fun onResume() {
        super.onResume()
        // The mediator is reattached only when it is detached, because TabLayoutMediator.attach
        // throws if it is already attached.
        tabMediator?.takeIf { !it.isAttached }?.attach()
    }

    override fun initView() {
        // When arguments is null, the game type defaults to 4 and the time type to 1.
        val gameType = arguments?.getInt("type") ?: 4
        val initialTimeType = arguments?.getInt("type_time") ?: 1
        val fragmentClass = HomeGameRankFragment::class.java
        val args = arrayListOf(
            Bundle().apply { putInt("type", gameType); putInt("type_time", 1) },
            Bundle().apply { putInt("type", gameType); putInt("type_time", 2) },
            Bundle().apply { putInt("type", gameType); putInt("type_time", 3) },
        )
        val pagerAdapter =
            FragmentClassPagerAdapter(fragmentClass, childFragmentManager, lifecycle, args)


        pagerAdapter.titles = arrayListOf(getString(R.string.ranking_list_daily), getString(R.string.ranking_list_weekly), getString(R.string.ranking_list_monthly))

        binding.viewPager.adapter = pagerAdapter
        val stateList = ResourceUtils.getColorStateList3(R.color.item_tab_game_rank_time_color)
        // Each tab gets a custom view showing the page title in 12sp text, coloured by a state
        // list.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            val pageTitle = pagerAdapter.getTitle(position)
            val tabBinding = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(context), null, false)
            tabBinding.tvTab.apply {
                text = pageTitle
                setTextColor(stateList)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
            tab.customView = tabBinding.root
        }
        tabMediator?.attach()
        // For example, a type_time of 3 opens the monthly tab at index 2.
        binding.viewPager.currentItem = timeTypeToTabIndex(initialTimeType)
    }

    companion object
}

/*
 * Builds daily, weekly and monthly ranking tabs over a ViewPager2, each page a
 * GameRankingFragment2 that TabFragmentPagerAdapter creates from one int code. Each code adds the
 * incoming "type" to 1000, 2000 or 3000, so type 5 gives 1005, 2005 and 3005. Tab positions 0, 1
 * and 2 take the daily, weekly and monthly labels in that order, matching the code order.
 */
package app.fragment2

import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentGameRanking2Binding
import com.velrelin.lite.databinding.ItemFragmentGameRanking2TabBinding
import pager.TabFragmentPagerAdapter

class GameRanking2Fragment : BaseMVVMFragment<FragmentGameRanking2Binding, BaseViewModel>() {

    override fun initView() {
        val type = arguments?.getInt("type", 0) ?: 0
        binding.viewPager.adapter = TabFragmentPagerAdapter(
            GameRankingFragment2::class.java, childFragmentManager, lifecycle, intArrayOf(
                1000 + type, 2000 + type, 3000 + type
            )
        )
        // Each tab gets its own custom view inflated from the tab layout, not the default text
        // tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            val tabBinding = ItemFragmentGameRanking2TabBinding.inflate(LayoutInflater.from(context), null, false)
            tabBinding.tvTab.text = getString(
                when (position) {
                    0 -> R.string.ranking_list_daily
                    1 -> R.string.ranking_list_weekly
                    else -> R.string.ranking_list_monthly
                }
            )
            tab.setCustomView(tabBinding.root)
        }.attach()
    }
}

/*
 * Hosts two ranking pages in a ViewPager2 and highlights one of two tab views, coin or win, to
 * match the visible page. Each page is a GameRanking2Fragment built from the code 100 + type or
 * 200 + type. The page change callback and selectTab share currentTabView, which keeps the
 * highlighted view so it can be reset later. The callback is registered in initView and
 * unregistered in onDestroyView before the base teardown.
 */
package app.fragment2

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.picker2.BaseLoadingFragment
import app.util2.ResourceUtils
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentGameRankingBinding
import pager.TabFragmentPagerAdapter

class GameRankingFragment : BaseLoadingFragment<FragmentGameRankingBinding, BaseViewModel>() {

    private var currentTabView: View? = null

    /**
     * Positions other than 0 and 1 leave the highlight unchanged.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> selectTab(binding.tabCoin, position)
                1 -> selectTab(binding.tabWin, position)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.fragment = this
        val type = arguments?.getInt("type", 0) ?: 0
        val adapter = TabFragmentPagerAdapter(
            GameRanking2Fragment::class.java, childFragmentManager, lifecycle, intArrayOf(100 + type, 200 + type)
        )
        binding.viewpager.adapter = adapter
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)
        // Highlights the coin tab directly so page 0 is marked from the start.
        selectTab(binding.tabCoin, 0)
    }

    /**
     * Setting currentItem fires onPageSelected, which moves the highlight to the matching tab.
     */
    fun setCurrentPage(page: Int) {
        binding.viewpager.currentItem = page
    }

    /**
     * Resets the previously highlighted view to the normal drawable, then marks the new one. On
     * the first call currentTabView is null, so only the new view changes.
     */
    private fun selectTab(view: View?, position: Int) {
        currentTabView?.background = ResourceUtils.getDrawable3(R.drawable.game_ranking_tab_nor1)
        view?.background = ResourceUtils.getDrawable3(R.drawable.game_ranking_tab_pre1)
        currentTabView = view
    }

    public companion object {
        fun newInstance(type: Int) = GameRankingFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun onDestroyView() {
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}

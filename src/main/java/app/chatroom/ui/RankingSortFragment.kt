/*
 * Shows one ranking type for a group as three RankListFragment pages, daily, weekly and monthly,
 * under tabs tinted by that type. initView reads the "bundle" argument and builds one bundle per
 * page, differing only in type_time. It then wires the pager adapter and a TabLayoutMediator,
 * selects the starting page and paints the background. The mediator is detached when the fragment
 * pauses or its view is destroyed, and attached again on resume.
 */
package app.chatroom.ui

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentAvChatRoomRankingSortBinding
import com.velrelin.lite.databinding.ItemTabCommonFixedBinding
import app.util2.ResourceUtils
import pager.FragmentClassPagerAdapter

/**
 * @see [R.layout.fragment_av_chat_room_ranking_sort]
 */
class RankingSortFragment : BaseMVVMFragment<FragmentAvChatRoomRankingSortBinding, BaseViewModel>() {
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Only types 0, 1 and 2 have a color; any other value leaves the current background unchanged.
     */
    private fun updateBackground(type: Int) {
        when (type) {
            0 -> {
                binding.viewContent.setBackgroundColor(Color.parseColor("#222222"))
            }
            1 -> {
                binding.viewContent.setBackgroundColor(Color.parseColor("#FF8D90"))
            }
            2 -> {
                binding.viewContent.setBackgroundColor(Color.parseColor("#6B95FF"))
            }
        }
    }

    override fun onDestroyView() {
        // Detaching before super removes the mediator's listeners from the tab layout and pager
        // before those views are torn down.
        tabMediator?.detach()
        super.onDestroyView()
    }

    /**
     * Both onPause and onDestroyView call detach() on the mediator; onResume calls attach() again only when
     * c() is false, so it is not repeated after a pause.
     */
    override fun onPause() {
        super.onPause()
        tabMediator?.detach()
    }

    override fun onResume() {
        super.onResume()
        tabMediator?.let {
            // TabLayoutMediator.attach throws if the mediator is already attached, so this check
            // keeps resume from failing when no pause has detached it.
            if (it.isAttached().not()) {
                it.attach()
            }
        }
    }

    override fun initView() {
        val data = arguments?.getBundle("bundle")
        // The default of 1 applies only when the whole bundle is absent. A bundle without the key
        // yields 0, because Bundle.getInt defaults to 0.
        val type = data?.getInt("type") ?: 1
        val curType = data?.getInt("type_time") ?: 0
        val groupId = data?.getString("group_id")

        val daily = Bundle()
        daily.putInt("type", type)
        daily.putInt("type_time", 1)
        daily.putString("group_id", groupId)
        val weekly = Bundle()
        weekly.putInt("type", type)
        weekly.putInt("type_time", 2)
        weekly.putString("group_id", groupId)
        val monthly = Bundle()
        monthly.putInt("type", type)
        monthly.putInt("type_time", 3)
        monthly.putString("group_id", groupId)
        // Each page is a RankListFragment created from one of these bundles, in pager order daily,
        // weekly, monthly.
        val adapter = FragmentClassPagerAdapter(
            RankListFragment::class.java,
            childFragmentManager,
            lifecycle,
            arrayListOf(
                daily,
                weekly,
                monthly
            )
        ).apply {
            titles = (
                arrayListOf(getString(R.string.ranking_list_daily),
                getString(R.string.ranking_list_weekly),
                getString(R.string.ranking_list_monthly))
            )
        }
        binding.viewPager.adapter = adapter

        // Tab colors follow the type, with 1 using color3 and 2 using color2; unknown types fall
        // back to color1.
        val colorRes = when(type) {
            0 -> R.color.av_chat_room_rank_tab_color1
            1 -> R.color.av_chat_room_rank_tab_color3
            2 -> R.color.av_chat_room_rank_tab_color2
            else -> R.color.av_chat_room_rank_tab_color1
        }
        val colorState = ResourceUtils.getColorStateList3(colorRes)

        // Both flags are on, so tabs are rebuilt when the adapter's data changes and tab taps
        // scroll the pager smoothly. Each tab gets its own inflated view, titled from the adapter,
        // with 12sp text.
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager, true, true) { view, position ->
                val itemBinding = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(context), null, false)

                itemBinding.tvTab.text = adapter.getTitle(position)
                itemBinding.tvTab.setTextColor(colorState)
                itemBinding.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                view.setCustomView(itemBinding.root)
            }.apply {
            // This must run after the pager has its adapter, because attach requires one.
            attach()
        }
        // curType is used directly as a zero-based page index, so 0 opens daily and 2 opens
        // monthly.
        binding.viewPager.currentItem = curType
        updateBackground(type)

    }

    companion object
}

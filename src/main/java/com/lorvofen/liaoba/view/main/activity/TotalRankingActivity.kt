/*
 * Shows ranking lists in a tabbed ViewPager2, chosen by the "current_type" and "current_time_type"
 * extras that start() puts into the Intent. onInit builds parallel lists of fragment classes,
 * argument bundles and titles, passes them to FragmentListPagerAdapter, and links the pager to the
 * TabLayout with custom tab views. A page-change callback keeps currentPosition in step with the
 * visible page, and the rank-description button reads it to pick its dialog. The callback is
 * registered in onInit and removed in onDestroy.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityTotalRankingBinding
import com.velrelin.lite.databinding.ItemTabLayoutSecondBinding
import app.fragment.RankingTimeSortFragment
import app.fragment.TotalRankingTimeSortFragment
import pager.FragmentListPagerAdapter
import statusbar.StatusBarUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils

class TotalRankingActivity : ModelMVVMActivity<ActivityTotalRankingBinding, BaseViewModel>() {
    /**
     * Index of the selected page. Only pageChangeCallback writes it, and it stays 0 until a page
     * is selected.
     */
    private var currentPosition = 0
    override fun onInit() {
        binding.iconBack.setOnClickListener { onBackPressed() }
        // Types outside 0..3 fall back to 0, so an extra of 5 or -1 opens the three-tab layout.
        var currentType = intent.getIntExtra("current_type", 0)
        if (currentType > 3 || currentType < 0) {
            currentType = 0
        }
        val currentTimeType = intent.getIntExtra("current_time_type", 0)
        val fragments: MutableList<Class<out androidx.fragment.app.Fragment>> = ArrayList()
        val bundles: MutableList<Bundle> = ArrayList()
        val titles: MutableList<String> = ArrayList()
        // Type 2 gets a single CP tab backed by RankingTimeSortFragment. Every other type gets
        // three TotalRankingTimeSortFragment tabs whose bundles carry types 0, 1 and 3. Each
        // branch adds to the three lists in the same order, so index i of each list describes tab
        // i, and every bundle passes the same time type.
        if (currentType == 2) {
            fragments.add(RankingTimeSortFragment::class.java)
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putInt("type_time", currentTimeType)
            bundles.add(bundle)
            titles.add(getString(R.string.ranking_cp))
        } else {
            fragments.add(TotalRankingTimeSortFragment::class.java)
            fragments.add(TotalRankingTimeSortFragment::class.java)
            fragments.add(TotalRankingTimeSortFragment::class.java)
            val bundle1 = Bundle()
            bundle1.putInt("type", 0)
            bundle1.putInt("type_time", currentTimeType)
            val bundle2 = Bundle()
            bundle2.putInt("type", 1)
            bundle2.putInt("type_time", currentTimeType)
            val bundle3 = Bundle()
            bundle3.putInt("type", 3)
            bundle3.putInt("type_time", currentTimeType)
            bundles.add(bundle1)
            bundles.add(bundle2)
            bundles.add(bundle3)
            titles.add(getString(R.string.ranking_list_charm))
            titles.add(getString(R.string.ranking_list_tycoon))
            titles.add(getString(R.string.ranking_list_chat_room))
        }
        val adapter = FragmentListPagerAdapter(fragments, supportFragmentManager, lifecycle, bundles, titles)
        binding.viewPager.setAdapter(adapter)
        // The two true flags turn on auto-refresh and smooth scrolling. Each tab gets an inflated
        // custom view that shows the adapter's title on one line, cut with an ellipsis at the end.
        val layoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab: TabLayout.Tab, position: Int ->
            val itemTabLayoutSecondBinding =
                ItemTabLayoutSecondBinding.inflate(layoutInflater)
            itemTabLayoutSecondBinding.homeCustomTabText.setText(adapter.getTitle(position))
            itemTabLayoutSecondBinding.homeCustomTabText.maxLines = 1
            itemTabLayoutSecondBinding.homeCustomTabText.ellipsize = TextUtils.TruncateAt.END
            itemTabLayoutSecondBinding.homeCustomTabText.setTextColor(ResourceUtils.getColorStateList3(R.color.item_tab_layout_mall_color))
            tab.setCustomView(itemTabLayoutSecondBinding.root)
        }
        layoutMediator.attach()
        // Registered before the starting page is set, so the jump below can be recorded in
        // currentPosition.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // currentType doubles as the starting page index. ViewPager2 clamps it to the last page,
        // so type 2 in the single-tab layout shows page 0 and type 3 in the three-tab layout shows
        // page 2.
        binding.viewPager.currentItem = currentType
        binding.tvRankDesc.setOnClickListener {
            // Positions 0 to 2 match the charm, tycoon and chat-room tab order. The single CP tab
            // and any other position open no dialog.
            when (if (currentType == 2) -1 else currentPosition) {
                0 -> {
                    ChatDialogs.showTitledResDialog(
                        this,
                        R.string.ranking_list_charm,
                        R.string.ranking_list_charm_description
                    )
                }
                1 -> {
                    ChatDialogs.showTitledResDialog(
                        this,
                        R.string.ranking_list_tycoon,
                        R.string.ranking_list_tycoon_description
                    )
                }
                2 -> {
                    ChatDialogs.showTitledResDialog(
                        this,
                        R.string.ranking_list_chat_room,
                        R.string.ranking_list_chat_room_description
                    )
                }
            }
        }
    }

    /**
     * Initialized with the activity object, so it already exists when onInit registers it.
     */
    private var pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
        }
    }

    override fun onDestroy() {
        // Removes the callback added in onInit before the base teardown runs.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun isDark() = false

    override fun setToolbar(): CommonToolbar? {
        // Sets up the status bar directly and returns null instead of a CommonToolbar.
        StatusBarUtils.setLightMode(this, false)
        StatusBarUtils.fitStatusBar(this)
        return null
    }

    companion object {
        /**
         * Does nothing for a null context. The extra keys match the ones onInit reads.
         */
        fun start(context: Context?, currentType: Int, currentTimeType: Int) {
            if (context != null) {
                val intent = Intent(context, TotalRankingActivity::class.java)
                intent.putExtra("current_type", currentType)
                intent.putExtra("current_time_type", currentTimeType)
                context.startActivity(intent)
            }
        }
    }
}

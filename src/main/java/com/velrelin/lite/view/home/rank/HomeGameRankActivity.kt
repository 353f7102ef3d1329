/*
 * Hosts a tabbed pager of game rankings with one HomeGameRankFragment2 page per entry in typeList.
 * Each page receives its type and the time type from the launching intent. currentType starts from
 * the intent, selects the initial page, and is updated by the page callback on every swipe. The
 * help dialog reads currentType to pick the title it shows. start builds the intent with both
 * extras this screen reads.
 */
package com.velrelin.lite.view.home.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityHomeGameRankBinding
import com.velrelin.lite.databinding.ItemTabLayoutSecondBinding
import app.util2.StringFormatter
import app.util2.ChatDialogs
import app.util2.ResourceUtils
import pager.FragmentListPagerAdapter
import home.rank.HomeGameRankFragment2

/**
 * 游戏排行
 */
class HomeGameRankActivity : ModelMVVMActivity<ActivityHomeGameRankBinding, BaseViewModel>() {

    override fun isDark(): Boolean {
        return false
    }

    /**
     * Used when the intent has no "current_type" extra. Type 3 sits at index 1, so the second tab
     * opens by default.
     */
    private var currentType = 3

    /**
     * Page order maps position 0, 1 and 2 to types 4, 3 and 5. The titles added below follow the
     * same order, so a position indexes both lists.
     */
    private val typeList = listOf(4, 3, 5)
    private val tabTitles = mutableListOf<String>()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps currentType matching the visible page so the help dialog describes the right
            // game.
            currentType = typeList[position]
        }
    }


    override fun onInit() {
        binding.iconBack.setOnClickListener {
            onBackPressed()
        }
        currentType = intent.getIntExtra(
            "current_type", 3
        )

        // A single time type is shared by all three pages, with a default of 1.
        val currentTime = intent.getIntExtra(
            "current_time_type", 1
        )
        tabTitles.add(getString(R.string.game_foodie))
        tabTitles.add(getString(R.string.game_fruit))
        tabTitles.add(getString(R.string.game_slot))

        val fragments = mutableListOf<Class<out androidx.fragment.app.Fragment>>()
        val args = mutableListOf<Bundle>()
        // Every page uses the same fragment class and differs only in its arguments Bundle.
        typeList.forEach {
            fragments.add(HomeGameRankFragment2::class.java)
            val bundle = Bundle()
            bundle.putInt("type", it)
            bundle.putInt("type_time", currentTime)
            args.add(bundle)
        }

        val adapter = FragmentListPagerAdapter(
            fragments, supportFragmentManager, lifecycle, args, tabTitles
        )
        binding.viewPager.adapter = adapter


        // Each tab gets a custom view whose text colour comes from a colour state list, so its
        // look follows the tab's selection state.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            val view = ItemTabLayoutSecondBinding.inflate(layoutInflater)
            view.homeCustomTabText.text = adapter.getTitle(position)
            view.homeCustomTabText.setTextColor(
                ResourceUtils.getColorStateList3(R.color.item_tab_game_rank_color)
            )

            tab.customView = view.root
        }.attach()
        // Registered before currentItem is set, so the initial page selection also passes through
        // the callback.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // A type that is not in typeList gives an index of -1 here.
        binding.viewPager.currentItem = typeList.indexOf(currentType)


        binding.tvRankDesc.setOnClickListener {
            val indexOf = typeList.indexOf(currentType)
            // Falls back to the first title when the index is out of range, for example -1 for an
            // unknown type.
            val typeName: String = if (tabTitles.size > indexOf && indexOf >= 0) {
                tabTitles[indexOf]
            } else {
                tabTitles[0]
            }
            ChatDialogs.showTitledDialog(
                this, typeName, StringFormatter.getString(
                    R.string.game_rank_help_txt, typeName
                )
            )
        }
    }


    override fun onDestroy() {
        // Unregistered before super.onDestroy so the pager no longer holds this activity's
        // callback.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    companion object {
        /**
         * 开启
         *
         * @param context 上下文，为空时不开启
         * @param type 排行类型
         * @param timeType 时间类型
         */
        fun start(context: Context?, type: Int, timeType: Int) {
            // A null context starts nothing.
            context?.let {
                it.startActivity(
                    Intent(
                        it, HomeGameRankActivity::class.java
                    ).apply {
                        this.putExtra("current_type", type)
                        this.putExtra("current_time_type", timeType)
                    }
                )
            }
        }
    }
}

/*
 * Shows the chat rooms of one country in a pager with one recommended tab. The country arrives as
 * a serializable intent extra. setToolbar stores it in the country field, and initView then puts
 * its id into the fragment arguments, so setToolbar must run before initView. The pager adapter
 * builds each fragment from the class list, arguments list and title list by position. A
 * TabLayoutMediator gives each tab a custom view that shows the adapter's title. The tab strip
 * gets dividers, but the whole tab layout is then hidden.
 */
package com.velrelin.lite.view.home.party.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityCountryRoomListBinding
import com.velrelin.lite.databinding.ItemTabLayoutMainBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.fragment.ChatRoomListFragment
import app.ranking.CountryChatRoomListViewModel
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util.orZero
import pager.FragmentListPagerAdapter

class CountryChatRoomListNewActivity2 : ModelActivity<ActivityCountryRoomListBinding, CountryChatRoomListViewModel>() {




    /**
     * Set in setToolbar from the "country" extra; it is null when the extra is missing or is not a
     * CountryBean.
     */
    private var country: CountryBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        // 创建 fragment 列表 fragmentList
        val fragmentClsList = arrayListOf<Class<out Fragment>>(ChatRoomListFragment::class.java)
        // One Bundle for each fragment class, matched to fragmentClsList by index, so both lists
        // must stay the same length.
        val fragmentArgList = arrayListOf(Bundle().apply {
            putInt("type",1)
            // If country is still null here, its missing id goes through orZero instead of
            // failing.
            putInt("country_id",country?.id.orZero())
        })
        var tabName = arrayListOf(getString(R.string.fragment_home_tab_recommend))

        binding.viewPager.adapter =
            FragmentListPagerAdapter(
                fragmentClsList,
                supportFragmentManager,
                lifecycle,
                fragmentArgList,
                tabName
            )

        // The cast holds because the adapter was assigned just above.
        var adapter : FragmentListPagerAdapter= binding.viewPager.adapter as FragmentListPagerAdapter
        // The mediator calls this once per page when attached, and position selects the matching
        // title from the adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->

            // tabLayout item 特殊布局
            val tabMainBinding = ItemTabLayoutMainBinding.inflate(layoutInflater)
            // 设置 tab 的标题
            tabMainBinding.homeCustomTabText.text = adapter.getTitle(position)

            tab.customView = tabMainBinding.root
        }.attach()

        // 添加分隔线
        if (binding.tabLayout.childCount > 0) {
            // The TabLayout's first child is taken as the strip that holds the tab views. The as?
            // cast skips the divider setup if that child is not a LinearLayout.
            val tabStrip: View? = binding.tabLayout.getChildAt(0)
            val tabStripLayout = (tabStrip as? LinearLayout)
            tabStripLayout?.let {
                it.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                it.dividerPadding = DensityUtils.dp2px(8f)
                it.dividerDrawable = ResourceUtils.getDrawable3(R.drawable.divider_common)

            }
        }
        // Hidden after setup, so only the single page shows even though tabs and dividers exist.
        binding.tabLayout.visibility = View.GONE
    }


    override fun setToolbar(): CommonToolbar {
        val intent = intent
        // Read under the same "country" key that startWithCache writes.
        val countryObj = intent.getSerializableExtra("country")
        country= if (countryObj is CountryBean) countryObj else null

        return CommonToolbar.Builder()
            .setTitle(country?.name?:"")
            .build(this)
    }




    companion object Navigator{
        /**
         * Same as startWithCache with the cache flag set to false.
         */
        fun start(context: Context,bean: CountryBean?){
            startWithCache(context, bean, false);
        }
        fun startWithCache(context: Context, bean: CountryBean?,cache:Boolean){
            val intent = Intent(context, CountryChatRoomListNewActivity2::class.java)
            // The bean goes under "country", which setToolbar reads back, and the flag goes under
            // "cache".
            intent.putExtra("country",bean)
            intent.putExtra("cache",cache)
            context.startActivity(intent)
        }
    }

}

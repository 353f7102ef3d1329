/*
 * Hosts a pager of four PropOfMyFragment pages with tabs above it, one page per mall type in the
 * order of mallTypes, and opens on the page named by the incoming "mall_type" extra. initView
 * hides the shared title, installs the event adapter and the custom toolbar, then builds the
 * pager. The argument bundles, titles and fragment classes are parallel lists read by the same
 * index, so changing one means changing all of them.
 */
package com.velrelin.lite.view.home.mine.activity

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.velrelin.lite.R
import com.velrelin.lite.bean.MallType
import com.velrelin.lite.databinding.ActivityPropOfMyBinding
import com.velrelin.lite.databinding.ItemTabLayoutSecondBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.home.mine.PropOfMyFragment
import pager.FragmentListPagerAdapter
import app.accountbind.MyBackPacketViewModel

class PropOfMyActivity : ModelActivity<ActivityPropOfMyBinding, MyBackPacketViewModel>() {
    private var adapter: FragmentListPagerAdapter? = null
    private val mallTypes = listOf(MallType.PROP_HEADWEAR, MallType.PROP_MOUNTS, MallType.BUBBLE, MallType.FLOATING_SCREEN)

    override fun initView(savedInstanceState: Bundle?) {
        commonController?.titleVisible = false
        commonController?.setEventHandler(CommonUiEventAdapter())
        initCustomToolbar(binding.toolbar)
        setupViewPager()
    }

    private fun setupViewPager() {
        val mallType = intent.getIntExtra("mall_type", MallType.PROP_HEADWEAR)
        // Position of the requested type in tab order: for example, BUBBLE gives 2, and a value
        // not in mallTypes gives -1.
        val position = mallTypes.indexOf(mallType)

        // One argument bundle per mall type, in tab order
        val dataList =  mutableListOf<Bundle>().apply {
            mallTypes.forEach { type ->
                add(Bundle().apply { putInt("mall_type", type) })
            }
        }
        val titles = listOf(
            getString(R.string.mall_headwear),
            getString(R.string.mall_mounts),
            getString(R.string.mall_bubble),
            getString(R.string.mall_floating_screen)
        )
        val fragmentList = listOf(PropOfMyFragment::class.java, PropOfMyFragment::class.java, PropOfMyFragment::class.java, PropOfMyFragment::class.java)
        adapter = FragmentListPagerAdapter(fragmentList, this.supportFragmentManager, this.lifecycle, dataList, titles)
        binding.viewpager.adapter = adapter

        // Each tab gets a newly inflated custom view that shows the adapter's title for its
        // position.
        val mediator = TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val itemBinding = ItemTabLayoutSecondBinding.inflate(layoutInflater)
            itemBinding.homeCustomTabText.text = adapter?.getTitle(position)
            tab.customView = itemBinding.root
        }
        // With four pages this is 3, so every page stays loaded while switching tabs.
        binding.viewpager.offscreenPageLimit  = titles.size -1
        mediator.attach()
        // Called after attach so the mediator also moves the tab selection to this page.
        binding.viewpager.setCurrentItem(position)
    }
}

/*
 * Shows the order hall as a tab pager with a search icon that opens a user search dialog, and
 * picking a user opens that user's appeal detail screen. AppUtils.isFeatureEnabled() decides the
 * tab set: three tabs (appeal, recently banned, admin responsibility) or two (appeal, admin
 * responsibility). In RTL locales the pager starts on the last tab, so its index follows the tab
 * count.
 */
package com.lorvofen.liaoba.view.mine.activity

import ui.pager.CachedFragmentPagerAdapter as TabPagerAdapter
import android.os.Bundle
import android.view.View
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityOrderBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.ui.dialog.UserSearchDialog
import app.mine.fragment.AdminResponsibilityFragment
import fragment.OrderAppealFragment
import app.mine.fragment.OrderHallFragment
import tab.TabBuilder
import app.util2.AppUtils

class OrderHallActivity : ModelActivity<ActivityOrderBinding, BaseViewModel>() {

    /**
     * Built on the first search tap and then reused, so the search type and result callback are
     * set only once.
     */
    private var userPicker: UserSearchDialog? = null

    private fun showUserPicker(view: View) {
        if (userPicker == null) {
            userPicker = UserSearchDialog(this).apply {
                setSearchType(2)
                setResultCallback { openAppealDetail(it) }
            }
        }
        userPicker?.show()
    }

    private fun openAppealDetail(user: User) {
        OrderHallAppealDetailActivity.start(this, user.id2)
    }

    override fun initEvent() {
        super.initEvent()
        // The clicked view is passed along but showUserPicker does not use it.
        binding.iconSearch.setOnClickListener { showUserPicker(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.setText(R.string.order_hall)
        initCustomToolbar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left)
        if (AppUtils.isFeatureEnabled()) {
            val pagerAdapter = TabPagerAdapter(
                    supportFragmentManager,
                    TabBuilder.with(this)
                            .add(R.string.order_appeal, OrderAppealFragment::class.java)
                            .add(R.string.order_recently_banned, OrderHallFragment::class.java)
                            .add(R.string.super_admin_responsibility, AdminResponsibilityFragment::class.java)
                            .build()
            )
            binding.viewPager.adapter = pagerAdapter
            binding.tabLayout.setViewPager(binding.viewPager)
            if (AppUtils.isRtlLocale()) {
                // Index 2 is the admin responsibility tab, the last of the three, so RTL locales
                // open on it instead of index 0.
                binding.viewPager.currentItem = 2
            }
        } else {
            val pagerAdapter = TabPagerAdapter(
                    supportFragmentManager,
                    TabBuilder.with(this)
                            .add(R.string.order_appeal, OrderAppealFragment::class.java)
                            .add(R.string.super_admin_responsibility, AdminResponsibilityFragment::class.java)
                            .build()
            )
            binding.viewPager.adapter = pagerAdapter
            binding.tabLayout.setViewPager(binding.viewPager)
            if (AppUtils.isRtlLocale()) {
                // With only two tabs the admin responsibility tab sits at index 1, so this index
                // must change whenever the tab list does.
                binding.viewPager.currentItem = 1
            }
        }
    }
}

/*
 * Shows recharge records in two tabs. Both tabs host RechargeRecordsFragment, and only the "type"
 * argument sets them apart: 1 for ordinary and 2 for agent records. The fragment classes, argument
 * bundles and titles are built as parallel lists, so index 0 of each belongs to the first tab. A
 * TabLayoutMediator links the tabs to the pager, and onDestroy detaches it.
 */
package com.velrelin.lite.view.user.activity

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityRechargeRecordsBinding
import com.velrelin.lite.databinding.ItemTabLayoutSecondBinding
import com.velrelin.lite.ui.base.ModelActivity
import uievent.CommonUiEventController2
import app.mine.fragment.RechargeRecordsFragment
import pager.FragmentListPagerAdapter
import app.util2.AppUtils

class RechargeRecordsActivity : ModelActivity<ActivityRechargeRecordsBinding, BaseViewModel>() {
    private var tabMediator: TabLayoutMediator? = null

    override fun initView(savedInstanceState: Bundle?) {

        // The UI event controller is set up here in initView, and both of its overrides return
        // true.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(RechargeRecordsUiEventListener())

        //title
        commonToolbar?.setToolbarTitle("${getString(R.string.recharge_record)}(ID:${AppUtils.getUserNo()})")


        // The same class is added twice, so the tabs differ only through the bundles added below
        // at matching positions.
        val fragmentClass = ArrayList<Class<out androidx.fragment.app.Fragment>>()
        fragmentClass.add(RechargeRecordsFragment::class.java)
        fragmentClass.add(RechargeRecordsFragment::class.java)

        val title = ArrayList<String>()
        title.add(getString(R.string.recharge_record_ordinary))
        title.add(getString(R.string.recharge_record_agent))
        val bundles = ArrayList<Bundle>()
        val bundle0 = Bundle()
        bundle0.putInt("type", 1)
        bundles.add(bundle0)
        val bundle1 = Bundle()
        bundle1.putInt("type", 2)
        bundles.add(bundle1)

        // The class, bundle and title lists must stay the same length and order. Adding a tab
        // means appending to all three.
        val mFragmentPagerAdapter =
            FragmentListPagerAdapter(
                fragmentClass,
                supportFragmentManager,
                lifecycle,
                bundles,
                title
            )

        // Each tab inflates its own custom view, whose text comes from the adapter's title at that
        // position.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewpager){ tab, position ->
            val inflate = ItemTabLayoutSecondBinding.inflate(layoutInflater)
            inflate.homeCustomTabText.text = mFragmentPagerAdapter.getTitle(position)
            tab.setCustomView(inflate.root)
        }.also {
            // The pager needs an adapter before attach is called, because TabLayoutMediator throws
            // if the ViewPager2 has no adapter.
            binding.viewpager.adapter = mFragmentPagerAdapter
            it.attach()
        }
    }

    override fun onDestroy() {
        // The mediator is detached only if it was attached, and this happens before
        // super.onDestroy.
        if (tabMediator?.isAttached() == true)
            tabMediator?.detach()
        super.onDestroy()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().build(this@RechargeRecordsActivity)
    }

    class RechargeRecordsUiEventListener : CommonUiEventController2() {
        override fun handleLoading(): Boolean {
            return true
        }

        override fun handleError(): Boolean {
            return true
        }
    }
}

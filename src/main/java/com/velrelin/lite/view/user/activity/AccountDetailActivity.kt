/*
 * Hosts the wallet's recharge and wallet pages in a pager, with tab titles taken from the pager
 * adapter. setBackLocked lets other code hold back leaving the page. Both the toolbar's back
 * button and the system back key go through onBackPressed, so a single flag stops both.
 */
package com.velrelin.lite.view.user.activity

import android.content.Intent
import android.os.Bundle
import app.recharge.AccountRechargeFragment
import app.recharge.WalletFragment
import app.user.viewmodel.RechargeViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAccountDetailBinding
import com.velrelin.lite.ui.base.ModelActivity
import pager.FragmentListPagerAdapter

/**
 * The wallet page: the recharge and wallet tabs. The recharge tab and GarteViaDialog share this
 * page's view model under its class name; back is locked while a payment runs.
 */
class AccountDetailActivity : ModelActivity<ActivityAccountDetailBinding, RechargeViewModel>() {

    /**
     * Stays false until setBackLocked changes it; while it is true, onBackPressed does nothing.
     */
    private var backLocked = false

    override fun getViewModelKey(): String = AccountDetailActivity::class.java.simpleName

    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar's back button goes through onBackPressed rather than finish, so it obeys the
        // back lock too.
        binding.toolbar.setBackButtonLisenter { onBackPressed() }
        binding.toolbar.showTextRight(R.string.wallet_bill) { startActivity(Intent(this, WalletBillActivity::class.java)) }
        val titles = listOf(getString(R.string.mine_recharge), getString(R.string.profile_mine_wallet_beans_detail))
        // The fragment classes and the titles are in the same order, so tab 0 is recharge and tab
        // 1 is the wallet.
        val adapter = FragmentListPagerAdapter(
            listOf(AccountRechargeFragment::class.java, WalletFragment::class.java),
            supportFragmentManager, lifecycle, emptyList(), titles
        )
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.getTitle(position)
        }.attach()
    }

    fun setBackLocked(locked: Boolean) {
        backLocked = locked
    }

    override fun onBackPressed() {
        // While the lock is on, the press is dropped and the page stays open.
        if (!backLocked) super.onBackPressed()
    }
}

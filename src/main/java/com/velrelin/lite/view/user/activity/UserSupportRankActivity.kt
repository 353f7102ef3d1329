/*
 * Shows a two-tab ranking for one target id, this month and last month, with each tab a
 * RankingListFragment. initView builds one argument Bundle per page, with "type" 1 or 2 and the
 * same "target_id", and hands them to the pager adapter. TabLayoutMediator then links pages to
 * tabs and labels each one through configureTab. The toolbar shows the count from the intent and a
 * right icon that opens the rule dialog.
 */
package com.velrelin.lite.view.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityUserSupportRankListBinding
import com.velrelin.lite.databinding.RankListCustomTabBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.mine.fragment.RankingListFragment
import app.util2.ChatDialogs
import pager.FragmentClassPagerAdapter

class UserSupportRankActivity : ModelActivity<ActivityUserSupportRankListBinding, BaseViewModel>() {

    override fun initView(state: Bundle?) {
        // A missing extra becomes "", so both fragments receive a non-null target_id.
        val target = intent.getStringExtra("target_id") ?: ""
        binding.viewPager.adapter = FragmentClassPagerAdapter(
            RankingListFragment::class.java, supportFragmentManager, lifecycle,
            arrayListOf(
                Bundle().apply {
                    putInt("type", 1)
                    putString("target_id", target)
                },
                Bundle().apply {
                    putInt("type", 2)
                    putString("target_id", target)
                }
            )
        )
        // The order of the Bundles sets the page order: position 0 is type 1, labelled this month,
        // and position 1 is type 2, labelled last month.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(getString(R.string.user_super_supporter) + "(" + intent.getIntExtra("count", 0) + ")")
            .showImageRight(R.drawable.icon_description) { onRuleClick(it) }
            .build(this)
    }

    private fun onRuleClick(view: View) {
        ChatDialogs.showMessageDialog(this, getString(R.string.sure), getString(R.string.user_support_rank_rule), false, null)
    }

    private fun configureTab(tab: TabLayout.Tab, index: Int) {
        val inflateBinding = RankListCustomTabBinding.inflate(LayoutInflater.from(this),null,false)
        // Any index other than 0 gets the last month label, which matches the two-page adapter.
        inflateBinding.homeCustomTabText.text = getString(if (index == 0) R.string.this_month else R.string.last_month)
        tab.customView = inflateBinding.root
    }

    companion object {
        fun start(context: Context, targetId: String, count: Int) {
            val intent = Intent(context, UserSupportRankActivity::class.java)
            intent.putExtra("target_id", targetId)
            intent.putExtra("count", count)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows a family's recharge rebate entries in a pull-to-refresh list with a gold total, and lets
 * the user receive each entry. The list arrives through the view model's rebate LiveData after
 * load records which page was asked for. The observer commits that page only when data came back.
 * Receiving is optimistic: the row flips to received at once, and the page-state observer reverts
 * it by index if the request fails. The toolbar action that opens distribution is shown only to
 * the creator role.
 */
package com.velrelin.lite.view.home.family

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.store.GoldsCache
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyRoleType
import com.velrelin.lite.bean.FamilyUserRechargeRebate
import com.velrelin.lite.databinding.ActivityFamilyBonusBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import family.FamilyBonusViewModel

/**
 * The family bonus: the rebates the members' recharges and daily tasks brought in, each received
 * into the family's bonus gold. The owner (role 3) goes on from here to hand the bonus out.
 */
class FamilyBonusActivity : ModelActivity<ActivityFamilyBonusBinding, FamilyBonusViewModel>() {

    /**
     * From the launching intent. A missing extra leaves 0, which is still sent with every request.
     */
    private var familyId = 0

    /**
     * The last page that actually loaded. Load more asks for the one after it.
     */
    private var page = 1

    /**
     * The page of the request in flight, committed to page when its result arrives.
     */
    private var requestPage = 1

    private val adapter = FamilyUserBonusRebateAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        familyId = intent.getIntExtra("family_id", 0)
        val selfRole = intent.getIntExtra("family_self_role", 0)
        // Shows the amount passed in until GoldsCache emits. The observer in initEvent then
        // overwrites this same text.
        binding.tvFamilyTotalRechargeRebate.text = intent.getLongExtra("family_bonus_gold", 0L).toString()
        binding.toolbar.setToolbarTitle(R.string.family_bonus)
        binding.toolbar.setBackButtonLisenter { finish() }
        if (selfRole == FamilyRoleType.CREATOR) {
            binding.toolbar.showTextRight(R.string.family_send_bonus) {
                // Forwards every extra of this intent, so the distribution screen gets the same
                // family id, role and gold.
                startActivity(Intent(this, FamilyDistributeActivity::class.java).putExtras(intent))
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position] as FamilyUserRechargeRebate
            when (view.id) {
                R.id.iv_user_avatar -> UserDetailActivity.start(this, item.user_id)
                // Only an unreceived entry (status 0) sends a request. Setting status 1 first
                // shows it as received at once and stops a second tap from sending again. position
                // goes with the request so that a failure can be matched back to this row.
                R.id.tv_user_received -> if (item.status == 0) {
                    item.status = 1
                    adapter.notifyItemChanged(position)
                    viewModel.receiveUserRebate(familyId, item.id, item.reward_gold, position)
                }
            }
        }
        binding.srlRefresh.setOnRefreshListener { load(1) }
        // For example, with page 2 loaded, this asks for 3. If that returns null, page stays 2, so
        // the next pull retries 3.
        binding.srlRefresh.setOnLoadMoreListener { load(page + 1) }
    }

    override fun initEvent() {
        GoldsCache.factory.obtain().observe(this) {
            binding.tvFamilyTotalRechargeRebate.text = it.toString()
        }
        viewModel.getRebateList().observe(this) {
            // Both indicators are stopped on every emission, whichever one started the load,
            // including a null result.
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            if (it != null) {
                page = requestPage
                adapter.handlePageData(it)
            }
        }
        // A failed receive puts the entry back to unreceived.
        viewModel.getPageState().observe(this) {
            // second carries the row index from the receive request, and emissions without one are
            // ignored.
            val index = it?.second ?: return@observe
            // getOrNull skips the reset when the list no longer reaches that index.
            adapter.data.getOrNull(index)?.status = 0
            adapter.notifyItemChanged(index)
        }
    }

    override fun initData() {
        load(1)
    }

    private fun load(page: Int) {
        requestPage = page
        viewModel.loadRechargeRebateList(familyId, page)
    }
}

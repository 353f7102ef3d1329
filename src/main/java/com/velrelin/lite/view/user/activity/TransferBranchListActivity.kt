/*
 * Shows an agent team across three tabs: this month's agents, last month's agents and transfer
 * records. initEvent subscribes to the view model's page and summary LiveData and routes each one
 * into its adapter, or into the gold totals header. Tab selection sets tabType and swaps which
 * list and header are visible. When the transfer dialog produces a result, the summary and the
 * matching row are patched in place, and the balance is handed back through setResult.
 */
package com.velrelin.lite.view.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityTransferBranchListBinding
import com.velrelin.lite.databinding.ItemTabLayoutRoomCategoryBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.adapter.TransferBranchAdapter
import com.velrelin.lite.view.user.adapter.TransferBranchRecordAdapter
import app.ui.dialog.TransferToAgentDialog
import app.util2.DensityUtils
import app.util2.ListUtils
import app.util2.StringFormatter
import app.user.viewmodel.TransferBranchViewModel
import app.util.IdUtils
import uievent.CommonUiEventController2

class TransferBranchListActivity : ModelActivity<ActivityTransferBranchListBinding, TransferBranchViewModel>() {
    override fun getViewModelKey(): String = "TransferAgentBranchViewModel"

    /**
     * The order matters: a tab's index plus one becomes tabType, so this month is 1, last month is
     * 2 and record is 3.
     */
    private val tabTitles = listOf(R.string.this_month, R.string.last_month, R.string.record)

    private var currentMonthAdapter: TransferBranchAdapter? = null
    private var lastMonthAdapter: TransferBranchAdapter? = null
    private var recordAdapter: TransferBranchRecordAdapter? = null
    /**
     * Created on first use, then reused for every transfer click in both month lists.
     */
    private val controller: TransferToAgentDialog by lazy { TransferToAgentDialog(this) }
    /**
     * Holds which tab is active, using the 1 to 3 scheme above; it starts at 1 to match the first
     * tab.
     */
    private var tabType = 1
    /**
     * Builds an adapter that both month lists share. A child click on toTransfer opens the dialog
     * with the tapped item and its position, and a click on the avatar opens that user's detail
     * page.
     */
    private fun createAdapter(): TransferBranchAdapter {
        val adapter = TransferBranchAdapter(this)
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.toTransfer -> controller.bindTransfer(item, position)
                R.id.userAvatar -> UserDetailActivity.start(this, item.userId)
            }
        }
        return adapter
    }

    private fun setupTabs(layout: TabLayout) {
        tabTitles.forEach {
            layout.addTab(layout.newTab().apply {
                // Each tab gets an inflated custom view whose text is centred horizontally.
                val itemView = ItemTabLayoutRoomCategoryBinding.inflate(layoutInflater)
                itemView.textView.setText(getString(it))
                itemView.textView.gravity = Gravity.CENTER_HORIZONTAL
                customView = itemView.root
            })
        }

        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    tabType = it.position + 1
                    when (tabType) {
                        1 -> {
                            binding.container.isVisible = true
                            binding.tvTitleAgent.isVisible = true
                            binding.rvCurMouth.isVisible = true
                            binding.rvLastMouth.isVisible = false
                            binding.rvRecord.isVisible = false
                            // showGoldTotals returns Unit, so the elvis operator only fires when
                            // no summary is cached yet. In that case it starts a fetch and lets
                            // the observer paint the header.
                            viewModel.agentSummary.value?.let { summary -> showGoldTotals(summary) } ?: viewModel.getAgentList(1)
                        }
                        2 -> {
                            binding.container.isVisible = true
                            binding.tvTitleAgent.isVisible = true
                            binding.rvLastMouth.isVisible = true
                            binding.rvCurMouth.isVisible = false
                            binding.rvRecord.isVisible = false
                            // Last month's data loads here on first selection, because initEvent
                            // only requests this month's data.
                            viewModel.branchSummary.value?.let { summary -> showGoldTotals(summary) } ?: viewModel.getAgentList(2)
                        }
                        3 -> {
                            // The record tab has no gold summary, so the header container and
                            // agent title are hidden.
                            binding.container.isVisible = false
                            binding.tvTitleAgent.isVisible = false
                            binding.rvCurMouth.isVisible = false
                            binding.rvLastMouth.isVisible = false
                            binding.rvRecord.isVisible = true
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Header fields come from the triple: first is sold golds, second is the money amount shown as
     * "(%s$)", and third is transferred golds. A null triple leaves the previous text unchanged.
     */
    private fun showGoldTotals(totals: Triple<Long, Long, Long>?) {
        totals?.let {
            binding.tvTotalSaleGolds.text = "${it.first} ${getString(R.string.golds)}"
            binding.tvTotalSaleMoney.text = StringFormatter.format("(%s$)", it.second)
            binding.tvTransferGolds.text = "${it.third} ${getString(R.string.golds)}"

        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Turns off the controller's default handling and installs a handler that returns true for
        // both close and back.
        getCommonController()?.defaultEnabled = false
        getCommonController()?.setEventHandler(object : CommonUiEventController2() {
            override fun interceptClose(): Boolean {
                return true
            }

            override fun interceptBack(): Boolean {
                return true
            }

        })
        setupTabs(binding.tabLayout)
        // A missing extra gives a balance of 0.0.
        viewModel.balance = intent.getStringExtra("available_amount")?.let { IdUtils.parseDouble(it) } ?: 0.0
        binding.rvCurMouth.layoutManager = LinearLayoutManager(this)
        currentMonthAdapter = createAdapter()
        // Requests the adapter's currentPage of list type 1. The last month list below does the
        // same with type 2.
        currentMonthAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.getAgentList(1, currentMonthAdapter!!.currentPage)
        }
        binding.rvCurMouth.adapter = currentMonthAdapter

        binding.rvLastMouth.layoutManager = LinearLayoutManager(this)
        lastMonthAdapter = createAdapter()
        lastMonthAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.getAgentList(2, lastMonthAdapter!!.currentPage)
        }
        binding.rvLastMouth.adapter = lastMonthAdapter

        binding.rvRecord.layoutManager = LinearLayoutManager(this)
        binding.rvRecord.addItemDecoration(
            DividerDecoration(
                this, R.color.view_line_normal,
                DensityUtils.dp2px(1.0f), DensityUtils.dp2px(1.0f), DensityUtils.dp2px(15.0f)
            )
        )
        recordAdapter = TransferBranchRecordAdapter()
        // Lets the record list show an empty view when no records come back.
        recordAdapter?.stateManager?.setEmptyViewEnabled(true)
        recordAdapter?.loadMoreModule?.isEnableLoadMore = false
        recordAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.getRecord(recordAdapter!!.currentPage)
        }

        binding.rvRecord.adapter = recordAdapter
    }

    override fun initEvent() {
        super.initEvent()
        viewModel.agentPage.observe(this) {
            currentMonthAdapter?.handlePageData(it)
        }
        viewModel.branchPage.observe(this) {
            lastMonthAdapter?.handlePageData(it)
        }
        // Summaries repaint only when their own tab is active. This stops a late response for the
        // other month from overwriting the visible header.
        viewModel.agentSummary.observe(this) {
            if (tabType == 1) showGoldTotals(it)
        }
        viewModel.branchSummary.observe(this) {
            if (tabType == 2) showGoldTotals(it)
        }
        // result: (userId, item position, transferred amount)
        viewModel.transferResult.observe(this) { result ->
            viewModel.agentSummary.value?.let {
                // The transferred amount is added to the third value. Assigning the new triple
                // fires the observer above, which repaints if tab 1 is showing. For example,
                // (1000, 10, 200) plus 50 becomes (1000, 10, 250).
                viewModel.agentSummary.value = Triple(it.first, it.second, it.third + result.third)
            }
            // Looks up the row at the reported position. The userId check skips the update if a
            // different user now sits at that index.
            currentMonthAdapter?.data?.let { ListUtils.getOrNull(it, result.second) }?.let {
                if (it.userId == result.first) {
                    // Values are parsed as doubles, summed and truncated to Int. For example,
                    // "120" plus 30 gives "150".
                    it.availableMoney = "${(IdUtils.parseDouble(it.availableMoney) + result.third).toInt()}"
                    it.transferMoney = "${(IdUtils.parseDouble(it.transferMoney) + result.third).toInt()}"
                    currentMonthAdapter?.notifyItemChanged(result.second)
                }
            }
            // In last month's list, only availableMoney is adjusted.
            lastMonthAdapter?.data?.let { ListUtils.getOrNull(it, result.second) }?.let {
                if (it.userId == result.first) {
                    it.availableMoney = "${(IdUtils.parseDouble(it.availableMoney) + result.third).toInt()}"
                    lastMonthAdapter?.notifyItemChanged(result.second)
                }
            }
            // Called after every transfer, so the caller receives the latest balance whenever this
            // screen closes.
            setResult(Activity.RESULT_OK, Intent().putExtra("available_amount", viewModel.balance.toString()))
        }
        viewModel.recordPage.observe(this) {
            recordAdapter?.handlePageData(it)
        }
        // Initial loads fetch page 1 of this month's list and page 1 of the records.
        viewModel.getAgentList(1, 1)
        viewModel.getRecord(1)
    }

    companion object {
        /**
         * Started for a result so the caller gets the updated "available_amount" back.
         */
        fun start(context: Activity, availableAmount: String?, requestCode: Int) {
            val intent = Intent(context, TransferBranchListActivity::class.java).apply {
                putExtra("available_amount", availableAmount)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.my_agent_team).build(this)
    }
}

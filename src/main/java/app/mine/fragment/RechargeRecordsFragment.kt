/*
 * Lists recharge records for one record type in a paged list, with an empty state and total
 * labels. The type is read from the "type" argument in initView. The first load happens in
 * onFirstVisible, after initView has set type, the adapter and the observers. Later pages are
 * requested through the adapter's load-more listener, and all results come back through
 * BillDetailViewModel live data.
 */
package app.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.picker2.BaseLoadingFragment
import app.user.viewmodel.BillDetailViewModel
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentRechargeRecordsBinding
import com.velrelin.lite.view.user.adapter.BillDetailAdapter

class RechargeRecordsFragment : BaseLoadingFragment<FragmentRechargeRecordsBinding, BillDetailViewModel>() {

    private var adapter: BillDetailAdapter? = null
    /**
     * Record type sent with every request. It defaults to 1, and 2 switches the label to the agent
     * wording.
     */
    private var type = 1

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bundle or a missing key both yield 1.
        type = arguments?.getInt("type", 1) ?: 1
        binding.tvTypeTotal.text = "${if (type == 2) getString(R.string.recharge_record_agent) else getString(R.string.recharge_record_ordinary)}: "
        binding.recordList.apply {
            layoutManager = LinearLayoutManager(this@RechargeRecordsFragment.context)
            addItemDecoration(
                DividerDecoration(
                    this@RechargeRecordsFragment.requireContext(),
                    R.color.view_line_normal,
                    2, 2
                )
            )
            // The field is assigned inside also, so the RecyclerView and this fragment hold the
            // same adapter instance.
            adapter = BillDetailAdapter(3).also {
                this@RechargeRecordsFragment.adapter = it
            }
        }
        adapter?.let { billAdapter ->
            billAdapter.loadMoreModule.setOnLoadMoreListener {
                // Reuses the fragment's type so every page of one list belongs to the same record
                // kind.
                viewModel.loadRechargeRecords(billAdapter.currentPage, type)
            }
        }
        viewModel.billDetailPages.observe(this) {
            showRecords(it.page, it.data)
        }
        viewModel.totalAmount.observe(this) {
            showTotalAmount(it)
        }
        viewModel.amountText.observe(this) {
            showTotalBeans(it)
        }
    }

    override fun onFirstVisible() {
        // Loading stays visible until the first billDetailPages emission calls showRecords.
        binding.progressLayout.showLoading()
        viewModel.loadRechargeRecords(1, type)
    }

    private fun showRecords(page: Int, records: List<Record>) {
        // Only an empty first page shows the empty state. An empty later page keeps the content
        // visible and is still passed to the adapter.
        if (page == 1 && records.isEmpty()) {
            binding.progressLayout.showEmpty(
                R.drawable.default_empty, getString(R.string.empty_recharge_record_list), ""
            )
        } else {
            binding.progressLayout.showContent()
        }
        // Passes a mutable copy so the adapter can append to it without touching the view model's
        // list.
        adapter?.handlePageResult(page, records.toMutableList())
    }

    private fun showTotalAmount(amount: String) {
        // Both total observers reveal the shared total row, so either value arriving first makes
        // it visible.
        binding.rlTotal.visibility = View.VISIBLE
        // The leading space separates the amount from the label text.
        binding.total.text = " $amount"
    }

    private fun showTotalBeans(beans: String) {
        binding.rlTotal.visibility = View.VISIBLE
        binding.totalBean.text = beans
    }
}

/*
 * Shows a paged list of wallet records of one kind, chosen by an integer extra that start() puts
 * under the record-type key. init reads the type, sets the toolbar title and the empty-state text,
 * and wires the adapter, then asks the view model for page 1. Later pages are requested through
 * the adapter's load-more callback with its current page. Page results and the total arrive
 * through LiveData, and each switches the progress view from loading to empty or content.
 */
package com.velrelin.lite.view.user.activity

import app.users.UserCache
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityBillDetailsBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.adapter.BillDetailAdapter
import toast.ToastUtils
import uievent.CommonUiEventController2
import app.util2.StringFormatter
import app.user.viewmodel.BillDetailViewModel

class BillDetailsActivity : ModelActivity<ActivityBillDetailsBinding, BillDetailViewModel>() {

    /**
     * Created in init; loadNextPage and the load-more listener dereference it with !!, so both
     * rely on init having run.
     */
    private var adapter: BillDetailAdapter? = null
    /**
     * Also the fallback when the intent carries no extra.
     */
    private var recordType = 1
    /**
     * String resource for the empty-state message, set per record type in init; it stays 0 for
     * types outside 1 to 6.
     */
    private var emptyHintRes = 0

    companion object {
        private var recordTypeKey = "record_type"
        fun getRecordTypeKey(): String = recordTypeKey 

        /**
         * Values 1 to 6 select a title and an empty hint in init; other values leave both unset.
         */
        fun start(context: Context, recordType: Int) {
            val intent = Intent(context, BillDetailsActivity::class.java)
            intent.putExtra(getRecordTypeKey(), recordType)
            context.startActivity(intent)
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().build(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Same controller setup as the exchange screen: default handling off, both back-press and
        // exit-app queries answered true.
        commonController?.let {
            it.defaultEnabled = false
            it.controller2 = object : CommonUiEventController2() {
                override fun isBackPressed(): Boolean {
                    return true
                }

                override fun isExitApp(): Boolean {
                    return true
                }
            }
        }
        init()
    }

    private fun init() {
        recordType = intent.getIntExtra(recordTypeKey, 1)
        // Type 1 is diamonds, 2 gold, 3 recharge (whose title also shows the cached user number),
        // 4 cash-out, 5 to-balance and 6 beans detail. Types 5 and 6 share the generic empty hint.
        when (recordType) {
            1 -> {
                commonToolbar!!.setToolbarTitle(R.string.diamonds_record)
                emptyHintRes = R.string.empty_diamonds_record_list
            }
            2 -> {
                commonToolbar!!.setToolbarTitle(R.string.gold_record)
                emptyHintRes = R.string.empty_gold_record_list
            }
            3 -> {
                val title =
                    getString(R.string.recharge_record) + "(ID:" + UserCache.getUserNo() + ")"
                commonToolbar!!.setToolbarTitle(title)
                emptyHintRes = R.string.empty_recharge_record_list
            }
            4 -> {
                commonToolbar!!.setToolbarTitle(R.string.put_forward_record)
                emptyHintRes = R.string.empty_cash_record_list
            }
            5 -> {
                commonToolbar!!.setToolbarTitle(R.string.to_balance_record)
                emptyHintRes = R.string.empty_hint
            }
            6 -> {
                commonToolbar!!.setToolbarTitle(R.string.profile_mine_wallet_beans_detail)
                emptyHintRes = R.string.empty_hint
            }
        }
        binding.recordList.layoutManager = LinearLayoutManager(this)
        adapter = BillDetailAdapter(recordType)
        binding.recordList.addItemDecoration(
            DividerDecoration(
                this,
                R.color.view_line_normal,
                2,
                2
            )
        )
        binding.recordList.adapter = adapter
        // The page number comes from the adapter, which receives each page index through
        // handlePageResult.
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }

        viewModel.billDetailPages.observe(this, {
            showRecords(it.page, it.data.toList())
        })
        viewModel.totalAmount.observe(this, {
            showTotal(it)
        })
        // The loading state stays until showRecords or showTotal replaces it.
        viewModel.loadBillDetails(1, recordType)
        binding.progressActivity.showLoading()
    }


    private fun loadNextPage() {
        viewModel.loadBillDetails(adapter!!.currentPage, recordType)
    }


    private fun showRecords(currentPageIdx: Int, data: List<Record>) {
        ToastUtils.logEvent("page", "$currentPageIdx")
        // Only an empty first page shows the empty view; an empty later page still shows content
        // and is passed to the adapter.
        if (currentPageIdx == 1 && data.isEmpty()) {
            binding.progressActivity.showEmpty(R.drawable.default_empty, getString(emptyHintRes), "")
        } else {
            binding.progressActivity.showContent()
        }
        adapter?.handlePageResult(currentPageIdx, data.toMutableList())
    }


    private fun showTotal(total: String) {
        // Also switches to content, so a total arriving before the records hides the loading view.
        binding.rlTotal.visibility = View.VISIBLE
        binding.progressActivity.showContent()
        binding.total.text = StringFormatter.format(R.string.goldFormat, total)
    }
}

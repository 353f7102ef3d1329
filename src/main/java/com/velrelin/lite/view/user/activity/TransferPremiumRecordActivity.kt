/*
 * Shows premium records as a paged list: the adapter's load-more callback asks the view model for
 * adapter.currentPage, each premiumRecords emission goes to the adapter's handlePageData, and
 * initView starts by requesting page 1.
 */
package com.velrelin.lite.view.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.viewmodel.TransferViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityTransferPremiumRecordBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.adapter.TransferPremiumRecordAdapter

/**
 * 溢价记录
 */
class TransferPremiumRecordActivity :
    ModelActivity<ActivityTransferPremiumRecordBinding, TransferViewModel>() {


    override fun getVariableId(): Int  = 20

    override fun setToolbar(): CommonToolbar =
        CommonToolbar.Builder().setTitle(R.string.premium).build(this)


    private var adapter: TransferPremiumRecordAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        // 加载更多
        adapter = TransferPremiumRecordAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                // Inside apply, this is the adapter itself, so the callback passes the same
                // instance that is stored in the field.
                loadNextPage(this)
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        viewModel.premiumRecords.observe(this) {
            adapter?.handlePageData(it)
        }
        viewModel.loadPremiumRecord(1)
    }

    private fun loadNextPage(adapter: TransferPremiumRecordAdapter) {
        // The activity keeps no page counter of its own; the page number comes entirely from the
        // adapter.
        viewModel.loadPremiumRecord(adapter.currentPage)
    }
}

/*
 * Shows a vertical, paged list of transfer records for a record type read from the fragment
 * arguments. On first visibility it shows a loading state and requests page 1. Later pages are
 * requested by the adapter's load-more listener. Every page arrives through the viewModel's
 * agentRecords observer: an empty first page installs an empty view, and any other page goes to
 * the adapter's onPageLoaded. Tapping a child view in a row opens user details for that row's
 * other_id.
 */
package app.recharge

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityTransferAccountsRecordBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.velrelin.lite.view.user.adapter.TransferAccountRecordAdapter
import app.picker2.BaseLoadingFragment
import app.user.viewmodel.TransferViewModel
import app.util2.DensityUtils

class TransferRecordFragment : BaseLoadingFragment<ActivityTransferAccountsRecordBinding, TransferViewModel>() {

  private var adapter: TransferAccountRecordAdapter? = null
  /**
   * Defaults to 1 and is overwritten in initView. The same value goes to the adapter and to every
   * load request.
   */
  private var type = 1

  override fun initView(savedInstanceState: Bundle?) {
    binding.recordList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.recordList.addItemDecoration(DividerDecoration(requireContext(), R.color.view_line_normal, DensityUtils.dp2px(1.0f), 0, DensityUtils.dp2px(14.0f)))
    adapter = TransferAccountRecordAdapter(context)
    binding.recordList.adapter = adapter
    // With no arguments the type is 1. If arguments exist but lack "type", Bundle.getInt returns
    // 0.
    type = arguments?.getInt("type") ?: 1
    adapter?.type = type
    adapter?.let {
      // The adapter's own page value is passed as the page to fetch next.
      it.loadMoreModule.setOnLoadMoreListener { viewModel.loadAgentAccountRecords(it.page, type) }
      it.setOnItemChildClickListener { _, _, position ->
        it.getItem(position).other_id?.let {
          if (TextUtils.isEmpty(it)) {
            return@setOnItemChildClickListener
          }
          UserDetailActivity.launcher.start(this.requireContext(), it)
        }
      }
    }
    viewModel.agentRecords.observe(this, Observer<PageData<TransferRecord>> { pageData ->
      if (pageData.page == 1) {
        binding.progressActivity.showContent();
        // An empty first page leaves the progress view showing content and sets the empty view. It
        // returns before onPageLoaded, so no rows are handed to the adapter.
        if (pageData.data.size == 0) {
          adapter?.let {
            it.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_view, null))
          }
          return@Observer
        }
      }
      adapter?.let {
        it.onPageLoaded(pageData.page, pageData.data.toMutableList())
      }
    })
  }

  override fun onFirstVisible() {
    binding.progressActivity.showLoading()
    viewModel.loadAgentAccountRecords(1, type)
  }

  companion object
}

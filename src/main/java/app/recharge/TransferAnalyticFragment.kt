/*
 * Shows a paged list of transfer statistics grouped by counterpart user, with a summary header,
 * filtered by a type taken from the fragment arguments and by a search keyword. initView wires up
 * the RecyclerView, the adapter, the header and an observer on viewModel.analyticDetail.
 * onFirstVisible and setKeyword request page 1, and the adapter's load-more listener requests
 * later pages. Each result arrives as a (page, detail) pair and goes through showTransferData,
 * which fills the header only for page 1. Tapping a row opens a per-user record screen, and an OK
 * result carrying a user is passed up by finishing the host activity.
 */
package app.recharge

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentTransferAnalyticBinding
import com.velrelin.lite.databinding.HeaderTransferRecordAnalyticBinding
import com.velrelin.lite.view.user.activity.TransferAnalyticActivity
import com.velrelin.lite.view.user.activity.TransferUserRecordActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.velrelin.lite.view.user.adapter.TransferAnalyticAdapter
import app.picker2.BaseLoadingFragment
import app.user.viewmodel.TransferViewModel
import app.util2.DensityUtils
import app.util2.StringFormatter

/**
 * 转账统计列表
 */
class TransferAnalyticFragment : BaseLoadingFragment<FragmentTransferAnalyticBinding, TransferViewModel>() {
    companion object
    /**
     * Defaults to 1 until initView reads the "type" argument; it is sent with every load request.
     */
    private var type = 1

    private var adapter: TransferAnalyticAdapter? = null

    /**
     * The current search filter, never null; it starts empty and is sent with every load.
     */
    private var keyword: String = ""

    /**
     * Inflated once in initView and added to the adapter as a header; it stays GONE until the
     * first page arrives.
     */
    private var headerBinding: HeaderTransferRecordAnalyticBinding? = null

    /**
     * For page 1 this shows the content and reveals the header even when detail is null, but it
     * updates the header fields and the host activity only when detail is non-null.
     * isProtectedEnabled drives the activity hint, the adapter's time display and tvProtect, which
     * uses INVISIBLE so it keeps its space.
     */
    private fun showTransferData(page: Int, detail: TransferRecordDetail?) {
        //第一页返回统计详情
        if (page == 1) {
            binding.progressView.showContent()
            headerBinding?.root?.visibility = View.VISIBLE
            detail?.let {
                headerBinding?.run {
                    tvNumber.text = it.number
                    tvAmount.text = "$${it.totalAmount}"
                    tvRecharge100.text = it.greaterThan100
                    tvRecharge500.text = it.greaterThan500
                    val activity = context as? TransferAnalyticActivity
                    activity?.showDetail(it)
                    activity?.setProtectHintVisible(it.isProtectedEnabled)

                    adapter?.setShowTime(it.isProtectedEnabled)
                    tvProtect.visibility = if (it.isProtectedEnabled) View.VISIBLE else View.INVISIBLE
                }
            }
            //列表没有数据
            if (detail != null && detail.list?.size == 0) {
                adapter?.setList(detail.list)
                adapter?.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_view, null))
                return
            }
        }
        adapter?.onPageLoaded(page, detail?.list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all.
        type = arguments?.getInt("type") ?: 1
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context, RecyclerView.VERTICAL, false)
        binding.recycler.addItemDecoration(
            DividerDecoration(binding.recycler.context,
                R.color.line2,
                DensityUtils.dp2px(1.0f), 0, DensityUtils.dp2px(14.0f), 0)
        )
        adapter = TransferAnalyticAdapter(binding.recycler.context)
        binding.recycler.adapter = adapter
        adapter?.run {
            loadMoreModule.setOnLoadMoreListener {
                // Uses the adapter's page value with the current type and keyword.
                viewModel.loadAnalyticDetail(page, type, keyword)
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Ignores the click if the fragment is no longer attached.
                val activity = activity ?: return@setOnItemClickListener
                val intent = Intent(this@TransferAnalyticFragment.context, TransferUserRecordActivity::class.java)
                    .putExtra("user", User().apply {
                        user_id = item.other_id
                        user_no = item.user_no
                        avatar = item.avatar
                        nickname = item.nickname
                    })
                // Starting it through the fragment routes the result to this fragment's
                // onActivityResult under 4353.
                activity.startActivityFromFragment(this@TransferAnalyticFragment, intent, 4353)
            }
            //转账用户点击
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                UserDetailActivity.start(requireContext(), item.other_id)
            }
        }

        // Passing the parent with attachToRoot false lets layout params resolve without attaching
        // the view; the adapter owns it instead.
        headerBinding = HeaderTransferRecordAnalyticBinding.inflate(LayoutInflater.from(context), binding.recycler.parent as? ViewGroup, false)
        headerBinding?.run {
            tvTitle2.text = StringFormatter.format("%s/%s", getString(R.string.transfer_table_title2), getString(R.string.total))
            adapter?.addHeaderView(root)
            root.visibility = View.GONE
        }

        viewModel.analyticDetail.observe(this) {
            showTransferData(it.first, it.second)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // request code used when opening TransferUserRecordActivity
                4353 -> {
                    // Only a result carrying a User finishes the host, and the received intent is
                    // forwarded unchanged.
                    val user = data?.getSerializableExtra("user") as? User
                    if (user != null) {
                        activity?.setResult(Activity.RESULT_OK, data)
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun onFirstVisible() {
        binding.progressView.showLoading()
        viewModel.loadAnalyticDetail(1, type, keyword)
    }

    fun setKeyword(searchKey: String?) {
        // An identical key returns with no reload; otherwise a null key is stored as empty and
        // page 1 is reloaded behind the loading view.
        if (TextUtils.equals(keyword, searchKey)) return
        keyword = searchKey.orEmpty()
        binding.progressView.showLoading()
        viewModel.loadAnalyticDetail(1, type, keyword)
    }
}

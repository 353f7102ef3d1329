/*
 * Shows the transfer records exchanged with one other user, passed in as the "user" extra, as a
 * paged list. initView requests page 1 for that user's parsed id, later pages use the adapter's
 * page, and every userRecords emission of (result, detail) goes through refreshDetail. A result of
 * 1 switches the progress view to content, puts the recharge total in the toolbar title and wires
 * the button that opens TransferAccountsActivity for the same user; every result is then passed to
 * the adapter for paging.
 */
package com.velrelin.lite.view.user.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.viewmodel.TransferViewModel
import app.util2.DensityUtils
import app.util2.StringFormatter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityTransferUserRecordBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.adapter.TransferAccountRecordAdapter
import app.util.IdUtils
import uievent.CommonUiEventController2

/**
 * 对方赠送记录
 */
class TransferUserRecordActivity :
    ModelActivity<ActivityTransferUserRecordBinding, TransferViewModel>() {


    //对方用户的信息
    private var user: User? = null
    private var adapter: TransferAccountRecordAdapter? = null


    override fun initView(savedInstanceState: Bundle?) {
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object :
            CommonUiEventController2() {
            override fun isVisible(): Boolean {
                return true
            }

            override fun isEnabled(): Boolean {
                return true
            }
        })
        // 获取传递的用户信息
        user = intent?.getSerializableExtra("user") as? User
        binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recycler.addItemDecoration(
            DividerDecoration(
                this,
                R.color.view_line_normal,
                DensityUtils.dp2px(1f),
                0,
                DensityUtils.dp2px(14f)
            )
        )
        adapter = TransferAccountRecordAdapter(this@TransferUserRecordActivity)
        binding.recycler.adapter = adapter
        adapter?.type = 2
        // 加载更多
        adapter?.apply {
            loadMoreModule.setOnLoadMoreListener {
                // Here this is the adapter from apply, so the next request uses its page field.
                loadMoreRecords(this)
            }
            // 跳转到指定用户页
            setOnItemChildClickListener{ _, _, position ->
                openOtherUser(this, this@TransferUserRecordActivity, position)
            }
        }
        viewModel.userRecords.observe(this) {
            refreshDetail(it.first, it.second)
        }
        binding.progressView.showLoading()
        // If there is no user extra or its user_id is null, the request goes out with id 0.
        viewModel.loadUserRecords(1, user?.user_id?.let { IdUtils.parseId(it) } ?: 0)

    }

    private fun openTransferAccounts(view: View) {
        val intent = Intent(this@TransferUserRecordActivity, TransferAccountsActivity::class.java)
            .apply {
                // With SINGLE_TOP and CLEAR_TOP together, a TransferAccountsActivity already in
                // the task is brought forward with the activities above it removed, and receives
                // the new intent instead of being recreated.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("user", user)
            }
        startActivity(intent)
    }

    private fun loadMoreRecords(adapter: TransferAccountRecordAdapter) {
        viewModel.loadUserRecords(adapter.page, user?.user_id?.let { IdUtils.parseId(it) } ?: 0)
    }

    private fun refreshDetail(result: Int, detail: TransferRecordDetail?) {
        // 第一页
        if (result == 1) {
            binding.progressView.showContent()
            detail?.let {
                // For example, a rechargeTotal of 50 is inserted into the string resource as
                // "$50".
                commonToolbar?.setToolbarTitle(
                    StringFormatter.getString(
                        R.string.transfer_recharge_total,
                        "$" + it.rechargeTotal
                    )
                )
            }
            // The listener is only attached once a result of 1 arrives, so the button does nothing
            // before the first page loads.
            binding.btn.setOnClickListener {
                openTransferAccounts(it)
            }
        }
        // 处理分页
        adapter?.onPageLoaded(result, detail?.list)
    }

    private fun openOtherUser(
        adapter: TransferAccountRecordAdapter,
        activity: TransferUserRecordActivity,
        position: Int
    ) {
        val userId = adapter.getItem(position).other_id
        // A null or empty other_id opens nothing.
        if (userId != null) {
            if (TextUtils.isEmpty(userId)) {
                return
            }
            UserDetailActivity.EnterMountCoroutine.start(activity, userId)
        }
    }

    /**
     * No title here; refreshDetail sets it later from the recharge total.
     */
    override fun setToolbar(): CommonToolbar =
        CommonToolbar.Builder().build(this)
}

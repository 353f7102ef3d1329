/*
 * Shows a user's groups in a paged list. When that user is the signed-in one, it also lets them
 * drag rows into a new order and save it. onInit reads the launch extras into the view model,
 * wires the adapter's paging and click handlers, then requests page 1. Saving sends the adapter's
 * current id order to the view model. When the view model's loading signal reports true, the
 * screen returns up to the first two groups to the caller and closes.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.sort.GroupSortCallback
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupListSortAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGroupSortListBinding
import org.json.JSONArray
import app.util2.AppUtils
import app.chatroom5.GroupSelectViewModel

class GroupSortActivity : ModelMVVMActivity<ActivityGroupSortListBinding, GroupSelectViewModel>() {

    private var adapter: GroupListSortAdapter? = null

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.groups).build(this)
    }

    public override fun getLayout(): Int {
        return R.layout.activity_group_sort_list
    }

    override fun onInit() {
        // 页面类型
        viewModel.pageIndex = intent.getIntExtra("type", 1)
        // 用户id
        viewModel.keyword = intent.getStringExtra("target_id") ?: ""
        // 是否是管理员
        intent.getBooleanExtra("is_manager", false)

        binding.recycler.layoutManager = LinearLayoutManager(this)

        val adapter = GroupListSortAdapter(this)
        this.adapter = adapter

        // Each load-more request passes the adapter's own page counter, so the adapter decides
        // which page is fetched next.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.reloadPage(adapter.page)
        }
        adapter.setOnItemClickListener { _, _, position ->
            GroupInfoDetailsActivity.starter.launch(
                this@GroupSortActivity,
                adapter.getItem(position).id
            )
        }
        binding.recycler.adapter = adapter

        // The save button, the hint and drag reordering are enabled only when the listed groups
        // belong to the signed-in user; otherwise the list is read-only.
        if (viewModel.keyword == AppUtils.getUserIdText()) {
            commonToolbar?.showTextRight(R.string.save) {
                saveSortOrder()
            }
            binding.tvSortHint.visibility = View.VISIBLE
            val helper = GroupSortCallback(adapter)
            ItemTouchHelper(helper).attachToRecyclerView(binding.recycler)
        }

        // The pair carries a page number and its items; only page 1 replaces the loading
        // placeholder shown before the first request.
        viewModel.groupListLiveData.observe(this) { pair ->
            if (pair.first == 1) {
                binding.progressLayout.showContent()
            }
            adapter?.onPageLoaded(pair.first, pair.second)
        }

        viewModel.loadingLiveData.observe(this) { hasData ->
            if (hasData != true) return@observe

            // 返回前两个群组
            val list = mutableListOf<GroupBean>()
            val data = this.adapter?.data
            if (data != null) {
                // Copies at most the first two groups in their current order, so five rows yield
                // the top two; null or empty data yields an empty result list.
                for (bean in data) {
                    list += bean
                    if (list.size >= 2) {
                        break
                    }
                }
            }
            val intent = Intent().apply {
                putParcelableArrayListExtra("group_list", ArrayList(list))
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.progressLayout.showLoading()
        viewModel.reloadPage(1)
    }

    /**
     * 保存群组排序
     */
    private fun saveSortOrder() {
        // Ids are taken in the adapter's current order, so any rows moved by dragging are saved in
        // their new positions.
        val jsonArray = JSONArray()
        adapter?.data?.forEach {
            jsonArray.put(it.id)
        }
        viewModel.checkGroupIds(jsonArray)
    }

    companion object {
        fun start(context: Context, fragment: Fragment, defaultType: Int, targetId: String?) {
            val intent = Intent(context, GroupSortActivity::class.java)
            intent.putExtra("type", defaultType)
            intent.putExtra("target_id", targetId)
            // The result comes back to the fragment's onActivityResult under this request code.
            fragment.startActivityForResult(intent, 0x1011)
        }
    }
}

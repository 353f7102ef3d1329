/*
 * Shows recommended group chats with pull-to-refresh and paging, and a separate list of search
 * results, switching between them when the view model's count changes. Each list has its own
 * GroupListAdapter, fed by its own LiveData: groupList for recommendations and groupListCache for
 * searches. Refresh and load-more both call viewModel.loadGroups, while a completed search calls
 * handleKey. Tapping an item in either list opens its details, and a successful group creation
 * closes this screen.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGroupRecommendBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.broadcast.GroupViewModel
import app.util2.DensityUtils
import app.util2.ResourceUtils

class GroupRecommendActivity : ModelMVVMActivity<ActivityGroupRecommendBinding, GroupViewModel>(), OnItemClickListener {

    /**
     * Holds the last completed search text; a null result from the search widget is stored as
     * empty text.
     */
    private var searchKeyword = ""

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_recommend)
            .build(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_group_recommend
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBroadcast = false
    }

    override fun onInit() {
        val activity = this
        binding.recommend = activity
        //推荐群聊adapter
        val adapter = GroupListAdapter(activity)
        adapter.setOnItemClickListener(this)
        // Asks for the adapter's page value, so the paging position is kept by the adapter rather
        // than by this activity.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreGroups(adapter)
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        //搜索群adapter
        val searchAdapter = GroupListAdapter(activity, true)
        searchAdapter.setOnItemClickListener(this)
        binding.recyclerSearch.layoutManager = LinearLayoutManager(activity)
        binding.recyclerSearch.adapter = searchAdapter

        // Every completed search restarts at page 1 with the stored keyword.
        binding.search.onCompleteListener = {
            searchKeyword = it?:""
            viewModel.handleKey(searchKeyword, 1)
        }

        //推荐群聊数据
        viewModel.groupList.observe(activity) { bean ->
            bean.data?.apply {
                // An empty first page drops the "recommend" header before showing the empty view,
                // so the header never sits above an empty state.
                if (bean.page == 1 && isEmpty()) {
                    adapter.removeAllHeaderView()
                    adapter.showEmptyView(binding.recyclerSearch, R.drawable.default_empty, getString(R.string.search_result_empty_hint))
                } else {
                    // The header is built only when none exists, so later pages and refreshes do
                    // not stack duplicate headers.
                    if (adapter.headerLayoutCount == 0) {
                        //加入header
                        val textView = TextView(activity)
                        textView.setText(R.string.recommend)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        textView.setTextColor(ResourceUtils.getColor3(R.color.text_normal))
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawable3(R.drawable.drawable_view_tag_line), null, null, null)
                        textView.compoundDrawablePadding = DensityUtils.dp2px(8f)
                        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        params.marginStart = DensityUtils.dp2px(15f)
                        textView.layoutParams = params
                        textView.setPadding(0, DensityUtils.dp2px(4f), 0, DensityUtils.dp2px(4f))
                        adapter.setHeaderView(textView)
                    }
                }
            }
            // Only page 1 comes from a refresh, since refreshGroups always asks for page 1;
            // load-more pages do not stop the refresh spinner.
            if (bean.page == 1) {
                binding.refresh.finishRefresh()
            }
            // Runs for every page, even when data is null, so the adapter always learns which page
            // arrived.
            adapter.onPageLoaded(bean.page, bean.data)
        }

        //搜索群聊数据
        viewModel.groupListCache.observe(activity) { bean ->
            if (bean.page == 1 && bean.data.isNullOrEmpty()) {
                // The empty view appears only when the first page of results is null or empty.
                searchAdapter.showEmptyView(binding.recyclerSearch, R.drawable.default_empty, getString(R.string.search_result_empty_hint))
            }
            searchAdapter.onPageLoaded(bean.page, bean.data)
        }

        viewModel.count.observe(activity) {
            // 0 shows the recommendations and 1 the search list; any other value leaves both views
            // as they are.
            when (it) {
                0 -> {
                    binding.recommendGroup.visibility = View.VISIBLE
                    binding.recyclerSearch.visibility = View.GONE
                }
                1 -> {
                    binding.recommendGroup.visibility = View.GONE
                    binding.recyclerSearch.visibility = View.VISIBLE
                }
            }
        }

        binding.refresh.setOnRefreshListener {
            refreshGroups(it)
        }
        // Starts the refresh listener at once, so page 1 of recommendations loads when the screen
        // opens.
        binding.refresh.autoRefresh()
    }

    /**
     * Ignores the refresh layout passed in and always reloads from page 1.
     */
    private fun refreshGroups(it: RefreshLayout) {
        viewModel.loadGroups(1)
    }

    private fun loadMoreGroups(adapter: GroupListAdapter) {
        viewModel.loadGroups(adapter.page)
    }

    fun openCreateGroup() {
        // Request code 4097 is matched in onActivityResult.
        startActivityForResult(Intent(this, GroupCreateActivity::class.java), 4097)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed creation leaves this screen open; only RESULT_OK for 4097 finishes
        // it.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 4097) {
            finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both lists share this handler; clicks from any other adapter type are ignored.
        if (adapter !is GroupListAdapter) {
            return
        }
        GroupInfoDetailsActivity.launch(this, adapter.getItem(position).id)
    }
}

/*
 * Lets the user pick one member of a group and returns that member's id, name and avatar to the
 * caller as the activity result. The same recycler shows one of two adapters: a paged list of all
 * members, or a list of search results. Pull-to-refresh loads page 1, and later pages come from
 * the adapter's load-more callback. Dragging the layout far enough closes the screen.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInAtAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGroupMemberBinding
import app.chatroom5.GroupMemberViewModel
import app.util2.DensityUtils
import app.util.IdUtils

class GroupMemberActivity : ModelMVVMActivity<ActivityGroupMemberBinding, GroupMemberViewModel>(),
    DragLayout.DragListener, OnItemClickListener {

    private var serverGroupId = ""
    private var tencentGroupId = ""

    private var searchKeyword = ""

    override fun onDragClose(position: Int, offset: Int) {
        finish()
    }

    override fun onDragDistanceChange(position: Int, offset: Int) {
        binding.dragLayout.moveTo(position, offset)
    }

    override fun onInit() {
        // With no "server_group_id" extra, onInit returns here, so no adapter, listener or
        // observer is set up and the screen stays empty.
        serverGroupId = intent.getStringExtra("server_group_id") ?: return
        tencentGroupId = intent.getStringExtra("tencent_group_id") ?: ""
        // Only the value 1 sets the flag, and every member-list load passes it on to the view
        // model.
        val isBannedMember = intent.getIntExtra("member_operation", 0) == 1

        val memberAdapter = GroupMemberInAtAdapter(this)
        memberAdapter.setOnItemClickListener(this)
        // Asks for whatever page the adapter is tracking next, so the adapter's page counter
        // decides the paging.
        memberAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadGroupMember(memberAdapter.page, serverGroupId, isBannedMember)
        }
        val searchAdapter = GroupMemberInAtAdapter(this)
        searchAdapter.setOnItemClickListener(this)
        val dragLayout = binding.dragLayout
        dragLayout.setOnDragDistanceChangeListener(this)
        dragLayout.setAlphaVariable(false)
        dragLayout.setScaleVariable(false)
        dragLayout.setTranslationXVariable(false)
        dragLayout.setTranslationYTopVariable(false)
        // Converts 200dp to pixels as the drag distance used for dismissing.
        dragLayout.setMDismissSlop(DensityUtils.dp2px(BaseApplication.getInstance(), 200f))

        binding.recycler.run {
            layoutManager = LinearLayoutManager(this@GroupMemberActivity)
            adapter = memberAdapter
        }

        // A null search text is treated as an empty keyword, and the server group id is converted
        // with IdUtils.parseId before the search.
        binding.search.onCompleteListener = { text ->
            searchKeyword = text ?: ""
            viewModel.searchGroupMember(IdUtils.parseId(serverGroupId), searchKeyword)
        }

        binding.arrow.setOnClickListener { finish() }

        viewModel.memberPageLiveData.observe(this) {
            // Page 1 ends the refresh animation and then turns pull-to-refresh off, so after the
            // first load more rows arrive only through load-more.
            if (it.page == 1) {
                binding.refresh.finishRefresh()
                binding.refresh.setEnableRefresh(false)
            }
            memberAdapter.onPageLoaded(it.page, it.data)
        }

        viewModel.memberListLiveData.observe(this) {
            searchAdapter.setList(it)
            // A null or empty result clears the search list and shows the empty-state image and
            // hint instead.
            if (it == null || it.isEmpty()) {
                searchAdapter.showEmptyView(
                    binding.recycler,
                    R.drawable.default_empty,
                    getString(R.string.empty_hint)
                )
            }
        }
        /**
         * 当状态为 1 的时候，展示搜索结果，否则展示全部结果
         */
        viewModel.countLiveData.observe(this) {
            // Swaps the adapter rather than the data, so the paged list keeps its loaded pages
            // while search results are shown.
            binding.recycler.adapter = if (it == 1) searchAdapter else memberAdapter
        }

        binding.refresh.run {
            setOnRefreshListener {
                viewModel.loadGroupMember(1, serverGroupId, isBannedMember)
            }
            // Fires the refresh listener above, which starts the page 1 load.
            autoRefresh()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both adapters are GroupMemberInAtAdapter, so this check lets clicks from either list
        // through.
        if (adapter !is GroupMemberInAtAdapter) {
            return
        }
        val bean = adapter.getItem(position)
        // The caller reads the selection from these three extras.
        val intent = Intent().apply {
            putExtra("select_user_id", bean.conversationId)
            putExtra("select_user_name", bean.conversationName)
            putExtra("select_user_avatar", bean.avatar)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getLayout(): Int = R.layout.activity_group_member

    companion object
}

/*
 * Shows the room's online members in a paged list and, after a search, a single unpaged list of
 * matches; tapping a row in either list picks that member. The two adapters are fed by two
 * LiveData streams from the view model, and the search stream also swaps the list over to
 * searchAdapter. The chosen id is converted to a chat user id before it goes into the result.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom5.ChatRoomMembersViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAvChatRoomUserListBinding

/**
 * Picks an online member of the AV chat room ("group_id") to mention: the result carries
 * "select_user_id" (the member's chat id) and "select_user_name".
 */
class AVChatRoomMemberActivity : ModelMVVMActivity<ActivityAvChatRoomUserListBinding, ChatRoomMembersViewModel>() {

    private var memberAdapter: AVChatRoomUserListAdapter? = null
    private var searchAdapter: AVChatRoomUserListAdapter? = null

    override fun getLayout(): Int = R.layout.activity_av_chat_room_user_list

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(R.string.user)
        .setBackgroundColor(R.color.arena_square_theme_color)
        .setTitleTextColor(R.color.white)
        .build(this)

    override fun onInit() {
        isShowBroadcast = false
        // The group id goes to the view model through setKeyword before any load, and the page
        // index is reset to 0.
        viewModel.setKeyword(intent.getStringExtra("group_id"))
        viewModel.setPageIndex(0)
        searchAdapter = AVChatRoomUserListAdapter(this).apply {
            // Search results arrive as one list, so paging is off for this adapter.
            loadMoreModule.isEnableLoadMore = false
            setOnItemClickListener { _, _, position -> select(getItem(position).user_id, getItem(position).nickname) }
        }
        memberAdapter = AVChatRoomUserListAdapter(this).apply {
            // Paging of the full member list goes through the same loadOnlineMembers call, using
            // the adapter's current page.
            loadMoreModule.setOnLoadMoreListener { viewModel.loadOnlineMembers(currentPage) }
            setOnItemClickListener { _, _, position -> select(getItem(position).user_id, getItem(position).nickname) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = memberAdapter
        binding.inputSearch.onCompleteListener = { keyword ->
            if (keyword.isNullOrEmpty()) {
                // Clearing the search only swaps the member adapter back. Its earlier pages are
                // kept and nothing reloads.
                binding.recyclerView.adapter = memberAdapter
            } else {
                viewModel.loadOnlineMembers(keyword = keyword)
            }
        }
        viewModel.getOnlineMembers().observe(this) { memberAdapter?.handlePageData(it) }
        viewModel.getOnlineMemberList().observe(this) {
            // Any emission of the search stream shows the search adapter, even while the member
            // list was showing.
            binding.recyclerView.adapter = searchAdapter
            searchAdapter?.handlePageData(PageData(1, it))
        }
        viewModel.loadOnlineMembers(1)
    }

    private fun select(userId: String?, name: String?) {
        // Rows without an id cannot be selected, and the screen stays open.
        if (userId.isNullOrEmpty()) return
        setResult(RESULT_OK, Intent()
            .putExtra("select_user_id", TIMManager.getInstance().toChatUserId(userId))
            .putExtra("select_user_name", name))
        finish()
    }
}

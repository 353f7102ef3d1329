/*
 * Lists chat rooms in a paged RecyclerView with pull-to-refresh and load-more, titled by a type
 * taken from the launch intent. Both callbacks call the view model with type and familyId, and
 * read them when they fire rather than when they are registered. Every page the view model
 * publishes goes to the adapter's handlePageResult, and a first page also ends the refresh
 * animation.
 */
package com.lorvofen.liaoba.view.main.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom4.ChatRoomEnterUtil
import app.ranking.ChatRoomViewModel
import app.util2.dpToPx
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomListBinding

/**
 * 聊天室列表
 */
class ChatRoomListActivity : ModelMVVMActivity<ActivityChatRoomListBinding, ChatRoomViewModel>() {
    /**
     * 1 new rooms, 2 live rooms, -1 game ranking leaderboard; any other value gives an empty
     * title.
     */
    private var type = 1
    private var adapter: ChatRoomListNewAdapter? = null
    /**
     * Empty when the intent has no family_id; start never sets it.
     */
    private var familyId = ""
    override fun onInit() {

        binding.refreshLayout.setOnRefreshListener {
            // Omits the page, unlike load-more, and a refresh is ended only by a result whose page
            // is 1.
            viewModel.loadChatRooms(type, familyId)
        }
        binding.chatRoomList.also {
            it.layoutManager = LinearLayoutManager(this)
            val roomAdapter = ChatRoomListNewAdapter(this)
            roomAdapter.loadMoreModule.setOnLoadMoreListener {
                // Asks for the page the adapter tracks as current, so paging state lives in the
                // adapter.
                viewModel.loadChatRooms(type, familyId, roomAdapter.currentPage)
            }
            roomAdapter.setOnItemClickListener { adapter, view, position ->
                ChatRoomEnterUtil.enterRoomFromChatRoom(this, roomAdapter.getItem(position))
            }
            adapter = roomAdapter
            it.adapter = roomAdapter
            // Adds a transparent 8dp gap between items.
            it.addItemDecoration(
                DividerDecoration(
                    it.context,
                    R.color.transparent,
                    8f.dpToPx(),
                    0
                )
            )
        }
        viewModel.chatRoomList.observe(this) {
            // Only a first page stops the refresh indicator; later pages are left to the adapter's
            // load-more handling.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            adapter?.handlePageResult(it.page, it.data)
        }
        // Starts a refresh, so the first load goes through the same listener as a manual pull.
        binding.refreshLayout.autoRefresh()
    }

    override fun setToolbar(): CommonToolbar {
        type = intent.getIntExtra("type", 1)
        familyId = intent.getStringExtra("family_id") ?: ""
        return CommonToolbar.Builder()
            .setTitle(
                when (type) {
                    1 -> getString(R.string.new_room)
                    2->getString(R.string.live_room)
                    -1->getString(R.string.chat_room_game_ranking_leader_board)
                    else -> ""
                }
            )
            .build(this)
    }

    override fun getLayout() = R.layout.activity_chat_room_list

    companion object {

        /**
         * Sets only type, so rooms opened this way have an empty familyId.
         */
        fun start(context: android.content.Context, type: Int) {
            val intent = android.content.Intent(
                context,
                ChatRoomListActivity::class.java
            )
            intent.putExtra("type", type)
            context.startActivity(
                intent
            )
        }
    }
}

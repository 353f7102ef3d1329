/*
 * Lists the online members of the current chat room, page by page, and opens a user menu for a
 * tapped member. The view model is scoped to the hosting activity under the activity's class name,
 * so its member-list results are shared with anything else that uses that key. Each time the
 * fragment becomes visible it requests page 1, load-more asks for the adapter's current page, and
 * every result is handed to the adapter with its page number.
 */
package app.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.ChatRoomViewModel
import app.chatroom3.ChatRoomManager
import app.picker2.BaseLoadingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomDetailMemberListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentChatRoomDetailMemberBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity

class ChatRoomMemberFragment :
    BaseLoadingFragment<FragmentChatRoomDetailMemberBinding, ChatRoomViewModel>() {

    private var memberAdapter: ChatRoomDetailMemberListAdapter? = null

    fun getMemberList(page: Int, memberList: MutableList<ChatRoomOnlineMember>?) {
        memberAdapter?.handlePageResult(page, memberList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is created only when the fragment has a context; otherwise memberAdapter
        // stays null and initEvent registers no listeners.
        context?.run {
            memberAdapter = ChatRoomDetailMemberListAdapter(this)
        }
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = memberAdapter
        }
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        return requireActivity().javaClass.simpleName
    }

    override fun initEvent() {
        memberAdapter?.run {
            loadMoreModule.setOnLoadMoreListener {
                onMemberLoadMore(this)
            }
            setOnItemClickListener { adapter, view, position ->
                onMemberClick(this, adapter, view, position)
            }
        }
        viewModel.getMemberListResult().observe(viewLifecycleOwner) {
            // The result pair carries the page first and the member list second; the list is
            // copied into a mutable list before it is passed to the adapter.
            getMemberList(it.first, it.second?.toMutableList())
        }
    }

    override fun onFirstVisible() {
        // The loading layout stays as the empty view until the first page arrives.
        memberAdapter?.setEmptyView(R.layout.sc_empty_view_loading)
    }

    override fun onVisible() {
        super.onVisible()
        val roomId = ChatRoomManager.getInstance().roomId
        viewModel.loadMemberList(1, roomId)
    }

    private fun onMemberClick(
        adapter: ChatRoomDetailMemberListAdapter,
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        adapter.getItem(position)?.run {
            // The online member's fields are copied one by one into a new ChatRoomUser, because
            // the user menu takes that type, and the join time is passed alongside.
            val chatRoomUser = ChatRoomUser()
            chatRoomUser.id = user_id
            chatRoomUser.nickname = nickname
            chatRoomUser.avatar = avatar
            chatRoomUser.sex = sex
            chatRoomUser.user_type = user_type
            chatRoomUser.vip = vip
            chatRoomUser.isOnline = isOnline
            // The user menu opens only if the manager currently holds a role view; after that, the
            // detail panel is closed when the adapter's context is a ChatRoomActivity.
            ChatRoomManager.getInstance().roleView?.onUserMenuWithTime(
                chatRoomUser,
                join_time
            )
            (adapter.context as? ChatRoomActivity)?.closeRoomDetailPanel()
        }
    }

    private fun onMemberLoadMore(adapter: ChatRoomDetailMemberListAdapter) {
        val roomId = ChatRoomManager.getInstance().roomId
        viewModel.loadMemberList(adapter.currentPage, roomId)
    }

    fun getRecyclerView(): View {
        return binding.recycler
    }
}

/*
 * Lists a chat room's online members in a refreshable, paged list and shows search results in a
 * second adapter on the same RecyclerView. initView copies group_id and type from the nested
 * "bundle" argument into the view model before initViews wires the adapters, search box and
 * observers, and lazyFetchData loads page 1. getOnlineMembers sends paged data to the online
 * adapter, while getOnlineMemberList sends a plain list that is wrapped as page 1 for the search
 * adapter. Picking a member opens the profile if it is the current user and otherwise posts an
 * OnlineMemberHolder on EventBus.
 */
package app.chatroom.ui

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.AppUtils
import app.chatroom4.KeyboardUtils
import toast.ToastUtils
import app.chatroom5.ChatRoomMembersViewModel
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserListAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAvChatRoomUserListBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import org.greenrobot.eventbus.EventBus
import model.OnlineMemberHolder

/**
 * 在线成员列表
 */
class OnlineMemberListFragment : BaseMVVMFragment<ActivityAvChatRoomUserListBinding, ChatRoomMembersViewModel>() {

    private var onlineAdapter: AVChatRoomUserListAdapter? = null

    private var searchAdapter: AVChatRoomUserListAdapter? = null

    private fun initViews() {
        // Without a context nothing is built, so both adapters stay null and no observers are
        // registered.
        val context = this.context ?: return

        searchAdapter = AVChatRoomUserListAdapter(context).also {
            it.stateManager.setEnabled(false)
            it.setOnItemClickListener { _, _, position ->
                onMemberSelected(position, it.getItem(position), true)
            }
        }

        binding.refreshLayout.setEnableRefresh(true)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = AVChatRoomUserListAdapter(this.context).also { adapter ->
                onlineAdapter = adapter
                adapter.loadMoreModule.setOnLoadMoreListener {
                    viewModel.loadOnlineMembers(adapter.currentPage)
                }
                adapter.setOnItemClickListener { _, _, position ->
                    onMemberSelected(position, adapter.getItem(position), false)
                }
            }
        }

        binding.inputSearch.onCompleteListener = { text ->
            if (text.isNullOrEmpty()) {
                binding.recyclerView.adapter = onlineAdapter
                binding.refreshLayout.setEnableRefresh(true)
            } else {
                // The search list is cleared and shows a loading empty view until the observer
                // delivers results, and pull-to-refresh is turned off while it is shown.
                viewModel.loadOnlineMembers(keyword = text)

                binding.recyclerView.adapter = searchAdapter
                searchAdapter?.setList(mutableListOf())
                searchAdapter?.setEmptyView(R.layout.sc_empty_view_loading)
                binding.refreshLayout.setEnableRefresh(false)
            }
            KeyboardUtils.hideKeyboard(activity)
        }

        viewModel.getOnlineMembers().observe(this) {
            // Updates are skipped while the online adapter reports no RecyclerView.
            if (onlineAdapter?.recyclerViewOrNull == null) return@observe

            // Page 1 comes from a refresh or the first load, so it ends the refresh spinner.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            onlineAdapter?.handlePageData(it)
        }

        viewModel.getOnlineMemberList().observe(this) {
            if (searchAdapter?.recyclerViewOrNull == null) return@observe
            // Search results always arrive as one list, so they are wrapped as page 1 and replace
            // what was there before.
            searchAdapter?.handlePageData(PageData(1, it))
        }

        binding.refreshLayout.setOnRefreshListener {
            // Sets a fallback that ends the refresh as failed after 10 seconds in case page 1
            // never arrives; the observer ends it sooner when page 1 comes.
            binding.refreshLayout.finishRefresh(10000, false, false)
            viewModel.loadOnlineMembers(1)

            if (viewModel.getPageIndex() == 0) {
                //只有在线的才提示
                ToastUtils.show(context, R.string.av_chat_room_online_user_hint)
            }
        }
    }


    private fun onMemberSelected(position: Int, member: ChatRoomOnlineMember, isSearch: Boolean) {
        // Selecting yourself opens your own profile, and any other member is handed off through
        // EventBus.
        if (TextUtils.equals(AppUtils.getUserIdText(), member.user_id)) {
            UserDetailActivity.Launcher.start(requireContext(), member.user_id)
        } else {
            EventBus.getDefault().post(OnlineMemberHolder(member))
        }

    }

    override fun lazyFetchData() {
        viewModel.loadOnlineMembers(1)
    }

    override fun initView() {
        viewModel.setKeyword(arguments?.getBundle("bundle")?.getString("group_id"))
        // A missing bundle gives a null keyword and page index 0.
        viewModel.setPageIndex(arguments?.getBundle("bundle")?.getInt("type", 0) ?: 0)
        initViews()
    }

}

/*
 * Shows one of two lists of blocked entries, picked by the "type" argument: with 1, a paged list
 * of blocked members with load-more; otherwise, a list of room block history. Each branch builds
 * its own adapter. Each branch also observes the view model's shared removal result and its own
 * list LiveData. Row clicks ask the view model to remove an entry. The row disappears only when
 * the removal result comes back and still matches that row. Both branches start by requesting page
 * 1, and a search box can swap in filtered results through filterBlockedList.
 */
package app.home.mine

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel.BlockedListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.room.data.UserBlockRoomHistory
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter
import com.lorvofen.liaoba.view.mine.adapter.RoomBlockedListAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentBlockedListBinding

class BlockedListFragment : BaseMVVMFragment<FragmentBlockedListBinding, BlockedListViewModel>() {

    private var blackListAdapter: ChatRoomBlackListNewAdapter? = null
    private var roomHistoryAdapter: RoomBlockedListAdapter? = null

    override fun initView() {
        // The 1 fallback applies only when there are no arguments at all; a Bundle without a
        // "type" key makes getInt return 0, which selects the room history branch.
        viewModel.page = arguments?.getInt("type") ?: 1

        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        //个人ID屏蔽
        if (viewModel.page == 1) {
            blackListAdapter = ChatRoomBlackListNewAdapter(R.layout.item_user_black_list, context, 1)
                .apply {
                    emptyViewEnabled = true
                    loadMoreModule.setOnLoadMoreListener {
                        loadMoreBlackList(this@apply)
                    }
                    setOnItemChildClickListener { adapter, view, position ->
                        onBlackMemberClick(this@apply, adapter, view, position)
                    }
                }

            // The result is removed only when the position is still in range and the item there
            // has the same id. A result that arrives after the list has shifted or reloaded
            // therefore leaves the wrong row alone.
            viewModel.removeResultLiveData.observe(this) { (position, id) ->
                with(blackListAdapter!!) {
                    if (position < data.size &&
                        TextUtils.equals(id, (getItem(position) as BlackMember).id)
                    ) {
                        remove(position)
                    }
                }
            }
            binding.recycler.adapter = blackListAdapter

            viewModel.blackListLiveData.observe(this) {
                // The page number travels with the data, so the adapter can tell a first page from
                // an appended one.
                blackListAdapter?.onPageLoaded(it.page, it.data)
            }
        }
        //群聊主页限制
        else {
            // Without a context, no adapter or observers are set up for the room branch, though
            // page 1 is still requested below.
            context?.let {
                roomHistoryAdapter = RoomBlockedListAdapter(it).apply {
                    emptyViewEnabled = true
                    setOnItemChildClickListener { adapter, view, position ->
                        onRoomHistoryClick(this@apply, adapter, view, position)
                    }
                }

                viewModel.removeResultLiveData.observe(this) { (position, roomId) ->
                    with(roomHistoryAdapter!!) {
                        if (position < data.size &&
                            TextUtils.equals(roomId, (getItem(position) as UserBlockRoomHistory).target_room_id)
                        ) {
                            remove(position)
                        }
                    }
                }
                binding.recycler.adapter = roomHistoryAdapter


                viewModel.historyLiveData.observe(this) {
                    roomHistoryAdapter?.apply {
                        setList(it.data)
                        // The empty view is attached only when the returned history is empty.
                        if (it.data.size == 0) setEmptyView(R.layout.empty_view)
                    }
                }
            }
        }

        // Both modes make this same first request; the view model's page field decides which list
        // it fills.
        viewModel.getBlackList(1)
    }

    /**
     * Non-empty text runs a search; null or empty text reloads page 1 of the unfiltered list.
     */
    fun filterBlockedList(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            viewModel.toSearch(text!!)
        } else {
            viewModel.getBlackList(1)
        }
    }

    private fun loadMoreBlackList(adapter: ChatRoomBlackListNewAdapter) {
        // The adapter keeps track of which page to ask for next.
        viewModel.getBlackList(adapter.page)
    }

    private fun onBlackMemberClick(adapter: ChatRoomBlackListNewAdapter, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.getItemOrNull(position)?.run {
            // The position is sent along so the removal result can be matched back to this row.
            viewModel.removeBlockList(this.id, position)
        }
    }

    private fun onRoomHistoryClick(adapter: RoomBlockedListAdapter, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.getItemOrNull(position)?.let {
            viewModel.removeBlockList(it.target_room_id ?: "", position)
        }
    }

}

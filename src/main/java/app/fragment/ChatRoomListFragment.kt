/*
 * Shows a paged, vertically scrolling list of chat rooms filtered by a country id and a room type
 * taken from the fragment arguments. initData reads both values and requests page 1. initView
 * wires the adapter's load-more callback to request later pages with the same filters, and an
 * observer passes each (page, rooms) result from the view model to the adapter. Tapping a row
 * enters that room.
 */
package app.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom4.ChatRoomEnterUtil
import app.picker2.BaseLoadingFragment
import app.ranking.CountryChatRoomListViewModel
import app.util2.DensityUtils
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentCountryChatRoomListNewBinding

/**
 * 聊天房列表 Fragment。
 *
 * 从 arguments 读取：
 *   - type: 列表类型（默认 1）。
 *   - country_id: 国家 ID（默认 0）。
 */
class ChatRoomListFragment : BaseLoadingFragment<FragmentCountryChatRoomListNewBinding, CountryChatRoomListViewModel>() {

    /**
     * Kept as fields so the load-more listener can reuse the filters that initData read.
     */
    private var roomType: Int = 1
    private var countryId: Int = 0

    private var adapter: ChatRoomListNewAdapter? = null

    override fun initData() {
        // A missing bundle or a missing key falls back to type 1 and country 0.
        roomType = arguments?.getInt("type", 1) ?: 1
        countryId = arguments?.getInt("country_id", 0) ?: 0
        viewModel.loadChatRoomList(1, countryId, roomType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(
            DividerDecoration(
                requireContext(),
                R.color.transparent,
                DensityUtils.dp2px(8f),
                0
            )
        )
        adapter = ChatRoomListNewAdapter(requireContext()).also { rvAdapter ->
            rvAdapter.loadMoreModule.setOnLoadMoreListener {
                // The adapter's currentPage decides which page comes next, so the adapter's paging
                // state, not this fragment, tracks progress.
                viewModel.loadChatRoomList(rvAdapter.currentPage, countryId, roomType)
            }
            rvAdapter.setOnItemClickListener { _, _, position ->
                ChatRoomEnterUtil.enterRoomFromChatRoom(context, rvAdapter.getItem(position))
            }
            binding.recycler.adapter = rvAdapter
        }
        viewModel.chatRoomListData.observe(this) {
            // Only an empty first page sets the empty layout. An empty later page goes straight to
            // handlePageResult.
            if (it.first == 1 && it.second.isEmpty()) {
                adapter?.setEmptyView(R.layout.empty_view)
            }
            adapter?.handlePageResult(it.first, it.second.toMutableList())
        }
    }
}

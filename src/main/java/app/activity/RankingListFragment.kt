/*
 * Shows one chat-room ranking list: initView reads the room id and ranking style from arguments,
 * builds the adapter and asks the view model for the first page, and initEvent relays each
 * page/list pair posted to rankings into the adapter. Tapping a row opens that user's detail
 * screen unless the SVIP helper reports that it showed a hint instead.
 */
package app.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.ChatRoomRankingListViewModel
import app.picker2.BaseLoadingFragment
import app.svip.SvipPrivilegeHelper
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomRankingListAdapter
import com.velrelin.lite.databinding.FragmentChatRoomRankingListBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity

class RankingListFragment : BaseLoadingFragment<FragmentChatRoomRankingListBinding, ChatRoomRankingListViewModel>() {

    private var adapter: ChatRoomRankingListAdapter? = null

    override fun initEvent() {
        super.initEvent()
        // Bound to the view lifecycle, so updates stop once the view is destroyed; first is the
        // page number, second the rows for it.
        viewModel.rankings.observe(viewLifecycleOwner) { p ->
            getRankingList(p.first, p.second)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        val roomId = arguments?.getString("room_id")
        // 榜单样式类型
        val rankingsType = arguments?.getInt("time_ranking_type", 0) ?: 0
        binding.recycler.layoutManager = LinearLayoutManager(context)
        adapter = ChatRoomRankingListAdapter(context,rankingsType)
        binding.recycler.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.getItem(position) ?: return@setOnItemClickListener
            // 返回 true 时不进入用户详情
            if (SvipPrivilegeHelper.showUsedHint(requireContext(), 15, item.svip, item.rank_hint, item.user_id)) return@setOnItemClickListener
            UserDetailActivity.start(requireContext(), item.user_id)
        }
        // room_id must be in the arguments; if it is absent, the !! throws before any request is
        // made.
        viewModel.getRankingList(roomId!!, rankingsType , adapter!!.firstPage)
    }

    fun getRankingList(page: Int,rankingsList: List<Rankings>) {
        adapter?.onPageLoaded(page, rankingsList)
    }


}

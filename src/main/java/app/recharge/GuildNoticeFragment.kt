package app.recharge

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.VoiceRoomManager
import app.user.viewmodel.NoticeViewModel
import app.users.UserCache
import app.util2.DensityUtils
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.mine.adapter.GuildNoticeAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.LayoutRecyclerBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity

class GuildNoticeFragment : BaseBindingFragment<LayoutRecyclerBinding, NoticeViewModel>() {
    var adapter: GuildNoticeAdapter? = null
        private set
    private var keyword = ""

    companion object {}

    override fun getSpanCount(): Int {
        return 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = GuildNoticeAdapter(requireContext())
        binding.recycler.addItemDecoration(
            DividerDecoration(
                requireContext(),
                R.color.touch_bg_color, DensityUtils.dpToPx(0.5f),
                0, DensityUtils.dpToPx(15f)
            )
        )
        binding.recycler.layoutManager =
            LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }

    override fun initEvent() {
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Requests the adapter's current page, falling back to page 1 when there is no
            // adapter.
            viewModel.loadGuildApplyList(adapter?.currentPage ?: 1)
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            adapter?.getItem(position)?.let { bean ->
                when (view.id) {
                    R.id.avatar -> {
                        UserDetailActivity.start(view.context, bean.userId)
                    }
                    R.id.apply_agree -> {
                        // Only status 1 entries, the ones counted as unread below, can be agreed
                        // to.
                        if (bean.status == 1) {
                            viewModel.guildApplyOperation(bean.id, 2,position)
                        }
                    }
                    R.id.apply_refuse -> {
                        viewModel.guildApplyOperation(bean.id, 3,position)
                    }
                    R.id.enter_room -> {
                        // Joining needs type 2, status 0 and a non-empty room id; any other entry
                        // ignores the tap.
                        if (bean.type == 2 && bean.status == 0 && !bean.roomId.isNullOrEmpty()) {
                            VoiceRoomManager.joinRoomByType(view.context,bean.roomId, false)
                        }
                    }
                }
            }
        }
        // The state is a triple of entry id, adapter position and new status.
        viewModel.guildOperationState.observe(this, Observer { t ->
            t ?: return@Observer
            adapter?.let { adapter ->
                adapter.getItem(t.second).let {
                    // The id check skips stale positions, such as after a refresh reorders the
                    // list, so unreadCount drops only for the matching entry.
                    if (it.id == t.first) {
                        it.operationId=UserCache.getId().toString()
                        it.operationName = UserCache.getUserName()
                        it.status = t.third
                        unreadCount--
                    }
                }
                adapter.notifyItemChanged(t.second)
            }
        })
        viewModel.guildApplyPage.observe(this, Observer {
            var unread = 0
            it.data.forEach {
                if (it.status == 1)
                    unread++
            }
            // Page 1 resets the count; later pages add to it. For example, page 1 with 3 status 1
            // entries and page 2 with 2 gives 5.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                unread+=unreadCount
            }
            unreadCount=unread
            adapter?.handlePageData(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadGuildApplyList(1)
        }
    }

    override fun onFirstVisible() {
        binding.refreshLayout.autoRefresh()
    }

}

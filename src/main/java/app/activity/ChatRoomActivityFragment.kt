/*
 * Shows a room's activities in a two-column grid and loads them page by page from the view model.
 * Each time the fragment becomes visible it requests page 1 for the current room id, and load-more
 * requests further pages. Every result from activityListState goes through showActivities, which
 * either hands the page to the adapter or shows an empty view. Tapping a card opens the activity
 * detail screen for a result.
 */
package app.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.RoomActivityViewModel
import app.chatroom3.ChatRoomManager
import app.picker2.BaseLoadingFragment
import app.util2.DensityUtils
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomActivityListAdapter
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentChatRoomDetailBinding
import com.velrelin.lite.view.room.activity.ActivityDetailActivity

class ChatRoomActivityFragment :
    BaseLoadingFragment<FragmentChatRoomDetailBinding, RoomActivityViewModel>() {
    private var adapter: ChatRoomActivityListAdapter? = null

    override fun initEvent() {
        // The state is read as a triple whose second value is the page number and third the list;
        // the first value is not used here.
        viewModel.activityListState.observe(viewLifecycleOwner) {
            showActivities(it.second, it.third)
        }
        // Listeners are attached only if initView has already created the adapter; while it is
        // null, nothing is registered.
        adapter?.run {
            setOnItemClickListener { adapter, view, position ->
                this.getItem(position)?.run {
                    // Inside the item's run block, this is the clicked item, so the fragment has
                    // to be named explicitly to start the detail screen.
                    ActivityDetailActivity.startForResult(this@ChatRoomActivityFragment, id)
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadActivityListPage(page, ChatRoomManager.getInstance().roomId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager =
            GridLayoutManager(context, 2)
        // 8 dp is converted to pixels and used for both spacing arguments of the decoration.
        val spaceSize = DensityUtils.dpToPx(8F)
        binding.recycler.addItemDecoration(
            SpaceItemDecoration(
                spaceSize,
                spaceSize,
            ),
        )
        adapter = ChatRoomActivityListAdapter(requireContext())
        binding.recycler.adapter = adapter
        adapter?.setEmptyView(R.layout.sc_empty_view_loading)
    }

    override fun onVisible() {
        loadActivities()
    }

    private fun loadActivities() {
        viewModel.loadActivityListPage(1, ChatRoomManager.getInstance().roomId)
    }

    // The empty view is shown for an empty first page, or when page -1 arrives while the list is empty
    fun showActivities(page: Int, list: List<ActivityBean>?) {
        val showEmpty = when (page) {
            // For example, page 2 with an empty list does not count as empty and still goes to
            // onPageLoaded.
            1 -> list.isNullOrEmpty()
            -1 -> adapter?.data?.isEmpty() == true
            else -> false
        }
        if (!showEmpty) {
            adapter?.onPageLoaded(page, list)
            return
        }
        // Tapping the empty view retries from page 1.
        adapter?.showEmptyViewWithConfig(
            binding.recycler,
            BaseAdapter.EmptyViewConfig()
                .setBackgroundColor(R.color.transparent)
                .setImageRes(R.drawable.ic_default_basics_empty_dark)
                .setClickListener { loadActivities() },
        )
    }

    fun getRecyclerView(): View {
        return binding.recycler
    }
}

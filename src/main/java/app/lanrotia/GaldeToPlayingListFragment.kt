/*
 * Shows a paged list of matches for the current chat room, backed by a PKViewModel taken from the
 * hosting activity rather than from this fragment. initData starts an automatic refresh, and the
 * refresh listener asks the view model for page 1. Load-more asks for the adapter's current page.
 * Every result comes back through pkListLive, whose observer stops the refresh indicator and hands
 * the page to the adapter.
 */
package app.lanrotia

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom3.ChatRoomManager
import app.picker2.BaseLoadingFragment
import app.util2.DensityUtils as ScreenUtil
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentGaldeToPlayingListBinding
import com.velrelin.lite.view.room.widget.galdeto.adapter.GaldeToAdapter
import galdeto.viewmodel.PKViewModel

class GaldeToPlayingListFragment : BaseLoadingFragment<FragmentGaldeToPlayingListBinding, PKViewModel>() {
    override fun getViewModelKey(): String = "GaldeToController"

    /**
     * The activity is the owner, so the view model and its list data outlive this fragment's view.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun initData() {
        binding.refreshLayout.autoRefresh()
    }

    override fun initEvent() {
        viewModel.pkListLive.observe(viewLifecycleOwner, {
            binding.refreshLayout.finishRefresh()
            (binding.recycler.adapter as? GaldeToAdapter)?.handlePageData(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            // This closes the indicator after one second even if no data arrives; the observer
            // closes it sooner when a page comes back.
            binding.refreshLayout.finishRefresh(1000)
            // A pull to refresh always asks for page 1, which restarts paging.
            viewModel.getRoomMatchList(ChatRoomManager.getInstance().roomId, 1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.addItemDecoration(
            DividerDecoration(
                requireContext(),
                R.color.transparent,
                ScreenUtil.dp(12),
                0
            )
        )
        binding.recycler.adapter = GaldeToAdapter(requireContext()).apply {
            loadMoreModule.setOnLoadMoreListener {
                // Load-more asks for the adapter's currentPage, and the result arrives through the
                // same pkListLive observer as a refresh.
                viewModel.getRoomMatchList(ChatRoomManager.getInstance().roomId,currentPage)
            }
        }
    }

}

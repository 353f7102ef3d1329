/*
 * Shows a couple's gift-blessing senders in a four-column grid backed by CoupleHouseViewModel. The
 * fragment loads page 1 on start and pages further through the adapter's load-more module. It also
 * inserts each single new blessing pushed through blessUserItem at the top. The view model is
 * scoped to the activity, so the couple id and live data are shared with other fragments of that
 * activity.
 */
package app.mine.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.picker2.BaseLoadingFragment
import app.user.viewmodel.CoupleHouseViewModel
import app.util2.DensityUtils
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseGiftBlessAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.LayoutBaseRecyclerBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity

class CoupleHouseGiftBlessFragment : BaseLoadingFragment<LayoutBaseRecyclerBinding, CoupleHouseViewModel>() {

    private var adapter: CoupleHouseGiftBlessAdapter? = null

    /**
     * Activity scope lets this fragment observe blessings posted by another screen of the same
     * activity.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        viewModel.loadBlessList(1, viewModel.getCoupleIdValue())
    }

    override fun initEvent() {
        // adapter is created in initView. If it is still null when an event arrives, the event is
        // dropped.
        viewModel.blessUserItem.observe(this) { blessUser ->
            adapter?.let { adapter ->
                // If a placeholder entry exists, drop the last item to make room for the new one
                if (adapter.data.any { it.thumb.isNullOrEmpty() }) {
                    // Removes whatever item is last whenever any item has an empty thumb, then
                    // inserts at 0. With 8 items, one of them placeholder-like, the count stays 8.
                    adapter.remove(adapter.itemCount - 1)
                }
                adapter.addData(0, blessUser)
                // Scrolls back to the top so the newly inserted sender is visible.
                binding.recycler.scrollToPosition(0)
            }
        }
        viewModel.blessUserPager.observe(this) {
            adapter?.handlePageData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = CoupleHouseGiftBlessAdapter(requireContext()).apply {
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                if (view.id == R.id.avatar) {
                    UserDetailActivity.launcher.open(view.context, item.userId)
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                // currentPage comes from the adapter, so the adapter's page-result handling
                // decides which page is requested next.
                viewModel.loadBlessList(currentPage, viewModel.getCoupleIdValue())
            }
        }
        binding.recycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = this@CoupleHouseGiftBlessFragment.adapter
            addItemDecoration(GridSpacingItemDecoration(DensityUtils.dpToPx(12f), 0, true))
        }
    }
}

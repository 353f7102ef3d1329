/*
 * Lists a couple's blessing messages page by page from a CoupleHouseViewModel shared with the host
 * activity. Tapping a message opens a pin, unpin and delete menu, but only for permitted users.
 * Tapping a child view opens the author's profile. initData requests page 1, and initEvent
 * observes page results and single new messages.
 */
package app.mine.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.overlay.MenuPickerView
import app.picker2.BaseLoadingFragment
import app.user.viewmodel.CoupleHouseViewModel
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseMessageBlessAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.LayoutBaseRecyclerBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity

class CoupleBlessFragment : BaseLoadingFragment<LayoutBaseRecyclerBinding, CoupleHouseViewModel>() {

    private val menuItems = ArrayList<MenuItem>()

    private var adapter: CoupleHouseMessageBlessAdapter? = null

    /**
     * Scoping the view model to the activity means this fragment reads the same coupleDetail and
     * lists as other views of that activity.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = CoupleHouseMessageBlessAdapter(requireContext())
        adapter?.setOnItemClickListener { _, view, position ->
            val coupleDetailBean = viewModel.coupleDetail.value ?: return@setOnItemClickListener
            val cpInfo = coupleDetailBean.cpInfo ?: return@setOnItemClickListener
            // When the feature flag is off, only the couple's two users, cpInfo.userId and
            // acceptId, may manage messages.
            if (!AppUtils.isFeatureEnabled() && AppUtils.getUserIdText() != cpInfo.userId && AppUtils.getUserIdText() != cpInfo.acceptId){
                // 无操作权限
                return@setOnItemClickListener
            }

            val item = adapter?.getItem(position) ?: return@setOnItemClickListener
            menuItems.clear()
            // A top value of 1 means the message is pinned, so the menu offers unpin with id 0.
            // Any other value offers pin with id 1. Delete, id 2, is always added.
            if (item.top == 1){
                menuItems.add(MenuItem(0, R.string.cancel_top))
            } else {
                menuItems.add(MenuItem(1, R.string.top))
            }
            menuItems.add(MenuItem(2, R.string.delete))

            // menus
            MenuPickerView.showItemList(view.context, menuItems){
                _, menu ->
                when(menu.id){
                    1 -> {
                        // top
                        viewModel.blessOperation(item.id, 1) {
                            // After pinning, page 1 is reloaded so the list shows the new order.
                            viewModel.loadBlessMsgList(1)
                        }
                    }
                    0 -> {
                        // cancel top
                        viewModel.blessOperation(item.id, 0) {
                            viewModel.loadBlessMsgList(1)
                        }
                    }
                    2 -> {
                        // delete
                        ChatDialogs.showMessageDialog(view.context, getString(R.string.delete), getString(R.string.confirm_to_delete), true){
                            _ ->
                            viewModel.blessOperation(item.id, 2) {
                                // Delete removes the row locally by the id the callback returns,
                                // with no reload.
                                adapter?.removeItemById(it)
                            }
                        }
                    }
                }
            }
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            // to detail
            val item = adapter?.getItem(position) ?: return@setOnItemChildClickListener
            // The child click opens the profile of the message's leaveId user.
            UserDetailActivity.launcher.start(view.context, item.leaveId)
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Load-more requests the adapter's currentPage, or page 1 if the adapter is gone.
            viewModel.loadBlessMsgList(adapter?.currentPage ?: 1)
        }

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(DividerDecoration(requireContext(), R.color.transparent, DensityUtils.dpToPx(6f), 0))
    }

    override fun initData() {
        viewModel.loadBlessMsgList(1)
    }

    override fun initEvent() {
        viewModel.blessMsgItem.observe(this){ bean ->
            adapter?.let {
                // A single new message is inserted at the top and scrolled into view, not appended
                // to the paged data.
                it.addData(0, bean)
                binding.recycler.scrollToPosition(0)
            }
        }
        viewModel.blessMsgPager.observe(this){
            // The adapter's handlePageData decides how each page is merged into the list.
            adapter?.handlePageData(it)
        }
    }

}

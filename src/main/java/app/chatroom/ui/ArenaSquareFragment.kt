/*
 * Shows a two-column grid of skill records through two adapters that take turns on one
 * RecyclerView: a default list and a keyword search list. onResult decides which adapter is
 * attached. The view model's records stream feeds the default adapter and recordsPage feeds the
 * search adapter, and each adapter pages through loadRecords using its own currentPage. Child
 * clicks on either grid open the props screen for another user or that user's detail page.
 */
package app.chatroom.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import callback.ResultCallback
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.adapter.GuardHouseAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentArenaSquareBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.chatroom4.KeyboardUtils
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.DensityUtils
import app.chatroom5.SkillRecordViewModel

/**
 * Search text arrives through onResult, and that call is what switches the grid between the two
 * adapters.
 */
class ArenaSquareFragment : BaseMVVMFragment<FragmentArenaSquareBinding, SkillRecordViewModel>(), ResultCallback<String> {
    private var searchAdapter: GuardHouseAdapter? = null

    private var defaultAdapter: GuardHouseAdapter? = null

    //搜索时的关键字
    private var keyword: String? = ""

    override fun initView() {
        val groupId = arguments?.getString("group_id") ?: ""
        // The group_id argument is stored as the view model's keyword, which is passed on when the
        // props screen opens; a missing argument becomes an empty string.
        viewModel.keyword = groupId

        val recyclerView = binding.recyclerView
        (recyclerView.getLayoutParams() as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.marginStart = DensityUtils.dp2px(8f)
            params.marginEnd = DensityUtils.dp2px(8f)
            // Reassigning the params makes the 8dp side margins take effect; if the params are not
            // margin params the block is skipped.
            recyclerView.setLayoutParams(params)
        }

        recyclerView.getContext()?.let { context ->
            searchAdapter = GuardHouseAdapter(context).apply {
                // State handling is turned off for the search adapter only; onResult gives it an
                // empty view instead.
                stateManager.setEnabled(false)
                setOnItemChildClickListener { _, view, position ->
                    val item = getItem(position)
                    onItemChildClick(view, position, item)
                }
                loadMoreModule.setOnLoadMoreListener {
                    // The next search page uses the current keyword, or an empty string if the
                    // keyword is null.
                    viewModel.loadRecords(currentPage, keyword ?: "")
                }
            }
            recyclerView.setLayoutManager(GridLayoutManager(context, 2))

            defaultAdapter = GuardHouseAdapter(context).apply {
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.loadRecords(currentPage)
                }
                setOnItemChildClickListener { _, view, position ->
                    val item = getItem(position)
                    onItemChildClick(view, position, item)
                }
            }
            // The default adapter is attached first; onResult swaps in searchAdapter when there is
            // search text.
            recyclerView.setAdapter(defaultAdapter)
        }

        viewModel.records.observe(this) {
            // A page that arrives while this adapter has no RecyclerView (recyclerViewOrNull is
            // null) is dropped rather than applied.
            if (defaultAdapter?.recyclerViewOrNull == null) return@observe
            defaultAdapter?.handlePageData(it)
        }

        viewModel.recordsPage.observe(this) {
            if (searchAdapter?.recyclerViewOrNull == null) return@observe
            searchAdapter?.handlePageData(it)
        }

        viewModel.loadRecords(1)
    }

    private fun onItemChildClick(v: View, position: Int, data: SkillRecordBean) {
        when (v.id) {
            R.id.btn_save -> { //打开道具页
                // Users cannot save themselves: matching id text shows a hint and stops before the
                // props screen opens.
                if (TextUtils.equals(data.userId, AppUtils.getUserIdText())) {
                    ToastUtils.showShort(context, R.string.guard_house_save_self_hint)
                    return
                }

                // Without an attached activity there is nothing to start the screen for result
                // from, so the click does nothing.
                val activity = activity ?: return
                AVChatRoomPropsActivity.startForResult(
                    activity,
                    AVChatRoomPropsActivity.createBundle(data.userId ?: "", data.nickname ?: "", data.avatar ?: "", data.type),
                    viewModel.keyword,
                    4353 //请求码
                )
            }
            R.id.avatar -> { //跳转用户详情页
                UserDetailActivity.start(requireContext(), data.userId)
            }
        }
    }

    //搜索关键字结果回调
    override fun onResult(result: String?) {
        keyword = result

        //隐藏键盘
        KeyboardUtils.hideSoftInput(activity)
        if (result.isNullOrEmpty()) { //搜索框为空
            // Null or empty text restores the default adapter, which keeps the pages it had
            // already loaded.
            binding.recyclerView.setLayoutManager(GridLayoutManager(context, 2))
            binding.recyclerView.setAdapter(defaultAdapter)
            return
        }
        //切换成搜索结果adapter
        binding.recyclerView.setLayoutManager(GridLayoutManager(context, 2))
        binding.recyclerView.setAdapter(searchAdapter)
        // Old search results are cleared before the first page for the new keyword is requested,
        // so results from the previous search are not shown while it loads.
        searchAdapter?.setList(emptyList())
        searchAdapter?.setEmptyView(R.layout.empty_view_dark)
        //获取第一页数据
        viewModel.loadRecords(1, result)
    }
}

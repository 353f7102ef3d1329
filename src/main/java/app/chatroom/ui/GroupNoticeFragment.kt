/*
 * Lists group join-request notices in a paged RecyclerView with pull-to-refresh. The user can
 * accept, refuse or ignore one request, or accept or ignore every loaded one. Clicks and refreshes
 * call GroupNoticeViewModel, and its LiveData streams come back here: noticeListLiveData fills
 * pages, noticeChangeLiveData patches one row, successLiveData reloads everything and
 * countLiveData feeds the unread badge through tabIndex. The adapter must exist before the
 * RecyclerView and the observers use it, and the final autoRefresh loads the first page.
 */
package app.chatroom.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.adapter.GroupNoticeAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentGroupNoticeListBinding
import com.velrelin.lite.view.user.activity.ApplicationNoticeActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.overlay.MenuPickerView
import app.util2.DensityUtils
import app.recharge.NoticeListOwner
import app.chatroom5.GroupNoticeViewModel

/**
 * 群申请通知
 */
class GroupNoticeFragment : BaseMVVMFragment<FragmentGroupNoticeListBinding, GroupNoticeViewModel>(),
    NoticeListOwner {
    /**
     * Created in initView only when a context is available; later uses are null-safe, so a missing
     * adapter quietly disables menus, clicks and updates.
     */
    private var adapter: GroupNoticeAdapter? = null

    override val noticeType: Int
        get() = 2

    override var tabIndex: Int = 0
        set(value) {
            // Besides storing the count, this pushes it to ApplicationNoticeActivity's badge under
            // noticeType; under any other host only the field changes.
            field = value
            ((activity) as? ApplicationNoticeActivity)?.setUnreadBadge(noticeType, value)
        }

    fun showMenu() {
        val data = arrayListOf(
            MenuItem(1, R.string.approve_all),
            MenuItem(2, R.string.reject_all)
        )
        // Item ids 1 and 2 map to bulk approve and bulk ignore, and both send the adapter's
        // current data, so only rows already loaded are included.
        MenuPickerView.showItemList(context, data) { _, item ->
            adapter?.let {
                when (item.id) {
                    1 -> {
                        viewModel.acceptNoticeList(it.data)
                    }    // 同意所有
                    2 -> {
                        viewModel.ignoreNoticeList(it.data)
                    }    // 全部忽略
                }
            }
        }
    }

    override fun initView() {

        context?.let {
            adapter = GroupNoticeAdapter(it).apply {
                emptyViewEnabled = true
            }
        }
        adapter?.run {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.handleCount(page)
            }
            setOnItemChildClickListener { _, view, position ->
                val noticeBean = getItem(position)
                // Rows without an id cannot be acted on, so every child click on them is dropped,
                // including avatar and content taps.
                if (noticeBean.id.isNullOrEmpty()) {
                    return@setOnItemChildClickListener
                }
                // The accept view calls acceptNotice, block calls refuseNotice and refuse calls
                // ignoreNotice, each with the row position so the result can be matched back in
                // noticeChangeLiveData.
                when (view.id) {
                    R.id.accept -> {
                        viewModel.acceptNotice(noticeBean.id!!, position)
                    }
                    R.id.block -> {
                        viewModel.refuseNotice(noticeBean.id!!, position)
                    }
                    R.id.refuse -> {
                        viewModel.ignoreNotice(noticeBean.id!!, position)
                    }
                    R.id.avatar -> {
                        UserDetailActivity.starter.launch(requireContext(), noticeBean.applyUserId)
                    }
                    R.id.tv_content -> {
                        this@GroupNoticeFragment.context?.run {
                            GroupInfoDetailsActivity.starter.launch(
                                this,
                                noticeBean.groupId ?: ""
                            )
                        }
                    }
                }
            }
        }
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerDecoration(
                    context,
                    R.color.solid_color_gray,
                    DensityUtils.dp2px(1f),
                    0,
                    DensityUtils.dp2px(14f)
                )
            )
            setAdapter(this@GroupNoticeFragment.adapter)
        }
        binding.refreshLayout.run {
            setOnRefreshListener {
                // Schedules an unsuccessful finish after 10000 ms, so the spinner stops even if no
                // page arrives; a page-1 result finishes it sooner.
                it.finishRefresh(10000, false, false)
                viewModel.handleCount(1)
            }
        }
        viewModel.noticeListLiveData.observe(this) {
            // The payload is (page, list); page 1 is a fresh load, so the refresh ends and a null
            // or empty list shows the empty layout.
            if (it.first == 1) {
                binding.refreshLayout.finishRefresh()
                it.second?.takeIf { data -> data.isNotEmpty() } ?: run {
                    adapter?.setEmptyView(R.layout.empty_view)
                }
            }
            adapter?.onPageLoaded(it.first, it.second)
        }
        viewModel.noticeChangeLiveData.observe(this) {
            adapter?.run {
                // The payload is (notice, position). The position is checked against the current
                // size and the id is compared, so a stale position after a reload changes nothing,
                // for example position 5 in a 3-row list, or a different notice now at that index.
                if (it.second < data.size && it.first != null) {
                    getItem(it.second).apply {
                        if (this.id == it.first?.id) {
                            // A changed status is copied into the row and only that row is
                            // redrawn; an unchanged status of 1 instead reloads the whole list.
                            if (this.status != it.first!!.status) {
                                this.operationName = it.first!!.operationName
                                this.status = it.first!!.status
                                notifyItemChanged(it.second)
                            } else if (it.first!!.status == 1) {
                                binding.refreshLayout.autoRefresh()
                            }
                        }
                    }
                }
            }
        }
        viewModel.successLiveData.observe(this) {
            if (it) binding.refreshLayout.autoRefresh()
        }
        viewModel.countLiveData.observe(this) {
            tabIndex = it
        }
        // Fires the refresh listener, which requests page 1.
        binding.refreshLayout.autoRefresh()
    }
}

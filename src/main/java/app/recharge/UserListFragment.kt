/*
 * Shows a paged list of users inside a refresh layout, plus a second list for search results, for
 * a list kind chosen by the fragment arguments. initView reads the arguments and builds both
 * adapters. initEvent then connects refresh, paging, search and clicks to the view model, whose
 * pageData feeds the main adapter and whose userList feeds the search adapter. The refresh
 * listener always requests page 1, and load-more requests the adapter's current page. A click
 * either returns the user to the calling activity or opens a chat or detail screen, and visibility
 * changes swap the host activity's common event handler.
 */
package app.recharge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.EmptyViewNewBinding
import com.velrelin.lite.databinding.FragmentCommonUserListBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.velrelin.lite.view.user.adapter.UserListAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.svip.SvipPrivilegeHelper
import app.util2.DensityUtils
import app.chatroom3.ChatRoomManager
import app.user.viewmodel.UserListCommonViewModel
import app.picker2.BaseLoadingFragment
import uievent.CommonUiEventController2
import app.util.IdUtils

class UserListFragment : BaseLoadingFragment<FragmentCommonUserListBinding, UserListCommonViewModel>() {

    private var adapter: UserListAdapter? = null
    private var searchAdapter: UserListAdapter? = null
    /**
     * Sent with every load and search request, and also picks item type and click behaviour for
     * values such as "visit_me" and "cp_zone_visitors".
     */
    private var listType = "buddy_list"
    private var listTarget: String? = ""
    private var otherType = 0
    /**
     * When true, clicking a user finishes the host activity with that user as its result instead
     * of navigating, and child-view click listeners are cleared.
     */
    private var setResultClick = false


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key or a null value both give "buddy_list", so newInstance(null, ...)
            // still loads the buddy list.
            listType = it.getString("user_list_type", "buddy_list")
            listTarget = it.getString("user_list_target")
            otherType = it.getInt(KEY_LIST_OTHER_TYPE, 0)
            setResultClick = it.getBoolean(KEY_SET_RESULT_CLICK, false)
            if (listType == "cp_zone_visitors") {
                // Only the cp_zone_visitors list reads the target, as a user id; a parsed id of 0
                // or less leaves the view model's page untouched.
                val uid = IdUtils.parseId(listTarget)
                if (uid > 0) viewModel.setPage(uid)
            }

        }
        setupViews()
    }

    override fun initEvent() {
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }

        // Page 1 answers a refresh, so only it stops the refresh animation, while later pages
        // arrive through load-more. Any page whose data is empty, not only the first, installs the
        // empty-result view.
        viewModel.pageData.observe(this) {
            if (it.page == 1) binding.refreshLayout.finishRefresh()
            adapter?.handlePageData(it)
            if (it.data.isEmpty()) {
                val emptyViewNewBinding = EmptyViewNewBinding.inflate(LayoutInflater.from(requireContext()))
                emptyViewNewBinding.content.setText(R.string.search_result_empty_hint)
                adapter?.setEmptyView(emptyViewNewBinding.root)
            }
        }

        viewModel.userList.observe(this) {
            searchAdapter?.setListWithState(it)
        }

        // These listeners attach only if setupViews has already created the adapters; when an
        // adapter is still null, the ?. calls skip it.
        if (setResultClick) {
            adapter?.run { setOnItemChildClickListener(null) }
            searchAdapter?.run { setOnItemChildClickListener(null) }
        }

        adapter?.run {
            setOnItemClickListener { _, _, position ->
                this@UserListFragment.adapter?.data?.get(position)?.let { onUserClick(it) }
            }
        }

        searchAdapter?.run {
            setOnItemClickListener { _, _, position ->
                this@UserListFragment.searchAdapter?.data?.get(position)?.let { onUserClick(it) }
            }
        }

        // A null or empty key shows the main list and hides search results without sending a
        // request. For example, "" hides recyclerSearch, while "ab" shows it and searches within
        // listType.
        binding.search.onCompleteListener = { searchKey: String? ->
            val isEmptyKey = TextUtils.isEmpty(searchKey)
            binding.refreshLayout.isVisible = isEmptyKey
            binding.recyclerSearch.isVisible = !isEmptyKey
            if (!searchKey.isNullOrEmpty()) {
                viewModel.searchUser(searchKey, listType)
            }
        }
    }

    private fun setupViews() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(
            DividerDecoration(
                requireContext(), R.color.main_bg, 2, 1,
                DensityUtils.dp2px(context, 15f)
            )
        )

        // Both visitor lists use item type 2 in the main list, while the search adapter below uses
        // 2 only for visit_me.
        val disableUserSatus: Boolean = listType == "visit_me" || listType == "cp_zone_visitors"
        context?.let {
            val itemType: Byte = if (disableUserSatus) 2 else 0
            adapter = UserListAdapter(it, itemType)
            binding.recycler.adapter = adapter
        }

        // newInstance never puts KEY_LIST_OTHER_TYPE, so fragments built through it read 0 and get
        // no contact group header; the Messages tab's contacts page puts it.
        if (otherType == OTHER_LIST_TYPE_CONTACT) {
            val view = LayoutInflater.from(context).inflate(R.layout.header_contact_group, binding.recycler, false)
            view.setOnClickListener { openMyGroup(it) }
            adapter?.setHeaderView(view)
        }

        binding.recyclerSearch.layoutManager = LinearLayoutManager(context)
        binding.recyclerSearch.addItemDecoration(
            DividerDecoration(requireContext(), R.color.main_bg, 2, 1,
                DensityUtils.dp2px(context, 15f))
        )
        context?.let {
            val itemType: Byte = if (listType == "visit_me") 2 else 0
            searchAdapter = UserListAdapter(it, itemType)
            binding.recyclerSearch.adapter = searchAdapter
        }

        adapter?.loadMoreModule?.setOnLoadMoreListener { loadMore() }
        // Starts a refresh, which reaches the listener set in initEvent and loads page 1.
        binding.refreshLayout.autoRefresh()
    }

    private fun openMyGroup(view: View) {
        val intent = Intent(context, MyGroupActivity::class.java)
        intent.putExtra("group_list_search_operation", false)
        startActivity(intent)
    }

    private fun loadMore() {
        // If the adapter is null, page 1 is requested.
        viewModel.loadUserList(listType, adapter?.currentPage ?: 1)
    }

    private fun onUserClick(user: User) {
        val activity = activity ?: return
        if (setResultClick) {
            val intent = Intent()
            intent.putExtra("user_data_result", user)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            // With the voice-limited flag set, a click opens a one-to-one chat for any list type
            // and skips the visit_me privilege check.
            if (ChatRoomManager.getInstance().isVoiceLimitedFlag) {
             TIMManager.getInstanceLazy().startC2CChat(activity, user.user_id, user.nickname)
            } else {
                // For visit_me, a true result from showPrivilegeHint ends the click without
                // opening the detail screen; every other list type goes straight to detail.
                if (listType == "visit_me"
                    && SvipPrivilegeHelper.showPrivilegeHint(activity, 7,
                        user.svip, user.visitor_hint)) {
                    return
                } else {
                    UserDetailActivity.start(activity, user.uId)
                }
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadUserList(listType, 1)
    }

    companion object {
        private const val KEY_SET_RESULT_CLICK = "user_set_result_click"
        const val KEY_LIST_OTHER_TYPE = "user_list_other_type"
        const val OTHER_LIST_TYPE_CONTACT = 1

        /**
         * The setResult argument becomes setResultClick, and listTarget is used only when listType
         * is cp_zone_visitors.
         */
        fun newInstance(listType: String?, listTarget: String?, setResult: Boolean): UserListFragment {
            val fragment = UserListFragment()
            val bundle = Bundle()
            bundle.putString("user_list_type", listType)
            bundle.putString("user_list_target", listTarget)
            bundle.putBoolean(KEY_SET_RESULT_CLICK, setResult)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * While hidden, the default flag is turned off and a handler reporting both primary and
     * secondary events as disabled is installed; this applies only when the host is a
     * ModelActivity with a commonController.
     */
    override fun onInvisible() {
        super.onInvisible()
        val activity = activity ?: return
        (activity as? ModelActivity<*, *>)?.commonController?.let {
            it.defaultEnabled = false
            it.setEventHandler(InvisibleCallback())
        }
    }

    /**
     * When visible again, the default flag is restored and a handler that overrides nothing
     * replaces the disabling one.
     */
    override fun onVisible() {
        super.onVisible()
        val activity = activity ?: return
        (activity as? ModelActivity<*, *>)?.commonController?.let {
            it.defaultEnabled = true
            it.setEventHandler(VisibleCallback())
        }
    }

    /**
     * Returns false for both event checks, so while this handler is set the controller sees
     * primary and secondary events as disabled.
     */
    private class InvisibleCallback : CommonUiEventController2() {

        override fun isPrimaryEventEnabled(): Boolean {
            return false
        }

        override fun isSecondaryEventEnabled(): Boolean {
            return false
        }
    }

    private class VisibleCallback : CommonUiEventController2()
}

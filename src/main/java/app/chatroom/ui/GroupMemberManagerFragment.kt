/*
 * Shows one list of group members on a management screen and lets the viewer act on a tapped
 * member through a pop-up menu. Each instance gets its GroupMemberManagerViewModel from the
 * activity under a fixed key, and its memberType argument (DYNAMIC or MEMBER) decides which shared
 * LiveData results and operation events it reacts to. A tap records the member and position, and
 * the chosen menu entry calls the view model. The view model's operation events then come back to
 * remove rows and to change the shared roleState and memberCountState counters. While search
 * results are shown, recyclerSearch takes the place of the pull-to-refresh list.
 */
package app.chatroom.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInManagerAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentGroupMemberManagerBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.chatroom.member.DeleteMemberConfirmDialog
import app.chatroom.member.GroupMemberJoinInfoDialog
import app.chatroom4.KeyboardUtils
import app.chatroom5.GroupMemberManagerViewModel
import app.decor.TagLineDecoration
import app.overlay.MenuPickerView
import app.overlay.SelectCallback
import app.util2.DensityUtils

/**
 * The fragment is itself the adapters' item-click listener and the MenuPickerView callback, so
 * both lists and the menu report back here.
 */
class GroupMemberManagerFragment : BaseMVVMFragment<FragmentGroupMemberManagerBinding, GroupMemberManagerViewModel>(),

    OnItemClickListener, SelectCallback<MenuItem> {

    /**
     * memberAdapter holds the paged main list and searchAdapter holds search results; both send
     * clicks to onItemClick.
     */
    private var memberAdapter: GroupMemberInManagerAdapter? = null
    private var searchAdapter: GroupMemberInManagerAdapter? = null

    /**
     * selectedMember and selectedPosition carry the last tapped row from onItemClick to
     * onSelected; the position is an index in whichever adapter was tapped and is passed to the
     * view model unchanged.
     */
    private var selectedMember: GroupMemberBean? = null
    private var selectedPosition = 0
    /**
     * Only deleteOperation events change this flag; it is passed to the view model so that it can
     * tell which list a position belongs to.
     */
    private var searchActive = false
    private var memberType = MEMBER

    /**
     * Created the first time menu id 5 is chosen, then reused.
     */
    private var remarkDialog: GroupMemberJoinInfoDialog? = null

    /**
     * Each menu list is built once and reused on every tap; onSelected matches these ids, where 1
     * opens the profile, 2 and 3 call adminOperation, 4 asks to delete and 5 shows join details.
     */
    private val addAdminMenuItems by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail),
            MenuItem(2, R.string.group_member_manager_add_admin),
            MenuItem(4, R.string.delete)
        )
    }

    private val removeAdminMenuItems by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail),
            MenuItem(3, R.string.group_member_manager_remove_admin),
            MenuItem(4, R.string.delete)
        )
    }

    private val memberMenuItems by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail),
            MenuItem(4, R.string.delete)
        )
    }

    private val adminMenuItems by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail)
        )
    }

    private val profileMenuItems by lazy { arrayListOf(MenuItem(1, R.string.profile)) }

    /**
     * Scoping to the activity means every fragment of this class in the same activity gets the
     * same view model instance, so the memberType checks in the observers are what keep each
     * list's updates apart.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun getViewModelKey(): String = "group_member_manager"

    override fun initView() {
        // With no arguments or no stored key, the type falls back to MEMBER.
        memberType = arguments?.getInt(MEMBER_TYPE, MEMBER) ?: MEMBER
        memberAdapter = GroupMemberInManagerAdapter(requireContext()).apply {
            // Only the main list pages; the search list is filled in one call through
            // setListWithState.
            loadMoreModule.setOnLoadMoreListener { loadMoreMembers(this) }
            setOnItemClickListener(this@GroupMemberManagerFragment)
        }
        searchAdapter = GroupMemberInManagerAdapter(requireContext()).apply {
            setOnItemClickListener(this@GroupMemberManagerFragment)
        }
        binding.recyclerSearch.apply {
            addItemDecoration(
                DividerDecoration(
                    context,
                    R.color.view_line_normal,
                    DensityUtils.dpToPx(1f),
                    0,
                    DensityUtils.dpToPx(15f)
                )
            )
            layoutManager = LinearLayoutManager(requireContext())
            adapter = searchAdapter
        }
        binding.recyclerMember.apply {

            addItemDecoration(
                DividerDecoration(
                    context,
                    R.color.view_line_normal,
                    DensityUtils.dpToPx(1f),
                    0,
                    DensityUtils.dpToPx(15f)
                )
            )
            // The tag-line decoration is added only to the DYNAMIC list and reads its rows from
            // memberAdapter.
            if (memberType == DYNAMIC) {
                addItemDecoration(TagLineDecoration<GroupMemberBean>(requireContext()).apply { setAdapter(memberAdapter) })
            }
            layoutManager = LinearLayoutManager(requireContext())
            adapter = memberAdapter
        }

        // A MEMBER fragment takes its pages from searchedMembers and a DYNAMIC one from members;
        // either observer also ends the refresh animation started by refreshMembers.
        viewModel.searchedMembers.observe(this) {
            if (memberType == DYNAMIC) return@observe
            binding.refreshLayout.finishRefresh()
            memberAdapter?.handlePageResult(it.page, it.data)
        }

        viewModel.members.observe(this) {
            if (memberType == MEMBER) return@observe
            binding.refreshLayout.finishRefresh()
            memberAdapter?.handlePageResult(it.page, it.data)
        }
        // Each operation code is acted on by only one memberType, so a DYNAMIC and a MEMBER
        // fragment sharing the view model change the counters once per event. For example, code 1
        // in a MEMBER fragment adds 1 to roleState, subtracts 1 from memberCountState and removes
        // the row at the echoed position, while a DYNAMIC fragment ignores it. A null counter
        // stays null because of the safe calls.
        viewModel.adminOperation.observe(this) {
            when(it.operation){
                1->{
                    if(memberType == MEMBER){
                        viewModel.roleState.value = viewModel.roleState.value?.plus(1)
                        viewModel.memberCountState.value = viewModel.memberCountState.value?.minus(1)
                        memberAdapter?.remove(it.position)
                    }
                }
                2->{
                    if(memberType == DYNAMIC){
                        viewModel.roleState.value = viewModel.roleState.value?.minus(1)
                        viewModel.memberCountState.value =
                            viewModel.memberCountState.value?.plus(1)
                        memberAdapter?.remove(it.position)
                    }
                }
                3->{
                    if(memberType == DYNAMIC){
                        viewModel.roleState.value = viewModel.roleState.value?.minus(1)
                        memberAdapter?.remove(it.position)
                    }
                }
                4->{
                    if(memberType == MEMBER){
                        viewModel.memberCountState.value =
                            viewModel.memberCountState.value?.minus(1)
                        memberAdapter?.remove(it.position)
                    }
                }
            }
        }

        // There are three cases. A searchType equal to this fragment's type shows its search list,
        // SEARCH hides it again, and any other searchType is an operation on a search row. That
        // last case follows the same counter rules as adminOperation but removes the row through
        // removeSearchMember.
        viewModel.deleteOperation.observe(this) {
            if(it.searchType == memberType){
                searchActive = true
                //显示搜索结果
                binding.refreshLayout.isVisible = false
                binding.recyclerSearch.isVisible = true
                // Replaces the search adapter's whole contents with the new result list.
                searchAdapter?.setListWithState(it.searchList)
            }else if(it.searchType == SEARCH){
                searchActive = false
                binding.refreshLayout.isVisible = true
                binding.recyclerSearch.isVisible = false
            }else{
                when(it.operation){
                    1->{
                        if(memberType == MEMBER){
                            viewModel.roleState.value = viewModel.roleState.value?.plus(1)
                            viewModel.memberCountState.value = viewModel.memberCountState.value?.minus(1)
                            removeSearchMember(it.position)
                        }
                    }
                    2->{
                        if(memberType == DYNAMIC){
                            viewModel.roleState.value = viewModel.roleState.value?.minus(1)
                            viewModel.memberCountState.value =
                                viewModel.memberCountState.value?.plus(1)
                            removeSearchMember(it.position)
                        }
                    }
                    3->{
                        if(memberType == DYNAMIC){
                            viewModel.roleState.value = viewModel.roleState.value?.minus(1)
                            removeSearchMember(it.position)
                        }
                    }
                    4->{
                        if(memberType == MEMBER){
                            viewModel.memberCountState.value =
                                viewModel.memberCountState.value?.minus(1)
                            removeSearchMember(it.position)
                        }
                    }
                }
            }
        }

        // 下拉刷新重新加载，并立即自动刷新一次
        binding.refreshLayout.apply {
            // Every pull requests page 1, and autoRefresh fires this listener once so the first
            // page loads as soon as the view is set up.
            setOnRefreshListener { refreshMembers(it) }
            autoRefresh()
        }
    }

    /**
     * Opens DeleteMemberConfirmDialog with the member's nickname. inSearch and position are
     * captured when the dialog opens, and the dialog's boolean result is handed to deleteMember as
     * its checked flag.
     */
    private fun showNicknameDialog(
        targetUserId: String,
        nickname: String,
        inSearch: Boolean,
        position: Int
    ) {
        DeleteMemberConfirmDialog(requireActivity()).apply {
            setListener { confirmNickname(inSearch, targetUserId, position, it) }
            show(nickname)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks from any other adapter type are ignored, so getItem is only called on the two
        // member adapters.
        if (adapter !is GroupMemberInManagerAdapter) return
        val item = adapter.getItem(position)
        selectedMember = item
        selectedPosition = position
        MenuPickerView.showItemList(requireContext(), getMenuItemsFor(item), this)
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    override fun onSelected(index: Int, item: MenuItem) {
        // A menu choice made before any row was tapped does nothing.
        val member = selectedMember ?: return
        when (item.id) {
            1 -> {
                UserDetailActivity.start(requireContext(), member.userId)
            }

            2 -> {
                // Ids 2 and 3 make the identical call, so any difference between them must come
                // from the view model, not from this fragment.
                viewModel.adminOperation(memberType == DYNAMIC, searchActive, member.userId, selectedPosition)
            }

            3 -> {
                viewModel.adminOperation(memberType == DYNAMIC, searchActive, member.userId, selectedPosition)
            }

            4 -> {
                showNicknameDialog(member.userId, member.nickname, searchActive, selectedPosition)
            }

            5 -> {
                // The same dialog instance is updated for each later member.
                if (remarkDialog == null) remarkDialog =
                    GroupMemberJoinInfoDialog(requireActivity())
                remarkDialog?.updateMemberName(member.userId, member.nameInGroup)
            }
        }
    }

    private fun confirmNickname(
        inSearch: Boolean,
        targetUserId: String,
        position: Int,
        checked: Boolean
    ) {
        viewModel.deleteMember(memberType == DYNAMIC, inSearch, targetUserId, checked, position)
    }

    /**
     * The result depends on the pair of viewModel.memberRole and the tapped member's type. For
     * example, role 2 with type 2 gives profile and join details only, and any pair not listed,
     * such as role 1 with type 1, gives profile only.
     */
    private fun getMenuItemsFor(member: GroupMemberBean): List<MenuItem> {
        return when {
            viewModel.memberRole == 1 && member.type == 3 -> addAdminMenuItems
            viewModel.memberRole == 1 && member.type == 2 -> removeAdminMenuItems
            viewModel.memberRole == 2 && member.type == 3 -> memberMenuItems
            viewModel.memberRole == 2 && member.type == 2 -> adminMenuItems
            else -> profileMenuItems
        }
    }

    private fun loadMoreMembers(adapter: GroupMemberInManagerAdapter) {
        // The adapter's currentPage is passed as it is; this fragment does no page arithmetic.
        viewModel.refreshMembers(memberType == DYNAMIC, adapter.currentPage)
    }

    /**
     * The refreshLayout parameter is not used; the list observers call finishRefresh when data
     * arrives.
     */
    private fun refreshMembers(refreshLayout: RefreshLayout) {
        viewModel.refreshMembers(memberType == DYNAMIC, 1)
    }

    // 从搜索列表移除，并同步移除主列表中同一用户
    private fun removeSearchMember(index: Int) {
        // The user id is read before the row is removed, because afterwards the index points at a
        // different row. An empty id skips the main-list lookup, and if the user is not loaded in
        // the main list, only the search row goes.
        val userId = searchAdapter?.getItem(index)?.userId.orEmpty()
        searchAdapter?.remove(index)
        if (userId.isNotEmpty()) {
            memberAdapter?.data?.firstOrNull { it.userId == userId }?.let { memberAdapter?.remove(it) }
        }
    }

    companion object {
        /**
         * DYNAMIC and MEMBER serve both as memberType values and as deleteOperation searchType
         * values; SEARCH is used only as a searchType.
         */
        private const val MEMBER_TYPE = "group_member_manager_type"
        private const val DYNAMIC = 1
        private const val MEMBER = 2
        private const val SEARCH = 3

        /**
         * The type is stored in the arguments bundle, where initView reads it back.
         */
        fun newInstance(memberType: Int): GroupMemberManagerFragment {
            val args = Bundle().apply { putInt(MEMBER_TYPE, memberType) }
            return GroupMemberManagerFragment().apply { arguments = args }
        }
    }
}

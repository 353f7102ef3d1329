/*
 * Shows a family's members in a paged list, with a second list for search results, and handles a
 * tap in one of two ways set by the fragment arguments: it opens the member's profile, or it hands
 * the member back to the calling activity. initView reads the arguments and builds both adapters.
 * initEvent then wires clicks and observers and starts the first load; its safe calls skip any
 * adapter initView has not set. Role changes come back from the view model as a (userId, role,
 * position) triple and are applied to both lists. Which admin actions are offered depends on
 * comparing the member's role with the viewer's role.
 */
package family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.main.adapter.FamilyMembersAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyRoleType
import com.velrelin.lite.databinding.FragmentFamilyMembersBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.overlay.MenuPickerView
import app.picker2.BaseLoadingFragment
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.chatroom4.ChatRoomEnterUtil

class FamilyMembersFragment : BaseLoadingFragment<FragmentFamilyMembersBinding, FamilyMembersViewModel>() {

    companion object

    private var mainAdapter: FamilyMembersAdapter? = null
    private var searchAdapter: FamilyMembersAdapter? = null
    /**
     * 0 is browse mode, which opens profiles and handles avatar and room-state taps; any other
     * value returns the tapped member as the activity result.
     */
    private var selectMode = 0
    private var familyId = 0
    /**
     * The viewer's own role in the family, compared against each member's role in showMemberMenu;
     * above zero it also shows the room-state icon.
     */
    private var role = 0
    private var selectRequestCode = 0
    private val actionProfile = 1
    private val actionRemoveAdmin = 2
    private val actionAddAdmin = 3
    private val actionRemove = 4

    override fun initView(savedInstanceState: Bundle?) {
        selectMode = arguments?.getInt("is_select_member", 0) ?: 0
        familyId = arguments?.getInt("family_id", 0) ?: 0
        role = arguments?.getInt("role", 0) ?: 0
        selectRequestCode = arguments?.getInt("select_req_code", 0) ?: 0
        // The view model gets 1 only when selectMode is 2, otherwise 0.
        viewModel.setPageSize(if (selectMode == 2) 1 else 0)

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerDecoration(context, R.color.main_bg, 2, 1, DensityUtils.dpToPx(context, 15f)))
            mainAdapter = FamilyMembersAdapter(context).apply {
                setRoomStateVisible(role > 0)
                stateManager.setEnabled(true)
                // Load-more only fires on demand and then fetches the adapter's currentPage, so
                // paging follows the adapter's own counter.
                loadMoreModule.isAutoLoadMore = false
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.getMemberList(familyId, currentPage)
                }
            }
            adapter = mainAdapter
        }

        binding.recyclerSearch.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerDecoration(context, R.color.main_bg, 2, 1, DensityUtils.dpToPx(context, 15f)))
            searchAdapter = FamilyMembersAdapter(context).apply {
                setRoomStateVisible(role > 0)
                stateManager.setEnabled(true)
                // The search adapter has no load-more listener, so search shows only the page 1
                // results requested by the search box.
                loadMoreModule.isAutoLoadMore = false
            }
            adapter = searchAdapter
        }

        // An empty query shows the main list again and hides the search list; a non-empty query
        // requests page 1 filtered by the text, delivered through searchList.
        binding.search.onCompleteListener = {
            val isEmpty = TextUtils.isEmpty(it)
            binding.refreshLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.recyclerSearch.visibility = if (isEmpty) View.GONE else View.VISIBLE
            if (it != null && !TextUtils.isEmpty(it)) {
                viewModel.getMemberList(familyId, 1, it)
            }
        }
    }

    override fun initEvent() {
        mainAdapter?.setOnItemClickListener { _, _, position ->
            mainAdapter?.data?.get(position)?.let { onUserSelected(it) }
        }
        searchAdapter?.setOnItemClickListener { _, _, position ->
            searchAdapter?.data?.get(position)?.let { onUserSelected(it) }
        }
        // Avatar and room-state taps are only handled in browse mode; in select mode any tap on a
        // row just selects it.
        if (selectMode == 0) {
            mainAdapter?.setOnItemChildClickListener { _, view, position ->
                mainAdapter?.data?.get(position)?.let { onAvatarOrStateClick(it, view, position) }
            }
            searchAdapter?.setOnItemChildClickListener { _, view, position ->
                searchAdapter?.data?.get(position)?.let { onAvatarOrStateClick(it, view, position) }
            }
        }

        viewModel.searchList.observe(this) { searchAdapter?.handlePageData(it) }
        viewModel.memberList.observe(this) {
            // Ends the pull-to-refresh spinner before the page is handed to the adapter, so it
            // stops for every delivered page.
            binding.refreshLayout.finishRefresh()
            mainAdapter?.handlePageData(it)
        }
        viewModel.roleState.observe(this) {
            // The same change goes to both lists because the member may be shown in either; each
            // call checks its own list before touching it.
            applyMemberChange(mainAdapter, it)
            applyMemberChange(searchAdapter, it)
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.getMemberList(familyId) }
        // Triggers the refresh listener above, which loads the first page without the user pulling
        // down.
        binding.refreshLayout.autoRefresh()
    }

    private fun onAvatarOrStateClick(user: User, view: View, position: Int) {
        when (view.id) {
            // A member with an empty user_id gets no menu.
            R.id.avatar -> if (!TextUtils.isEmpty(user.user_id)) {
                showMemberMenu(user.uId, user.role, position, user.getNicknameOrRemark())
            }
            R.id.image_room_state -> {
                ChatRoomEnterUtil.goAfter(context, user.user_id, user.getRoom_id().toString(), this, viewModel.viewModelScope)
            }
        }
    }

    private fun onUserSelected(user: User) {
        activity?.let { activity ->
            if (selectMode == 0) {
                UserDetailActivity.launcher.launch(activity, user.uId)
            } else {
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("select_family_member", user)
                    // The request code passed in is echoed back so the caller can tell which
                    // request this result answers.
                    putExtra("select_req_code", selectRequestCode)
                })
                activity.finish()
            }
        }
    }

    // state triple is (userId, newRole, adapterPosition); role 0 removes, 1/2 update in place
    private fun applyMemberChange(adapter: FamilyMembersAdapter?, change: Triple<Int, Int, Int>) {
        val (uId, role, position) = change
        // The position must be in range and still hold the same uId, so a stale position from a
        // list that changed meanwhile is ignored; e.g. (42, 0, 3) removes row 3 only if row 3's
        // uId is 42.
        if (adapter != null && position < adapter.data.size && (adapter.data[position] as User).uId == uId) {
            when (role) {
                // Any role other than 0, 1 or 2 leaves the row untouched.
                0 -> adapter.remove(position)
                1, 2 -> {
                    (adapter.data[position] as User).role = role
                    // The header count is added because the adapter's notify positions include
                    // header rows, while data indices do not.
                    adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                }
            }
        }
    }

    private fun showMemberMenu(userId: Int, memRole: Int, position: Int, name: String) {
        // A member whose role is equal to or above the viewer's gets no management menu, only
        // their profile.
        if (memRole >= role) {
            UserDetailActivity.launcher.launch(requireContext(), userId)
            return
        }
        val list = arrayListOf(MenuItem(actionProfile, R.string.profile))
        when (memRole) {
            // Promoting a plain member is offered only to a viewer with the CREATOR role; demoting
            // an admin is offered to any viewer who outranks them.
            FamilyRoleType.MEMBER -> if (role == FamilyRoleType.CREATOR) list.add(MenuItem(actionAddAdmin, R.string.group_member_manager_add_admin))
            FamilyRoleType.ADMIN -> list.add(MenuItem(actionRemoveAdmin, R.string.group_member_manager_remove_admin))
        }
        list.add(MenuItem(actionRemove, R.string.remove))
        MenuPickerView.showItemList(context, list) { _, menu ->
            when (menu.id) {
                actionProfile -> UserDetailActivity.launcher.launch(requireContext(), userId)
                // Each management action asks for confirmation first, and passes the row position
                // so the resulting roleState triple can locate the row in applyMemberChange.
                actionRemoveAdmin -> ChatDialogs.showDefaultMessageDialog(context, StringFormatter.getString(R.string.family_confirm_member)) {
                    viewModel.removeAdmin(familyId, userId, position)
                }
                actionAddAdmin -> ChatDialogs.showDefaultMessageDialog(context, StringFormatter.getString(R.string.family_confirm_admin)) {
                    viewModel.setAsAdmin(familyId, userId, position)
                }
                actionRemove -> ChatDialogs.showDefaultMessageDialog(context, StringFormatter.getString(R.string.guild_remove_member_hint, name)) {
                    viewModel.removeMem(familyId, userId, position)
                }
            }
        }
    }
}

/*
 * Loads a group's member lists by page, changes member roles, removes members and looks up one
 * member, publishing each result through LiveData the fragments observe. Every request uses
 * groupId, so it must be set first. loadUserInfo fills memberInfo, which adminOperation and
 * deleteMember then act on, so a member must be loaded before either of them does anything.
 * refreshMembers feeds the two list LiveData fields and their running counts, while searchMembers
 * routes its results through deleteOperation. Requests run in viewModelScope, and errors go to
 * onError except the admin-limit code.
 */
package app.chatroom5

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.FamilyService
import api.getGroupMemberList
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import app.util.toIntId
import app.util.toUserId
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.GroupMemberOperation
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.flow.onEach

class GroupMemberManagerViewModel : BaseViewModel() {

    var memberRole = 0

    var searchKeyword = ""

    var groupId = ""

    /**
     * Running count of rows loaded on the admins' tab. refreshMembers resets it on page 1.
     */
    val roleState = MutableLiveData(0)

    /**
     * Running count of rows loaded on the members' tab, kept the same way as roleState.
     */
    val memberCountState = MutableLiveData(0)

    /**
     * 群员
     */
    val members = NullAllowedLiveData<DataListBean<GroupMemberBean>>()

    /**
     * 搜索群员
     */
    val searchedMembers = NullAllowedLiveData<DataListBean<GroupMemberBean>>()

    /**
     * 群员操作事件
     */
    val adminOperation = NullAllowedLiveData<GroupMemberOperation>()
    /**
     * Carries more than removals: search results, the search-cleared signal and role changes made
     * with isDelete set all arrive here, and observers tell them apart by the operation's fields.
     */
    val deleteOperation = NullAllowedLiveData<GroupMemberOperation>()

    val memberInfo = MutableLiveData<GroupMemberBean>()

    /**
     * refresh is the admins' tab (type 1) or the members' (2). The results go to that tab's
     * fragment through deleteOperation's searchType; an emptied box (search "") sends SEARCH (3),
     * which shows the list again.
     */
    fun searchMembers(refresh: Boolean, search: String, currentPage: Int) {
        val type = if (refresh) 1 else 2
        if (search.isEmpty()) {
            // No request is made for an empty query; only the cleared signal, at operation 0 and
            // position 0, is posted.
            deleteOperation.value = GroupMemberOperation(0, 0, 3)
            return
        }
        flowRequest(getGroupMemberList(groupId.toIntId(), currentPage, search, type), onError = {
            onError(it)
        }).onEach {
            // Results are mapped with toMember and tagged with the tab's type, so each page of
            // search results reaches only the tab that asked.
            deleteOperation.value = GroupMemberOperation(0, 0, type, it.map(this::toMember))
        }.launchIn(viewModelScope)
    }

    /**
     * refresh is the admins' tab: the owner and admins go to members, the other members to
     * searchedMembers, as the fragments read them. Each tab's count is that of its rows loaded.
     */
    fun refreshMembers(refresh: Boolean, currentPage: Int) {
        flowRequest(getGroupMemberList(groupId.toIntId(), currentPage, type = if (refresh) 1 else 2), onError = {
            onError(it)
        }).onEach {
            (if (refresh) members else searchedMembers).value = DataListBean(currentPage, it.map(this::toMember))
            val count = if (refresh) roleState else memberCountState
            // For example, page 1 with 20 rows sets 20, and page 2 with 15 rows then gives 35. A
            // null count is treated as 0.
            count.value = if (currentPage == 1) it.size else (count.value ?: 0) + it.size
        }.launchIn(viewModelScope)
    }

    /** A listed user as the rows and menus read it (type: 3 owner, 2 admin, 1 member). */
    private fun toMember(user: User) = GroupMemberBean().also {
        it.userId = user.user_id
        it.userNo = user.user_no
        it.sex = user.sex2
        it.nickname = user.nickname
        it.type = user.role
        it.avatar = user.avatar
        it.countryFlag = user.country_url
        it.charmValue = user.charm_value
        it.contributionValue = user.contribution_value
        it.sVip = user.svip
        it.vip = user.vip
        it.vipTime = user.vip_time
    }

    fun adminOperation(setAdmin: Boolean, isDelete: Boolean, target: String, position: Int) {
        // The target role is 2 for admin and 1 for a plain member. The request is skipped when the
        // loaded member already has that role, for example making a type-2 member admin again.
        val type = if (setAdmin) 2 else 1
        val bean = memberInfo.value

        if (bean == null || bean.type == type || TextUtils.isEmpty(groupId)) {
            return  // 不能重复设置
        }

        flowRequest(
            FamilyService.modifyGroupMember(groupId, bean.userId.toUserId(), type),
            onError = { e ->
                if (setAdmin && e.code == 585) {
                    // 执行群组上限管理员数
                    showToast(R.string.group_admin_limit_tips)
                } else {
                    onError(e)
                }
            }).onEach {
            // opType runs the other way from type: 1 means the member was made admin and 2 means
            // demoted. isDelete picks which LiveData delivers it, together with the row position.
            val opType = if (setAdmin) 1 else 2
            if (isDelete) {
                deleteOperation.value = GroupMemberOperation(opType, position)
            } else {
                adminOperation.value = GroupMemberOperation(opType, position)
            }
        }.launchIn(viewModelScope)
    }

    fun deleteMember(isAdmin: Boolean, isDelete: Boolean, target: String, isRemove: Boolean, position: Int) {
        // Requires a loaded member with a non-empty user id; otherwise only a toast is shown and
        // no request is sent.
        if (TextUtils.isEmpty(memberInfo.value?.userId)) {
            showToast(R.string.not_available)
            return
        }
        val userId = memberInfo.value?.userId.toUserId()
        groupId?.let { id ->
            flowRequest(FamilyService.kickOutGroupChat(id, userId), onError = {
                onError(it)
            }).onEach {
                // Success only shows a toast; no list or count LiveData changes here.
                showToast(R.string.action_success_tips)
            }.launchIn(viewModelScope)
        }
    }

    fun loadUserInfo(otherId: String) {
        groupId?.let { id ->
            flowRequest(
                FamilyService.getGroupMemberInfo(id, otherId.toUserId()),
                onError = {
                    onError(it)
                }).onEach {
                // adminOperation and deleteMember read this value, so this load must finish before
                // either can act on the member.
                memberInfo.value = it
            }.launchIn(viewModelScope)
        }
    }
}

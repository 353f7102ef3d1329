package app.chatroom5

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.FamilyService
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import app.util.toUserId
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.GroupMemberOperation
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.flow.onEach

class GroupMemberManagerViewModel : BaseViewModel() {

    var memberRole = 0

    var searchKeyword = ""

    var groupId = ""

    val roleState = MutableLiveData(0)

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
    val deleteOperation = NullAllowedLiveData<GroupMemberOperation>()

    val memberInfo = MutableLiveData<GroupMemberBean>()

    fun searchMembers(refresh: Boolean, search: String, currentPage: Int) {

    }

    fun refreshMembers(refresh: Boolean, currentPage: Int) {

    }

    fun adminOperation(setAdmin: Boolean, isDelete: Boolean, target: String, position: Int) {
        // Request type is 2 to set admin and 1 to revoke it.
        val type = if (setAdmin) 2 else 1
        val bean = memberInfo.value

        // Returns silently if no member info is loaded, the member already has the requested type,
        // or groupId is empty, so no duplicate change is sent.
        if (bean == null || bean.type == type || TextUtils.isEmpty(groupId)) {
            return  // 不能重复设置
        }

        // Error code 585 while setting admin shows the admin-limit tip. Every other error goes to
        // the generic handler.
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
            // The event code is the reverse of the request type: 1 after setting admin, 2 after
            // revoking.
            val opType = if (setAdmin) 1 else 2
            // isDelete routes the result to deleteOperation instead of adminOperation. The
            // position is passed through unchanged.
            if (isDelete) {
                deleteOperation.value = GroupMemberOperation(opType, position)
            } else {
                adminOperation.value = GroupMemberOperation(opType, position)
            }
        }.launchIn(viewModelScope)
    }

    fun deleteMember(isAdmin: Boolean, isDelete: Boolean, target: String, isRemove: Boolean, position: Int) {
        // A missing or empty user id shows the unavailable tip and sends no request.
        if (TextUtils.isEmpty(memberInfo.value?.userId)) {
            showToast(R.string.not_available)
            return
        }
        // The member comes from memberInfo at call time, not from the parameters.
        val userId = memberInfo.value?.userId.toUserId()
        groupId?.let { id ->
            flowRequest(FamilyService.kickOutGroupChat(id, userId), onError = {
                onError(it)
            }).onEach {
                showToast(R.string.action_success_tips)
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Fills memberInfo, which adminOperation and deleteMember both read, so this must complete
     * before either acts.
     */
    fun loadUserInfo(otherId: String) {
        groupId?.let { id ->
            flowRequest(
                FamilyService.getGroupMemberInfo(id, otherId.toUserId()),
                onError = {
                    onError(it)
                }).onEach {
                memberInfo.value = it
            }.launchIn(viewModelScope)
        }
    }
}

/*
 * Loads a group's members, turns each one except the current user (UserCache.id) into a
 * GroupMemberBean, and publishes them for the member screen. loadGroupMember pages through the
 * whole list into memberPageLiveData, tagging each result with its page number. searchGroupMember
 * puts the matches for a keyword into memberListLiveData. countLiveData becomes 1 when a search
 * result arrives and 0 when the keyword is cleared, so observers can tell which of the two lists
 * is current. Both requests run in viewModelScope and report failures through onError.
 */
package app.chatroom5

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.getGroupMemberList
import app.util2.AppUtils
import app.network.flowRequest
import app.network.launchFlow
import app.users.UserCache
import app.util.IdUtils
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GroupMemberViewModel : BaseViewModel() {
    val memberPageLiveData: MutableLiveData<DataListBean<GroupMemberBean>> by lazy { MutableLiveData<DataListBean<GroupMemberBean>>() }
    val memberListLiveData: MutableLiveData<List<GroupMemberBean>> by lazy { MutableLiveData<List<GroupMemberBean>>() }
    val countLiveData: MutableLiveData<Int?> by lazy { MutableLiveData<Int?>(0) }

    fun loadGroupMember(type: Int, groupId: String, isRefresh: Boolean) {
        // Each call creates a new list, fills it in the map step and posts it in onEach, so a page
        // holds only its own members and never those of earlier pages.
        val memberList: MutableList<GroupMemberBean> = java.util.ArrayList<GroupMemberBean>()
        // groupId arrives as a String and goes through IdUtils.parseId before the request.
        getGroupMemberList(groupId = IdUtils.parseId(groupId), page = type)
            .flowRequest { onError(it) }
            .map { value ->
                val list = value.filter { it.uId != UserCache.id }
                // mapTo appends the converted members to memberList in server order.
                list.mapTo(memberList) { member ->
                    GroupMemberBean().also {
                        it.userId = member.user_id
                        it.userNo = member.user_no
                        it.sex = member.sex2
                        it.nickname = member.nickname
                        it.type = member.role
                        it.avatar = member.avatar
                        it.countryFlag = member.country_url
                        it.charmValue = member.charm_value
                        it.contributionValue = member.contribution_value
                        it.sVip = member.svip
                        it.vipTime = member.getSVIP_time()
                        it.vip = member.vip
                        it.vipTime = member.vip_time
                    }
                }
                // the first page starts with an "@all" entry when requested
                if (isRefresh && type == 1) {
                    // The entry has only the marker conversationId and the localized label as
                    // groupCard, with no user fields, and goes in at index 0. For example, page 1
                    // with 20 other members posts 21 entries, with "@all" first.
                    val all = GroupMemberBean()
                    all.conversationId = "__kImSDK_MesssageAtALL__"
                    all.groupCard = AppUtils.getString(R.string.at_all)
                    memberList.add(0, all)
                }
            }
            .onEach {
                // A page with no other members still posts an empty list under its page number.
                memberPageLiveData.value = DataListBean(type, memberList)
            }
            .launchFlow(viewModelScope)
    }

    /**
     * type is sent as the request's groupId; no page is passed here.
     */
    fun searchGroupMember(type: Int, key: String) {
        if (TextUtils.isEmpty(key)) {
            // 清空搜索结果
            countLiveData.setValue(0)
            // The request is skipped, and memberListLiveData keeps the last search result.
            return
        }
        getGroupMemberList(groupId = type, keyword = key)
            .flowRequest { onError(it) }
            .onEach { list ->
                val members: MutableList<GroupMemberBean> = ArrayList<GroupMemberBean>()
                // The current user is left out, as on the paged list.
                list.forEach { user ->
                    if (user.uId != UserCache.id) {
                        val bean = GroupMemberBean()
                        bean.userId = user.user_id
                        bean.userNo = user.user_no
                        bean.sex = user.sex2
                        bean.nickname = user.nickname
                        bean.type = user.role
                        bean.avatar = user.avatar
                        bean.countryFlag = user.country_url
                        bean.charmValue = user.charm_value
                        bean.contributionValue = user.contribution_value
                        bean.sVip = user.svip
                        bean.vipTime = user.getSVIP_time()
                        bean.vip = user.vip
                        bean.vipTime = user.vip_time
                        members.add(bean)
                    }
                }
                // The list is set before countLiveData switches to 1, so an observer of the count
                // already finds the new results.
                memberListLiveData.setValue(members)
                countLiveData.setValue(1)
            }
            .launchFlow(viewModelScope)
    }
}

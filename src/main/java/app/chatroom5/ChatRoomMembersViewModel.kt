package app.chatroom5

import androidx.lifecycle.viewModelScope
import api.FamilyService
import app.api.FamilyApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import app.util.toIntId
import app.util2.GsonUtils2
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.lorvofen.liaoba.bean.group.AVChatRoomOnlineDetailBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.onEach
import request.RequestParams

class ChatRoomMembersViewModel : BaseViewModel() {
    /**
     * Starts at 0 while the loaders default to page 1; only setPageIndex changes it.
     */
    private var pageIndex: Int = 0
    /**
     * Nullable because setKeyword accepts null. The loaders take their own non-null keyword
     * argument instead.
     */
    private var keyword: String? = ""


    /**
     * Paged results and flat member lists are held in separate holders, so each must be updated on
     * its own.
     */
    private val onlineMembers = NullAllowedLiveData<PageData<ChatRoomOnlineMember>>()
    private val onlineMemberList = NullAllowedLiveData<List<ChatRoomOnlineMember>>()
    private val blackMembers = NullAllowedLiveData<PageData<AVChatRoomBlackMemBean>>()
    private val blackMemberList = NullAllowedLiveData<List<AVChatRoomBlackMemBean>>()
    /**
     * Same shape as muteMember's (type, userId, isMute) arguments: Int, String, Boolean.
     */
    private val kickResult = NullAllowedLiveData<Triple<Int, String, Boolean>>()
    private val muteResult = NullAllowedLiveData<Triple<Int, String, Boolean>>()
    private val memberDetail = NullAllowedLiveData<AVChatRoomOnlineDetailBean>()


    /**
     * pageIndex 0 loads the room's users and 1 its admins. A page goes to onlineMembers; a search
     * (keyword set) to onlineMemberList.
     */
    fun loadOnlineMembers(page: Int = 1, keyword: String = "") {
        // Failures of a page are not reported here; onlineMembers keeps its last value.
        membersRequest("online_members", page, keyword, "type" to pageIndex)
            .flowRequest { if (keyword.isNotEmpty()) onError(it) }
            .onEach {
                val members: List<ChatRoomOnlineMember> = gson.fromJson(it, object : TypeToken<List<ChatRoomOnlineMember>>() {}.type)
                members.forEach { m ->
                    m.wealthLevel = LevelHelper.getWealthIndex(m.contribution_value)
                    m.charmLevel = LevelHelper.getCharmIndex(m.charm_value)
                    m.activeLevel = LevelHelper.getActiveIndex(m.active_value)
                }
                if (keyword.isEmpty()) onlineMembers.value = PageData(page, members) else onlineMemberList.value = members
            }.logErrors(viewModelScope)
    }

    /** The room's mute list: a page goes to blackMembers, a search to blackMemberList. */
    fun loadBlackMembers(page: Int = 1, keyword: String = "") {
        membersRequest("black_members", page, keyword)
            .flowRequest { if (keyword.isNotEmpty()) onError(it) }
            .onEach {
                val members: List<AVChatRoomBlackMemBean> = gson.fromJson(it, object : TypeToken<List<AVChatRoomBlackMemBean>>() {}.type)
                if (keyword.isEmpty()) blackMembers.value = PageData(page, members) else blackMemberList.value = members
            }.logErrors(viewModelScope)
    }

    /** Takes the admin role from the member; type is the row's position, handed back with the result. */
    fun muteMember(type: Int, userId: String, isMute: Boolean) {
        FamilyService.modifyGroupMember(keyword ?: "", userId.toIntId(), 1)
            .flowRequest { onError(it) }
            .onEach { muteResult.value = Triple(type, userId, isMute) }
            .logErrors(viewModelScope)
    }

    /** Lifts the member's mute; type is the row's position, handed back with the result. */
    fun kickMember(type: Int, bean: AVChatRoomBlackMemBean, isBlack: Boolean) {
        FamilyService.muteGroupMembers(keyword ?: "", listOf(bean.user_id.toIntId()), 0)
            .flowRequest { onError(it) }
            .onEach { kickResult.value = Triple(type, bean.user_id, isBlack) }
            .logErrors(viewModelScope)
    }

    private val gson = GsonUtils2.createGson()

    // The keyword property holds the room's group id; the keyword argument is the search text.
    private fun membersRequest(operate: String, page: Int, search: String, vararg params: Pair<String, Any>) = HttpUtils.getNewInstance()
        .build(FamilyApi::class.java).familyActionW(
            params.fold(RequestParams().put("op", "arena").put("operate", operate).put("tencent_group_id", keyword)
                .put("page", page).put("search", search)) { r, p -> r.put(p.first, p.second) }.build()
        )

    fun refreshMembers(page: Int = 1, keyword: String = "") {}

    fun getOnlineMembers() = onlineMembers

    fun getOnlineMemberList() = onlineMemberList

    fun getMuteResult() = muteResult

    fun getKickResult() = kickResult

    fun getPageIndex() = pageIndex

    fun getBlackMembers() = blackMembers

    fun getBlackMemberList() = blackMemberList

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }


    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

}

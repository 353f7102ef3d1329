/*
 * Holds the state of a group chat screen and runs the server and IM calls around it. selectedGroup
 * is the hub: getSimpleGroupData fills it, and most other methods read its groupId or id first and
 * do nothing when it is null. The network and IM calls return flows. Their errors go to
 * onApiError, and their success updates a LiveData or shows a toast; logErrors collects them with
 * viewModelScope. registerListeners attaches an IM group listener and an EventBus subscriber,
 * which keep memberCount, the group's groupType and chatLimit current, and onCleared detaches
 * both. The read state of announcements is stored as a JSON list of "groupId&time" strings under
 * one preference key.
 */
package app.chatroom5

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.FamilyService
import api.LiaobaApi
import chat.ChatViewModel
import app.util.toIntId
import app.livedata.NullAllowedLiveData
import app.network.logErrors
import app.network.onApiError
import app.util2.AppUtils
import app.util2.GsonUtils2
import app.users.LevelHelper
import app.users.UserCache
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.bean.GroupSimpleMember
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.ChatLimitEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GroupChatViewModel : ChatViewModel() {

    val memberCount: MutableLiveData<Int> = MutableLiveData()

    //群组信息
    val selectedGroup = NullAllowedLiveData<GroupBean>()

    //是否已退出群组
    val leftGroup = MutableLiveData<Boolean>(false)

    //用户信息
    val userInfo = NullAllowedLiveData<GroupMemberBean>()


    val chatRoomUser = NullAllowedLiveData<ChatRoomUser>()

    //指定群成员
    val selectedMember = MutableLiveData<GroupMemberBean>()

    /**
     * Starts false. followUser sends the opposite of this value as the requested state and flips
     * it only after the server succeeds.
     */
    val followStatus = MutableLiveData<Boolean>(false)

    /**
     * Set by muteOperation after a successful call: true when the call muted (timeStamp > 0),
     * false when it unmuted.
     */
    val muteEvent = NullAllowedLiveData<Boolean>()

    companion object {
        // Lives in the companion object, so every GroupChatViewModel shares this one instance and
        // it outlives any single ViewModel.
        val cache: NullAllowedLiveData<String> = NullAllowedLiveData()
    }

    /**
     * Builds the current user's member record from UserCache, stored preferences and the level
     * helpers, then serializes it with Gson. role and family_name come from selectedGroup and fall
     * back to 0 and an empty string when no group is loaded.
     */
    fun getSelfMemberJson(): String {
        var user = GroupSimpleMember()
        user.avatar = UserCache.getAvatar()
        user.role = selectedGroup.value?.groupType ?: 0
        user.family_name = selectedGroup.value?.name ?: ""
        user.user_id = UserCache.getId()
        user.user_no = UserCache.getUserNo()
        user.country = AppUtils.getString("user_country_flag", "")
        user.sex = UserCache.getSex()
        user.wealth = AppUtils.getWealthLevel()
        user.charm = AppUtils.getCharmLevel()
        user.active = AppUtils.getActiveLevel()
        user.vip = LevelHelper.getNobleLevel()
        user.s_vip = LevelHelper.getSvipLevel()
        return GsonUtils2.createGson().toJson(user)
    }

    /**
     * An empty id gets a toast before any request. Otherwise the server's group is patched with
     * avatar and receive option from the IM SDK and then published to selectedGroup.
     */
    fun getSimpleGroupData(groupId: String) {
        if (TextUtils.isEmpty(groupId)) {
            showToast(com.velrelin.lite.R.string.not_available)
            return
        }
        val getData = FamilyService.getSimpleGroupInfo(groupId).onApiError {
            onError(it)
        }
        // The IM lookup is passed to viewModelScope through logErrors and is not awaited, so map
        // returns the group at once. faceUrl and muteGroup are written onto that same object
        // whenever the lookup finishes, and those writes do not themselves emit a new
        // selectedGroup value.
        getData.map { group ->
            //同步IM群组的头像和免打扰状态
            TIMManager.instance.getGroupInfo(groupId).onEach {
                // Copies only when the IM result has the same group id. muteGroup becomes true
                // exactly when recvOpt is 2.
                if (TextUtils.equals(group.groupId, it.groupID)) {
                    group.groupAvatar = it.faceUrl
                    group.muteGroup = it.recvOpt == 2
                }
            }.logErrors(viewModelScope)
            group
        }.onEach {
            selectedGroup.value = it
        }.logErrors(viewModelScope)
    }

    /**
     * Does nothing when no group is loaded or its groupId is empty. otherId goes through toIntId
     * before the request, and the result replaces selectedMember.
     */
    fun loadUserInfo(otherId: String) {
        selectedGroup.value?.let {
            if (TextUtils.isEmpty(it.groupId)) {
                return@let
            }
            FamilyService.getGroupMemberInfo(it.groupId, otherId.toIntId()).onApiError {
                onError(it)
            }.onEach {
                selectedMember.setValue(it)
            }.logErrors(viewModelScope)
        }
    }

    /**
     * Passed to the IM SDK by registerListeners. It is nullable so onCleared can drop the
     * reference after unregistering it.
     */
    private var groupListener: V2TIMGroupListener? = object : V2TIMGroupListener() {
        // Looks for the current user (AppUtils.getId() passed through toChatUserId) in the granted
        // list. On a match for the loaded group, it sets groupType to 2 in place and returns from
        // the whole callback. The group id check sits inside the loop, so a different group id
        // matches nothing.
        override fun onGrantAdministrator(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            selectedGroup.value?.let { group ->
                memberList?.forEach { member ->
                    if (group.groupId == groupID) {
                        if (member.userID == TIMManager.instance.toChatUserId(AppUtils.getId())) {
                            group.groupType = 2
                            return
                        }
                    }
                }
            }
        }

        // Nothing changes until memberCount holds a value. The update runs on the main thread, so
        // the SDK may call this from any thread. Example: 10 members and 3 entering gives 13.
        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            selectedGroup.value?.let {
                if (it.groupId == groupID) {
                    memberList?.let { list ->
                        viewModelScope.launch {
                            memberCount.value?.let { t ->
                                memberCount.value = t + list.size
                            }
                        }
                    }
                }
            }
        }

        // Mirrors onMemberEnter but subtracts, with the same guards: the group must match, the
        // list must be non-null and a count must already exist. Example: 13 members with 2 kicked
        // gives 11.
        override fun onMemberKicked(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            selectedGroup.value?.let {
                if (it.groupId == groupID) {
                    memberList?.let { list ->
                        viewModelScope.launch {
                            memberCount.value?.let { t ->
                                memberCount.value = t - list.size
                            }
                        }
                    }
                }
            }
        }

        // Matches the same way as onGrantAdministrator, but sets groupType to 3 when the current
        // user is in the revoked list.
        override fun onRevokeAdministrator(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            selectedGroup.value?.let { group ->
                memberList?.forEach { member ->
                    if (group.groupId == groupID) {
                        if (member.userID == TIMManager.instance.toChatUserId(AppUtils.getId())) {
                            group.groupType = 3
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run before group events or ChatLimitEvent reach this object. The EventBus registration
     * is guarded by isRegistered, because EventBus throws when the same subscriber registers
     * twice.
     */
    fun registerListeners() {
        V2TIMManager.getInstance().addGroupListener(groupListener)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Sends one gather message to each id and compares each emitted count with the list size.
     * Loading clears and a success toast shows only on equality; for example, 3 ids need an
     * emitted 3. An error clears loading without a toast.
     */
    fun inviteUsers(inviteUserIds: List<String>) {
        selectedGroup.value?.let {
            isLoading().value = true
            val message = TIMManager.instance.createGuildGatherMessage(
                1,
                it.id,
                it.name,
                it.groupAvatar
            )
            val sendMessage = TIMManager.instance.sendCustomMessage(
                inviteUserIds, message
            )
            sendMessage.onApiError {
                isLoading().value = false
            }.onEach { count ->
                //全部发送完成
                if (inviteUserIds.size == count) {
                    isLoading().value = false
                    showToast(com.velrelin.lite.R.string.action_success_tips)
                }
            }.logErrors(viewModelScope)
        }
    }

    /**
     * Requests removal from the loaded group. On success, leftGroup turns true so the screen can
     * react. With no group or groupId, nothing is sent.
     */
    fun leaveGroup() {
        selectedGroup.value?.groupId?.let {
            FamilyService.deleteGroupMember(it)
                .onApiError { e -> onError(e) }
                .onEach {
                    leftGroup.value = true
                    showToast(com.velrelin.lite.R.string.action_success_tips)
                }
                .logErrors(viewModelScope)
        }
    }

    /**
     * A timeStamp above 0 mutes and 0 or less unmutes, as isMute and muteEvent both become
     * timeStamp > 0. It needs a selected member and a non-empty group id. The later non-null
     * assertion holds because TextUtils.isEmpty treats null as empty.
     */
    fun muteOperation(timeStamp: Long) {
        val selectedMemberItem = selectedMember.value
        selectedMemberItem?.let {
            val groupId = selectedGroup.value?.groupId
            if (TextUtils.isEmpty(groupId)) {
                return@let
            }

            val ids = listOf(it.userId.toIntId())
            FamilyService.muteGroupMembers(groupId!!, ids, timeStamp).onApiError { e ->
                onError(e)
            }.onEach {
                //成功
                selectedMember.getValue()?.isMute = timeStamp > 0
                muteEvent.value = timeStamp > 0
                showToast(com.velrelin.lite.R.string.action_success_tips)
            }.logErrors(viewModelScope)
        }
    }

    /**
     * Error code 467 gets its own string toast, and every other error goes to onError. Success has
     * no side effect, so onEach is empty.
     */
    fun recallMessage(msgId: Long) {
        val group = selectedGroup.value
        group?.let {
            FamilyService.recallGroupMessage(it.groupId, msgId)
                .onApiError { e ->
                    if (e.code == 467) {
                        showToast(AppUtils.getString(com.velrelin.lite.R.string.group_recall_message_limit))
                    } else {
                        onError(e)
                    }
                }
                .onEach { }
                .logErrors(viewModelScope)
        }
    }

    /**
     * Uses postValue, so loading changes are queued to the main thread. The share message carries
     * id, groupId and groupNo, while the invite message carries only id. It finishes like
     * inviteUsers: loading clears and a toast shows once the count equals toIds.size.
     */
    fun shareC2C(toIds: List<String>) {
        selectedGroup.value?.let {
            isLoading().postValue(true)
            val message = GroupShareMessage(
                1,
                it.id,
                it.groupId,
                it.groupNo,
                it.name,
                it.groupAvatar
            )
            val sendMessage = TIMManager.instance.sendCustomMessage(
                toIds,
                message
            )
            sendMessage.onApiError {
                isLoading().postValue(false)
            }.onEach { count ->
                //全部发送完成
                if (count == toIds.size) {
                    isLoading().postValue(false)
                    showToast(com.velrelin.lite.R.string.action_success_tips)
                }
            }.logErrors(viewModelScope)
        }
    }

    /**
     * Works like shareC2C but sends to groups through sendGroupCustomMessage. Its error path also
     * reports through onError after clearing loading.
     */
    fun shareGroup(toIds: List<GroupBean>) {
        selectedGroup.value?.let {
            isLoading().postValue(true)
            val message = GroupShareMessage(
                1,
                it.id,
                it.groupId,
                it.groupNo,
                it.name,
                it.groupAvatar
            )
            val sendMessage = TIMManager.instance.sendGroupCustomMessage(
                toIds,
                message
            )
            sendMessage.onApiError {
                isLoading().postValue(false)
                onError(it)
            }.onEach { count ->
                //全部发送完成
                if (count == toIds.size) {
                    isLoading().postValue(false)
                    showToast(com.velrelin.lite.R.string.action_success_tips)
                }
            }.logErrors(viewModelScope)
        }
    }

    /**
     * 公告发布时间是否在一天内
     */
    fun isRecentAnnouncement(): Boolean {
        selectedGroup.value?.let {
            val groupId = it.groupId
            val announcementTime = it.announcementTime
            // A loaded group with an empty groupId counts as not recent. No loaded group at all
            // returns false through the elvis at the end.
            if (groupId.isEmpty()) {
                return false
            }
            // The limit is 24*60*60 = 86400 in the units LevelHelper.getCurrentTime() returns. An
            // announcement 3600 units old gives true. A time in the future gives a negative
            // difference and also true.
            val timeMinute = LevelHelper.getCurrentTime() - announcementTime
            return if (timeMinute <= 24 * 60 * 60) true else false
        } ?: return false
    }

    /**
     * Appends a "groupId&announcementTime" record to the stored JSON list; for example, group "g1"
     * with time 1700 adds "g1&1700". Existing entries are not checked, so repeated calls store the
     * same record again.
     */
    fun saveAnnouncementRead() {
        selectedGroup.value?.groupId?.let { groupId ->
            selectedGroup.value?.let {
                val record = "${groupId}&${it.announcementTime}"
                val cache = AppUtils.getString("group_announcement_list", "[]")
                val lastReadData: MutableList<String> = try {
                    val ds: MutableList<String> =
                        GsonUtils2.createGson().fromJson(cache, object : TypeToken<MutableList<String>>() {}.type)
                    ds
                } catch (e: JSONException) {
                    mutableListOf()
                }
                lastReadData.add(record)
                AppUtils.putString("group_announcement_list", GsonUtils2.createGson().toJson(lastReadData))
            }
        }
    }

    /**
     * Returns true when a positive announcementTime exists and its record is missing from the
     * stored list. A stored list that fails to parse also counts as unread. It builds the record
     * the same way as saveAnnouncementRead, so a new announcement time for the same group shows as
     * unread again.
     */
    fun hasUnreadAnnouncement(): Boolean {
        return selectedGroup.value?.let {
            val groupId = it.groupId
            val announcementTime = it.announcementTime
            if (announcementTime <= 0) return false //无公告
            val record = "${groupId}&${announcementTime}"
            val cache = AppUtils.getString("group_announcement_list", "[]")
            val lastReadData: MutableList<String> = try {
                val ds: MutableList<String> =
                    GsonUtils2.createGson().fromJson(cache, object : TypeToken<MutableList<String>>() {}.type)
                ds
            } catch (e: Exception) {
                return true
            }

            lastReadData.forEach { read ->
                if (read == record) {
                    return false
                }
            }
            true
        } ?: false
    }

    /**
     * An empty member id stops with a toast before any request. Error code 585 shows the
     * friend_add_limit_to_me string, and other errors show the server's msg directly.
     */
    fun addFriendRequest(reason: String) {
        if (TextUtils.isEmpty(selectedMember.value?.userId)) {
            showToast(com.velrelin.lite.R.string.not_available)
            return
        }
        val userId = selectedMember.value?.userId.toIntId()
        LiaobaApi.applyBuddy(userId, reason).onApiError {
            showToast(
                when (it.code) {
                    585 -> AppUtils.getString(com.velrelin.lite.R.string.friend_add_limit_to_me)
                    else -> it.msg
                }
            )
        }.onEach {
            showToast(com.velrelin.lite.R.string.friend_request_success_hint)
        }.logErrors(viewModelScope)
    }

    /**
     * Requests the opposite of the current followStatus; for example, false sends true.
     * followStatus flips only when the call succeeds, so a failed call leaves the button state
     * unchanged.
     */
    fun followUser() {
        if (TextUtils.isEmpty(selectedMember.value?.userId)) {
            showToast(com.velrelin.lite.R.string.not_available)
            return
        }
        val userId = selectedMember.value?.userId.toIntId()
        followStatus.value?.let { follow ->
            LiaobaApi.follow(userId, !follow).onApiError {
                onError(it)
            }.onEach {
                //成功
                followStatus.value = !follow
            }.logErrors(viewModelScope)
        }
    }

    /**
     * Kicks the selected member out of the loaded group and toasts on success. An empty member id
     * stops with a toast, and a null groupId sends nothing.
     */
    fun deleteMember(isRemove: Boolean) {
        if (TextUtils.isEmpty(selectedMember.value?.userId)) {
            showToast(com.velrelin.lite.R.string.not_available)
            return
        }
        val userId = selectedMember.value?.userId.toIntId()
        val groupId = selectedGroup.value?.groupId
        groupId?.let {
            FamilyService.kickOutGroupChat(groupId, userId).onApiError { e ->
                onError(e)
            }.onEach {
                showToast(com.velrelin.lite.R.string.action_success_tips)
            }.logErrors(viewModelScope)
        }
    }

    /**
     * isSet maps to type 2, otherwise type 1. When the member already has that type, nothing is
     * sent. Code 585 while setting shows the group_admin_limit_tips toast, and other errors go to
     * onError. Success leaves selectedMember and its type unchanged.
     */
    fun adminOperation(isSet: Boolean) {

        val status = if (isSet) 2 else 1
        selectedMember.value?.let {
            if (it.type == status) return@let
            val groupId = selectedGroup.value?.groupId
            if (groupId == null) {
                return@let
            }
            val userId = it.userId.toIntId()
            FamilyService.modifyGroupMember(groupId, userId, status).onApiError { e ->
                if (isSet && e.code == 585) {
                    showToast(com.velrelin.lite.R.string.group_admin_limit_tips)
                } else {
                    onError(e)
                }
            }.onEach {
                //成功
            }.logErrors(viewModelScope)
        }
    }




    suspend fun waitSimpleMember(msg: TUIMessageBean): GroupSimpleMember? {
        // A cache hit resumes at once. Otherwise a non-empty fetch result returns the first
        // entry, and a failed or empty fetch returns null.
        return suspendCoroutine<GroupSimpleMember?> { continuation ->

            val oldMember = FamilyService.memberCacheMap()[msg.sender]
            // The cache is keyed by the message's sender id. The fallback fetch asks the server
            // for just that sender within the message's group.
            if (oldMember != null) {
                continuation.resume(oldMember)
            } else {
                FamilyService.getSimpleMemberList(msg.groupId, listOf(msg.sender.toIntId()))
                    .onApiError { continuation.resume(null) }
                    .onEach {
                        if (it.isNotEmpty()) {
                            continuation.resume(it[0])
                        } else {
                            continuation.resume(null)
                        }
                    }.logErrors(viewModelScope)
            }
        }
    }

    /**
     * Delivered on the main thread once registerListeners has registered this object. It compares
     * the event's groupId with the group's id field rather than its groupId. Only events of type 1
     * change chatLimit, in place on the loaded group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupChatChange(eventBus: ChatLimitEvent) {
        selectedGroup.value?.let {
            if (eventBus.groupId != it.id) {
                return
            }
            if (eventBus.type == 1) {
                it.chatLimit = eventBus.chatLimit
            }
        }

    }

    /**
     * Removes the IM listener before nulling the field, so the SDK no longer holds this ViewModel
     * after it is cleared. The EventBus unregister is guarded the same way as the registration.
     */
    override fun onCleared() {
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        groupListener = null
        super.onCleared()
    }
}

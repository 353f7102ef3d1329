/*
 * Backs a group settings screen: it holds the current group in groupInfo and exposes LiveData
 * flags that the UI observes. Each user action (editing the announcement, leaving, setting a
 * speaking limit, clearing messages, inviting, muting, sharing) becomes a FamilyService or
 * TIMManager flow collected on viewModelScope. groupInfo must be set before these actions run;
 * most of them read it and do nothing when it is null. Loading the group routes the service flow
 * through GroupInfoFlow, so each GroupBean also gets its IM avatar and mute setting. The instance
 * registers with the event bus on creation and unregisters in onCleared, so family edits posted
 * elsewhere update groupInfo while the screen lives.
 */
package app.chatroom5

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.FamilyService
import app.util.IdUtils
import app.network.flowRequest
import app.network.lifecycleScope
import app.users.EventBusHelper
import app.users.UserCache
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.event.FamilyInfoEditUIEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import model.ChatLimitEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupSettingViewModel : BaseViewModel() {
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val chatLimitState: MutableLiveData<Boolean> = MutableLiveData(false)
    val muteState: MutableLiveData<Boolean> = MutableLiveData(false)
    val shareState: MutableLiveData<Boolean> = MutableLiveData(false)
    val exitState: MutableLiveData<Boolean> = MutableLiveData(false)
    val groupInfo: MutableLiveData<GroupBean> = MutableLiveData()
    /**
     * Holds the editable announcement text; editAnnouncement compares it with the stored
     * announcement to decide whether anything needs sending.
     */
    val announcementState: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    init {
        EventBusHelper.register(this)
    }

    fun fetchGroupInfo() {
        // isEmpty covers both a null group and an empty groupId, so the !! on the next line cannot
        // throw.
        if (TextUtils.isEmpty(groupInfo.value?.groupId)) {
            showToast(R.string.not_available)
            return
        }

        val request = FamilyService.setGroupInfo(groupInfo.value?.groupId!!).flowRequest(onError = { onError(it) })
        // The wrapper starts the IM lookup for each bean before onEach stores it, and copying the
        // announcement means editing starts from the server value.
        GroupInfoFlow(request, this).onEach { g ->
            groupInfo.value = g
            announcementState.value = g.announcement
        }.lifecycleScope(viewModelScope)
    }


    private fun setInviteMode(mode: String) {
    }

    fun editAnnouncement() {
        groupInfo.value?.let { g ->
            val content = announcementState.value ?: ""
            // Unchanged text sends no request.
            if (g.announcement == content) {
                return@let
            }
            // Kept so that a failed update puts the text field back to the last saved
            // announcement.
            val old = g.announcement
            FamilyService.updateGroupContent(g.groupId, content)
                .flowRequest(onLoading = { setLoading(it) }, onError = { announcementState.value = old })
                .onEach {
                    // The bean is changed in place, so groupInfo observers are not notified; only
                    // announcementState emits.
                    groupInfo.value?.announcement = content
                    announcementState.value = content
                }.lifecycleScope(viewModelScope)

        }
    }


    /**
     * If the group's converted id equals the cached family id, the user leaves the family;
     * otherwise deleteGroupMember is called with the IM groupId.
     */
    fun exitGroup(uid: String, exist: Boolean) {
        groupInfo.value?.let { g ->
            (if (IdUtils.toId(g.id) == UserCache.familyId)
                FamilyService.leaveFamily(IdUtils.toId(g.id))
            else FamilyService.deleteGroupMember(g.groupId))
                .flowRequest(onError = { e -> onError(e) })
                .onEach {
                    exitState.value = true
                    showToast(R.string.action_success_tips)
                }.lifecycleScope(viewModelScope)
        }
    }


    /**
     * Wraps the source so that every collection passes its values through GroupInfoCollector,
     * which makes the enrichment happen per emission.
     */
    class GroupInfoFlow(
        private val source: Flow<GroupBean>,
        private val viewModel: GroupSettingViewModel
    ) : Flow<GroupBean> {
        override suspend fun collect(collector: FlowCollector<GroupBean>) {
            source.collect(GroupInfoCollector(collector, viewModel))
        }
    }

    class GroupInfoCollector(
        private val downstream: FlowCollector<GroupBean>,
        private val viewModel: GroupSettingViewModel
    ) : FlowCollector<GroupBean> {
        /**
         * The IM lookup is launched on viewModelScope without waiting, and value goes downstream
         * at once, so the avatar and mute fields are written into the same object later, after
         * groupInfo already holds it. The lookup uses the groupId of the bean currently in
         * groupInfo, and the groupID check drops any reply for another group.
         */
        override suspend fun emit(value: GroupBean) {
            viewModel.groupInfo.value?.groupId?.let {
                TIMManager.getInstance().getGroupInfo(it).onEach { g ->
                    if (TextUtils.equals(value.groupId, g.groupID)) {
                        value.groupAvatar = g.faceUrl
                        // Only recvOpt equal to 2 counts as muted; any other option sets muteGroup
                        // to false, and muteState is updated to match.
                        value.muteGroup = g.recvOpt == 2
                        viewModel.muteState.value = value.muteGroup
                    }
                }.lifecycleScope(viewModel.viewModelScope)
            }

            downstream.emit(value)
        }
    }
    fun observeSuccess(visibility: Int, visibility1: Int, success: (String) -> Unit) {
    }

    /**
     * Maps the switch to invite mode "1" when on and "3" when off; setGroupVerify uses "2" and "4"
     * in the same way.
     */
    fun setFriendVerify(exist: Boolean) {
        setInviteMode(if (exist) "1" else "3")
    }

    fun setGroupVerify(exist: Boolean) {
        setInviteMode(if (exist) "2" else "4")
    }

    fun groupChatLimit(limit: Int) {
        groupInfo.value?.groupId?.let { groupId ->
            FamilyService.setGroupSpeakType(groupId, limit)
                .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
                .onEach {
                    groupInfo.value?.chatLimit = limit
                    // Posts the new limit with the group id so that other subscribers can refresh
                    // their state.
                    groupInfo.value?.let { EventBusHelper.post(ChatLimitEvent(it.id, 1, limit)) }
                    showToast(R.string.action_success_tips)
                }.lifecycleScope(viewModelScope)
        }
    }

    fun groupMessageDelete() {
        groupInfo.value?.groupId?.let { groupId ->
            isLoading().postValue(true)
            TIMManager.getInstance().deleteGroupMessages(groupId)
                .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
                .onEach {
                    showToast(R.string.action_success_tips)
                    // Publishes the groupId on the shared GroupChatViewModel.cache, so observers
                    // there learn which group's messages were deleted.
                    GroupChatViewModel.cache.postValue(groupId)
                }.lifecycleScope(viewModelScope)
        }
    }

    fun inviterUser(users: List<String>) {
        val g = groupInfo.value ?: return
        isLoading().value = true
        TIMManager.getInstance().createGuildGatherMessage(1, g.id, g.name, g.groupAvatar).let { msg ->
            TIMManager.getInstance().sendCustomMessage(users, msg)
                .flowRequest(onError = { isLoading().value = false })
                .onEach { count ->
                    if (users.size == count) {
                        // The spinner is cleared only when the emitted count equals the number of
                        // recipients. For example, with 3 users an emitted count of 2 leaves it
                        // on; an error also clears it.
                        isLoading().value = false
                        showToast(R.string.action_success_tips)
                    }
                }.lifecycleScope(viewModelScope)

        }
    }

    fun muteGroupNotice(mute: Boolean) {
        groupInfo.value?.groupId?.let { groupId ->
            TIMManager.getInstance().setGroupMuted(groupId, mute)
                .flowRequest(onError = {
                    showToast(it.msg)
                    muteState.value = !mute
                })
                .onEach {
                    // it is the setting now in force, so both the bean and the flag follow it. On
                    // an error, the flag is set to !mute so that a bound toggle returns to its
                    // previous position.
                    groupInfo.value?.muteGroup = it
                    // it is the setting in force: the requested one, or the old one when the SDK
                    // refused.
                    muteState.value = it
                }.lifecycleScope(viewModelScope)
        }
    }

    fun shareC2C(ids: List<String>) {
        val g = groupInfo.value ?: return
        isLoading().postValue(true)
        TIMManager.getInstance().sendCustomMessage(ids, GroupShareMessage(1, g.id, g.groupId, g.groupNo, g.name, g.groupAvatar))
            .flowRequest(onError = { isLoading().postValue(false) })
            .onEach {
                // As with invites, success is shown only once every id has been counted; the
                // message is delivered through onErrorAction, using postValue.
                if (ids.size == it) {
                    isLoading().postValue(false)
                    onErrorAction.postValue(AppUtils.getStringRes(R.string.share_success))
                }
            }.lifecycleScope(viewModelScope)
    }

    fun shareGroup(ids: List<GroupBean>) {
        val g = groupInfo.value ?: return
        isLoading().postValue(true)

        TIMManager.getInstance().sendGroupCustomMessage(ids, GroupShareMessage(1, g.id, g.groupId, g.groupNo, g.name, g.groupAvatar))
            .flowRequest(onError = { isLoading().postValue(false) })
            .onEach {
                if (ids.size == it) {
                    isLoading().postValue(false)
                    showToast(R.string.share_success)
                }
            }.lifecycleScope(viewModelScope)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecEditFamilyInfoEvent(e: FamilyInfoEditUIEvent) {
        groupInfo.value?.let {
            // Applies only to the event for this group. Each empty field in the info triple keeps
            // its old name, introduction or avatar.
            if (IdUtils.toId(it.id) == e.groupId) {
                if (!TextUtils.isEmpty(e.info.first)) {
                    it.name = e.info.first
                }
                if (!TextUtils.isEmpty(e.info.second)) {
                    it.introduction = e.info.second
                }
                if (!TextUtils.isEmpty(e.info.third)) {
                    it.groupAvatar = e.info.third
                }

                // Assigning the same mutated object again is what notifies observers, since the
                // field edits alone do not.
                groupInfo.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Balances the registration in init so the bus stops delivering events to this cleared
        // instance.
        EventBusHelper.unregister(this)
    }
}

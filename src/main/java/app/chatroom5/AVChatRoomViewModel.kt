/*
 * Holds a group chat room's state as LiveData and sends the room's actions to the backend and the
 * Tencent IM SDK. refreshRoom fills role, chatLimitStatus and roomDetail, which buildUserJson
 * later reads, along with antiSpam, to describe the sender. Mute and anti-spam flags are set at
 * once and cleared later by a delayed coroutine kept in its own Job, so a newer call cancels the
 * older reset. Top messages queue in a bounded channel that only reach topMessage once
 * startTopMessagePolling has been called to drain it.
 */
package app.chatroom5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.FamilyService
import app.api.FamilyApi
import app.livedata.NullAllowedLiveData
import app.network.onApiError
import app.util.toIntId
import app.util2.GsonUtils2
import com.google.gson.JsonElement
import com.velrelin.libs.net.HttpUtils
import request.RequestParams
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.KvStorage
import chat.ChatViewModel
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.BuffBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class AVChatRoomViewModel: ChatViewModel() {
    /**
     * Every request parameter and storage key below is built from this id, so it must be set
     * before any of them run.
     */
    var groupId: String = ""

    val roomPage = NullAllowedLiveData<PageData<AVChatRoomDetailBean>>()
    val memberEvent = NullAllowedLiveData<GroupMemberBean>()
    val roomDetail = MutableLiveData<AVChatRoomDetailBean>()
    val groupMember = MutableLiveData<GroupMemberBean>()
    val skillRecords = MutableLiveData<List<SkillRecordBean>>()
    val chatRoomUser = NullAllowedLiveData<ChatRoomUser>()

    val userState = MutableLiveData<Int>(1)
    val role = MutableLiveData<Int>()

    val adminMuteState = MutableLiveData<BuffBean>()
    val muteState = MutableLiveData<BuffBean>()

    val memberTarget = NullAllowedLiveData<GroupMemberBean>()

    val lastTime = NullAllowedLiveData<Long>()

    /**
     * True while the window set by updateJokeStatus lasts; buildUserJson sends it as is_antic 1 or
     * 0.
     */
    private val antiSpam = MutableLiveData<Boolean>(false)

    val joinState = MutableLiveData<Int>(0)

    val shareCount = MutableLiveData<Int>()

    // The room's speak limit (1 to 4) as the room detail and the tips messages give it.
    val chatLimitStatus = MutableLiveData<Int>()
    val kickedOut = MutableLiveData<String>()

    /**
     * Reset job for adminMuteState; each updateAdminMuteStatus call cancels it before scheduling a
     * new one.
     */
    private var pendingJob: Job? = null
    private var muteJob: Job? = null
    private var jokeJob: Job? = null

    /**
     * Writes the current user's profile into the given object, changing it in place, and returns
     * its string form; role falls back to 3 and bubble_url to "" until refreshRoom has loaded the
     * room.
     */
    fun buildUserJson(jsonObject: JSONObject): String{
        jsonObject.put("role", role.value?: 3)
        jsonObject.put("sex", AppUtils.getSex())
        jsonObject.put("wealth", AppUtils.getWealthLevel())
        jsonObject.put("charm", AppUtils.getCharmLevel())
        jsonObject.put("active", AppUtils.getActiveLevel())
        jsonObject.put("s_vip", LevelHelper.getSvipLevel())
        jsonObject.put("vip", LevelHelper.getNobleLevel())
        jsonObject.put("family_name", AppUtils.getFamily())
        jsonObject.put("user_number", AppUtils.getUserNo())
        jsonObject.put("is_antic", if (antiSpam.value == true) 1 else 0)
        jsonObject.put("bubble_url", roomDetail.value?.bubbleUrl?:"")
        return jsonObject.toString()
    }

    fun onSpeakerChanged(index: Int) {}

    fun onSeatChanged(index: Int) {

    }

    /**
     * With 100 messages waiting, addTopMessage's send suspends in its own coroutine instead of
     * dropping the message.
     */
    private val topMessageChannel = Channel<AVChatRoomTopMessageBean>(100)
    val topMessage = NullAllowedLiveData<AVChatRoomTopMessageBean>()

    /**
     * Each call starts another receive loop, which ends when viewModelScope is cancelled or
     * onCleared cancels the channel; the 300 ms pause spaces out posts so observers can see each
     * message.
     */
    fun startTopMessagePolling() {
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                val msg = topMessageChannel.receive()
                topMessage.postValue(msg)
                delay(300)
            }
        }
    }

    /**
     * The member loaded here is the one setMemberMute acts on.
     */
    fun onUserSelected(userId: String) {
        FamilyService.getGroupMemberInfo(groupId, userId.toIntId()).onApiError { onError(it) }.onEach {
            groupMember.value = it
        }.logErrors(viewModelScope)
    }

    // Type 1 mutes the selected member for the given seconds, type 2 lifts the mute.
    fun setMemberMute(type: Int, time: Long = 0, onResult: () -> Unit = {}) {
        // Without a member chosen through onUserSelected the call does nothing and onResult is not
        // called.
        val member = groupMember.value ?: return
        // Any type other than 1 sends 0 seconds.
        FamilyService.muteGroupMembers(groupId, listOf(member.userId.toIntId()), if (type == 1) time else 0)
            .onApiError { onError(it) }.onEach { onResult() }.logErrors(viewModelScope)
    }


    fun onRoomClosed() {}

    fun onRoomOpened() {}

    /**
     * Loads a page of the room's older messages, from the message of seq timestamp down (the latest
     * page for 0), and hands it on oldest first.
     */
    fun loadChatMessages(timestamp: Long, callback: (List<TUIMessageBean>) -> Unit) {
        val option = V2TIMMessageListGetOption()
        option.setCount(20)
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG)
        option.setGroupID(groupId)
        // For 0 or a negative value no sequence is set, so the newest page of 20 is loaded.
        if (timestamp > 0) {
            option.setLastMsgSeq(timestamp)
        }
        V2TIMManager.getMessageManager().getHistoryMessageList(option, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                // Revoked and deleted messages are dropped, as the chat's own pages drop them.
                val messages = v2TIMMessages.orEmpty().filter {
                    it.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED && it.status != V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED
                }
                // The list is reversed before parsing, so callers receive it oldest first.
                callback(ChatMessageParser.parseMessageList(messages.reversed()))
            }

            override fun onError(code: Int, desc: String?) {
                // On failure the callback still runs once, with an empty list.
                callback(emptyList())
            }
        })
    }


    fun updateRoomState(state: Int, time: Long = 0, success: (Int) -> Unit = {}) {}

    fun shareToUsers(ids: List<String>, content: String) {}

    private var sendEnabled = true
    // Throttles sending and rejects long texts that repeat the stored prefix of the previous one.
    fun canSendText(text: String): Boolean {
        // A call within 2 s of the previous check is rejected here.
        if (!sendEnabled) {
            onErrorAction.postValue(AppUtils.getStringRes(R.string.server_error_code540))
            return false
        }
        val lastText = AppUtils.getString("group_limit_$groupId", "")
        // The 2 s window opens before the duplicate check, so a rejected duplicate also blocks the
        // next 2 s.
        sendEnabled = false
        viewModelScope.launch {
            delay(2000)
            sendEnabled = true
        }
        // Only texts over 50 characters are checked and stored, and a shorter text leaves the
        // stored prefix unchanged.
        if (text.length > 50) {
            val last = lastText?: ""
            // Example: a 100-character text stored its first 70 characters, so a later
            // 80-character text that contains those 70 is refused.
            if (last.isNotEmpty() && text.length >= last.length) {
                if (text.contains(last)) {
                    onErrorAction.postValue(AppUtils.getStringRes(R.string.can_not_send_duplicate_text))
                    return false
                }
            }
            // Integer division: a 51-character text stores 357 / 10 = 35 characters.
            val length = (text.length * 7) / 10
            AppUtils.putString("group_limit_$groupId", text.substring(0, length))
        }
        return true
    }

    fun checkMessage(msg: String, result: (Boolean) -> Unit) {}

    /**
     * Does nothing until roomDetail is loaded.
     */
    fun shareC2C(ids: List<String>) {
        roomDetail.value?.also {
            val message = GroupShareMessage(
                2,
                "",
                groupId,
                "",
                it.groupTitle ?: "",
                it.groupAvatar ?: ""
            )
            isLoading().value = true
            TIMManager.instance.sendCustomMessage(ids, message).flowRequest(
                onError = {
                    isLoading().value = false
                }
            ).onEach {
                // The flow emits a count, and loading ends with a toast only when that count
                // equals the number of ids; on error only the loading flag is cleared.
                if (it == ids.size) {
                    isLoading().value = false
                    showToast(R.string.share_success)
                }
            }.logErrors(viewModelScope)
        }
    }

    /**
     * A positive value such as 60 marks the admin mute and resets it to BuffBean() after 60 s. A
     * negative value marks it and cancels any reset, so it stays until the next call. Zero leaves
     * the state as it is but still schedules an immediate reset.
     */
    fun updateAdminMuteStatus(seconds: Long, value: Long) {
        if (seconds != 0L) {
            adminMuteState.value = BuffBean(true, value)
        }
        pendingJob?.cancel()
        if (seconds < 0) {
            return
        }
        pendingJob = viewModelScope.launch(Dispatchers.IO) {
            delay(seconds * 1000)
            adminMuteState.postValue(BuffBean())
        }
    }

    /**
     * For 0 or less, antiSpam becomes false and the reset job completes at once, because delay
     * returns immediately for non-positive times.
     */
    fun updateJokeStatus(seconds: Int) {
        if (seconds > 0) {
            antiSpam.value = true
        }
        antiSpam.value = seconds > 0
        jokeJob?.cancel()
        jokeJob = viewModelScope.launch(Dispatchers.IO) {
            delay(seconds * 1000L)
            antiSpam.postValue(false)
        }
    }

    /**
     * Example: 30 seconds marks the user muted and posts BuffBean(false) after 30 s; 0 or less
     * stores an unmuted state and resets it at once.
     */
    fun updateMuteStatus(seconds: Int, value: Long, user: String) {
        muteState.value = BuffBean(seconds > 0, value, user)
        muteJob?.cancel()
        muteJob = viewModelScope.launch(Dispatchers.IO) {
            delay(seconds * 1000L)
            muteState.postValue(BuffBean(false))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the channel ends the polling loop and any send still suspended in
        // addTopMessage.
        topMessageChannel.cancel()
    }

    fun addTopMessage(msg: AVChatRoomTopMessageBean) {
        viewModelScope.launch(Dispatchers.IO) {
            topMessageChannel.send(msg)
        }
    }

    fun setMuteAll(muted: Boolean) {}

    /**
     * With an empty introduction it returns false and stores nothing. Otherwise the first call
     * stores the group id under a per-group key with an expiry of 86400 and returns true, and
     * later calls return false while that entry is present.
     */
    fun shouldShowIntroduction(): Boolean {
        val groupIntroduce = roomDetail.value?.groupIntroduce
        if (groupIntroduce.isNullOrEmpty()) {
            return false
        }
        val key = "group_introduce_list_$groupId"
        val old = KvStorage.getInstance().getString(key, "")
        if (old.isEmpty()) {
            KvStorage.getInstance().putStringExpire(key, groupId, 24 * 60 * 60)
            return true
        } else{
            return false
        }
    }

    fun selectTarget(targetId: String) {
    }

    fun onRoomTimeChanged(time: Long) {
    }

    fun refreshRoom() {
        arenaRequest("room_detail").onApiError { onError(it) }.onEach {
            val detail = GsonUtils2.createGson().fromJson(it, AVChatRoomDetailBean::class.java)
            // role and chatLimitStatus are set before roomDetail, so observers of roomDetail read
            // the matching role and limit.
            role.value = detail.role
            chatLimitStatus.value = detail.chatLimit
            roomDetail.value = detail
        }.logErrors(viewModelScope)
    }

    fun sendBroadcast(text: String, success: (JsonElement) -> Unit) {
        arenaRequest("send_broadcast", "text" to text).onApiError { onError(it) }.onEach(success).logErrors(viewModelScope)
    }

    fun notifyAtUsers(ids: List<String>, text: String) {
        // API errors are ignored here rather than passed to onError.
        arenaRequest("at_notify", "user_ids" to JSONArray(ids), "text" to text).onApiError { }.logErrors(viewModelScope)
    }

    fun deleteMessage(seq: Long) {
        FamilyService.recallGroupMessage(groupId, seq).onApiError { onError(it) }.logErrors(viewModelScope)
    }

    fun kickOutMember(userId: String) {
        FamilyService.kickOutGroupChat(groupId, userId.toIntId()).onApiError { onError(it) }.onEach {
            showToast(R.string.action_success_tips)
        }.logErrors(viewModelScope)
    }

    /**
     * Every call sends op=arena, the operate name and tencent_group_id, then adds each pair in
     * order by folding it into the same RequestParams.
     */
    private fun arenaRequest(operate: String, vararg params: Pair<String, Any>) = HttpUtils.getNewInstance()
        .build(FamilyApi::class.java).familyActionW(
            params.fold(RequestParams().put("op", "arena").put("operate", operate).put("tencent_group_id", groupId)) { r, p -> r.put(p.first, p.second) }.build()
        )
}

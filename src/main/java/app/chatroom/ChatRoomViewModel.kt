/*
 * Backs the chat-room screen. Each public method sends one or a few chat-room, game or IM requests
 * and reports the outcome either through the nullable ChatRoomCallback or by posting to one of the
 * NullAllowedLiveData fields, which the screen reads through getters. Requests are built as flows,
 * given error handlers through request or launchRequest, and handed viewModelScope. Some state is
 * kept across calls: the member-list paging mode, the room-refresh retry counter and the image
 * upload queue. Some methods also read or write the ChatRoomManager singleton, such as the current
 * room and its upSeating flag. Results reach the screen only after setCallback has been called,
 * and onCleared drops the callback again.
 */
package app.chatroom

import app.analytics.AnalyticsManager
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import api.ApiChatRoomImpl
import api.GameApiService
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomImageBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.bean.RoomTaskInfoRsp
import com.stfalcon.chatkit.commons.models.AtUser
import app.util.IdUtils as NumberUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.NullAllowedLiveData
import app.chatroom3.ChatRoomManager
import app.network.launchRequest
import app.network.logErrors
import app.network.request
import pk.PkManager
import io.reactivex.disposables.Disposable
import app.chatroom4.ChatMessageBuilder2
import app.chatroom4.ChatRoomRequestUtils
import toast.ToastUtils
import app.users.UserCache
import app.util2.AppUtils
import app.util2.StringFormatter

class ChatRoomViewModel : BaseViewModel() {

    /**
     * Receives most results. Every use below is a safe call, so any result that arrives while this
     * is null (before setCallback, or after onCleared) is dropped.
     */
    internal var callback: ChatRoomCallback? = null

    // 刷新房间信息失败后的重试次数
    private var retryCount = 0

    /**
     * Page number of the last member-list request made in mode 2. Once loading switches to mode 1,
     * later pages are sent as page minus this value, so mode 1 starts again from its own page 1.
     */
    private var baseIndex = 0

    /**
     * True from the start of refreshRoomInfo until its result has reached the callback or its
     * request has failed. A retry sets it back to true.
     */
    @JvmField
    var refreshing = false

    // 当前上传图片的队列
    private var pendingImages: MutableList<ChatRoomImageBean>? = null
    // 上传状态
    internal var uploading = false

    /** The local image being uploaded, "" when none is. */
    val uploadingImage = NullAllowedLiveData<String>()

    private var disposable: Disposable? = null

    /**
     * Member-list mode used for pages after the first. It starts at 2 and drops to 1 the first
     * time a result holds fewer than 20 members. Nothing in this class sets it back to 2.
     */
    private var memberListMode = 2

    /**房间内信息*/
    private val memberNameResult = NullAllowedLiveData<String>()
    private val roleResult = NullAllowedLiveData<String>()
    private val seatResult = NullAllowedLiveData<Int>()
    /**
     * Holds (page, members) from loadMemberList, with (-1, null) on failure, and (tag, members)
     * from loadNewMemberList. The first value therefore means different things depending on which
     * load posted it.
     */
    private val memberListResult =
        NullAllowedLiveData<Pair<Int, List<ChatRoomOnlineMember>?>>()
    private val adminResult = NullAllowedLiveData<Pair<String?, Int>>()
    private val userResult = NullAllowedLiveData<User>()
    private val taskInfoResult = NullAllowedLiveData<RoomTaskInfoRsp>()

    /**发送猜拳初始消息*/
    fun sendFingerMessage(roomId: String?) {
        // A null roomId is sent as an empty string. On success every returned history message gets
        // the same fixed text before the whole list goes to the callback.
        GameApiService.getFingerGuessingHistory(roomId ?: "").launchRequest(viewModelScope, onSuccess = {
            it.forEach {
                it.text = AppUtils.getStringRes(R.string.chat_room_finger_first_content)
            }
            callback?.onMessages(it)
        })
    }

    /**加载最新的广播消息*/
    fun loadLastBroadcast(): Job {
        // Only the first broadcast is passed on, and an empty list passes nothing. The Job is
        // returned so the caller can cancel the load.
        return ApiChatRoomImpl.getBroadcastList().request().onEach {
            it.apply {
                if (this.isNotEmpty()) {
                    callback?.getLastBroadcast(this[0])
                }
            }
        }.logErrors(viewModelScope)
    }

    fun getAdminResult(): NullAllowedLiveData<Pair<String?, Int>> {
        return adminResult
    }

    fun getMemberListResult(): NullAllowedLiveData<Pair<Int, List<ChatRoomOnlineMember>?>> {
        return memberListResult
    }

    fun getRoleResult(): NullAllowedLiveData<String> {
        return roleResult
    }

    fun getMemberNameResult(): NullAllowedLiveData<String> {
        return memberNameResult
    }

    fun getSeatResult(): NullAllowedLiveData<Int> {
        return seatResult
    }

    /**
     * 分页加载房间成员列表：
     * 先按模式 2 加载，返回不足 20 条后切换到模式 1，页码从切换时的页数重新计算
     */
    fun loadMemberList(page: Int, roomId: String) {
        // The mode is read once here, so a switch to mode 1 made by an earlier page's result
        // applies to this request. Example: pages 1–3 load in mode 2 and page 3 returns 12
        // members, leaving baseIndex at 3 and switching the mode. Page 4 is then requested as mode
        // 1 page 4 - 3 = 1, and page 5 as page 2.
        val mode = memberListMode
        val requestPage: Int
        if (mode == 2) {
            baseIndex = page
            requestPage = page
        } else {
            requestPage = page - baseIndex
        }
        // The first page ignores the mode and requests page 1 in modes 3 and 2, then merges the
        // two lists through mergeMembers, treating a null list from either side as empty. zip
        // waits for one value from each request.
        val pageFlow = if (page == 1) {
            val flowList = ApiChatRoomImpl.getMemberList(1, 3, roomId)
            val flowList2 = ApiChatRoomImpl.getMemberList(1, 2, roomId)
            flowList.zip(flowList2) { mode3Members, mode2Members ->
                mergeMembers(mode3Members.orEmpty(), mode2Members.orEmpty())
            }
        } else {
            ApiChatRoomImpl.getMemberList(requestPage, mode, roomId)
        }

        pageFlow.request(onError = {
            memberListResult.postValue(-1 to null)
        }).onEach {
            memberListResult.postValue(page to it)
            // The switch is decided on the size of the list just posted, including the merged
            // first page. A first page with fewer than 20 members therefore makes every later page
            // use mode 1.
            if (memberListMode == 2 && it.size < 20) {
                memberListMode = 1
            }
        }.logErrors(viewModelScope)
    }

    fun loadNewMemberList(roomId: String?, tag: Int, page: Int) {
        // The tag, not a page number, is posted as the first value of the pair.
        ApiChatRoomImpl.getNewMemberList(roomId, tag, page).request().onEach {
            memberListResult.postValue(tag to it)
        }.logErrors(viewModelScope)
    }

    /**加载房间任务数据*/
    fun getTaskInfoResult(): NullAllowedLiveData<RoomTaskInfoRsp> {
        return taskInfoResult
    }

    /**
     * flowOn moves only the getRoomTaskInfo request before it onto the IO dispatcher; the value is
     * set in the collector's context. Errors go to the empty handler and nothing is posted, so a
     * failed load leaves the previous task info in place.
     */
    fun loadTaskInfo(room_id: Int) {
        LiaobaApi
            .getRoomTaskInfo(room_id)
            .flowOn(Dispatchers.IO)
            .request(onError = { })
            .onEach { rsp ->
                taskInfoResult.value = rsp
            }
            .logErrors(viewModelScope)
    }

    /**放弃当前身份*/
    fun giveUpRole(roomId: String?) {
        // On success an empty string is posted to roleResult as the signal that the role was
        // dropped. Failures go to onErrorAction with the server message.
        ApiChatRoomImpl.removeRoomIdentity(roomId).request(onError = {
            onErrorAction.postValue(it.msg)
        }).onEach {
            roleResult.postValue("")
        }.logErrors(viewModelScope)
    }

    fun switchSeatToPosition(roomId: String?, userId: String?, position: Int) {
        // Sends kickFromSeat with the seat number position + 1, so a zero-based position 0 becomes
        // seat 1. The result is not used.
        ApiChatRoomImpl.kickFromSeat(roomId, userId, position + 1).request()
            .onEach {
            }
            .logErrors(viewModelScope)
    }

    /** 加入房间：the room comes back through callback.getRoomInfo */
    fun joinRoom(licence: String?, roomId: String) {
        // Errors are reported with callback code 1. The success handler is a RoomJoinCheck built
        // from the room id and this ViewModel.
        ApiChatRoomImpl.joinRoom(roomId, licence).launchRequest(viewModelScope, onError = {
            callback?.onApiError(1, it)
        }, onSuccess = RoomJoinCheck(roomId, this))
    }

    fun sendRoomFollow(roomId: String?, pwd: String?) {
        // Uses the same join request as joinRoom, but on success reloads the room with
        // refreshRoomInfo(roomId, false) instead of handing off to RoomJoinCheck.
        ApiChatRoomImpl.joinRoom(roomId, pwd).launchRequest(viewModelScope, onError = {
            callback?.onApiError(1, it)
        }, onSuccess = {
            refreshRoomInfo(roomId, false)
        })
    }

    /**踢出房间*/
    fun kickOutOfRoom(roomId: String?, chatRoomUser: ChatRoomUser?, time: Long) {
        // Failures are shown twice, through callback code 4 and as a toast with the server
        // message. On success the same ChatRoomUser object passed in is handed back to the
        // callback.
        ApiChatRoomImpl.kickOutOfRoom(roomId, chatRoomUser, time)
            .launchRequest(viewModelScope, onError = {
                callback?.onApiError(4, it)
                ToastUtils.show(BaseApplication.appContext, it.msg)
            }, onSuccess = {
                callback?.killOutOfRoomSuccess(chatRoomUser)
            })
    }

    fun sendInvite(type: String?, seatNumber: Int, i: String?) {
        // inviteToSeatCont runs on each value before launchRequest. Errors show the error's
        // message field, where most other handlers here use msg.
        ApiChatRoomImpl.forbidSeat(type, seatNumber, i)
            .onEach(::inviteToSeatCont)
            .launchRequest(viewModelScope, onError = {
                callback?.showErrorWithStatus(it.message)
            })
    }

    /**
     * 刷新房间信息，遇到错误码 1006 时最多重试 5 次
     */
    fun refreshRoomInfo(id: String?, type: Boolean) {
        // Set before the request. It is cleared in the error handler even when a retry follows,
        // and the retry call then sets it again straight away.
        refreshing = true
        val combinedFlow =
            ApiChatRoomImpl.getRoomInfo(id).combine(GameApiService.getRoomGames(id ?: "", 0), ::refreshRoomInfoCont)
        combinedFlow
            .request(onError = {
                refreshing = false
                if (it.code == 1006 && retryCount < 5) {
                    // Example: the first 1006 failure finds retryCount 0, raises it to 1 and calls
                    // this method again. After five such retries, the next 1006 failure finds 5
                    // and resets the count, so at most six requests are made. Any other error
                    // code, or a success, also resets it to 0.
                    retryCount++
                    refreshRoomInfo(id, type)
                } else {
                    retryCount = 0
                }
            })
            .onEach {
                retryCount = 0
                // The new room is stored in ChatRoomManager before the callback runs, so code
                // reading ChatRoomManager from the callback sees it.
                ChatRoomManager.getInstance().setChatRoom(it)
                val status = it.pkRoomInfo?.status ?: 0
                // A room with no PK info counts as status 0. Only statuses 1 and 2 skip the
                // queryGaldeToInfo request, whose result and errors are not used here.
                if (status != 1 && status != 2) {
                    PkManager
                        .queryGaldeToInfo(it.roomId, true)
                        .request(onError = { })
                        .flowOn(Dispatchers.IO)
                        .logErrors(viewModelScope)
                }
                callback?.refreshRoomInfo(it, type)
                // Cleared only after the callback, so the callback still sees refreshing as true.
                refreshing = false

                //加载房间的任务
                if (!it.isTemporary) {
                    // Temporary rooms skip the task-info load; for all other rooms loadTaskInfo
                    // fills taskInfoResult.
                    loadTaskInfo(it.roomId)
                }
            }
            .logErrors(viewModelScope)
    }

    fun loadRoomTags(roomId: String?, reason: String?) {
        // Sends reportInvite with the given reason and passes each result to reportInviteCont; no
        // room tags are requested.
        ApiChatRoomImpl.reportInvite(roomId, reason).request().onEach(::reportInviteCont).logErrors(viewModelScope)
    }

    fun followRoom(roomId: String?, status: Int) {
        // No error handler is given. On success the result is shown through callback code 2, and a
        // Follow_Room analytics event with no properties is tracked.
        ApiChatRoomImpl.favoriteRoom(roomId, status)
            .flowOn(Dispatchers.IO) // a follow (type 1) lifts the room's local block, a database write
            .launchRequest(
                viewModelScope,
                onSuccess = {
                    callback?.showSuccess(2, it.toString())
                    AnalyticsManager.getInstance().trackCustomEvent("Follow_Room", null)
                })
    }

    fun closeRoom(
        minutes: String?,
        closeTips: String?,
        id: String?,
    ) {

        // The id lookup runs inside the launched coroutine because loadRoomId suspends. Any
        // exception thrown while building or collecting the freezeRoom request is caught and
        // printed, and request errors go to the empty handler. Each value is handed to a
        // SeatFlowCollector.
        viewModelScope.launch {
            try {
                val rid = loadRoomId(id)
                ApiChatRoomImpl.freezeRoom(minutes, closeTips, rid).request(onError = { })
                    .collect(SeatFlowCollector(this@ChatRoomViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun putRoomToFirst(roomId: String?) {
        // Sends openTreasure for the room. Errors go to callback code 7 and the result goes to
        // showSuccess with code 7.
        ApiChatRoomImpl.openTreasure(roomId)
            .request(
                onError = {
                    callback?.onApiError(7, it)
                })
            .onEach {
                callback?.showSuccess(7, it)
            }
            .logErrors(viewModelScope)
    }

    fun acceptInvite(roomId: String?, inviteId: String?) {
        // Sends setRoomAdmin. Error code 4008 replaces the server text with a generic failure
        // message; any other error shows the server message. Success calls acceptRoomInvite on the
        // callback.
        ApiChatRoomImpl.setRoomAdmin(roomId, inviteId)
            .request(
                onError = {
                    if (it.code == 4008) {
                        callback?.showErrorWithStatus(
                            BaseApplication.appContext
                                .getString(R.string.action_failure_tips)
                        )
                    } else {
                        callback?.showErrorWithStatus(it.msg)
                    }
                })
            .onEach {
                callback?.acceptRoomInvite()
            }
            .logErrors(viewModelScope)
    }

    fun superLockRoom(roomId: String?, action: String?) {
        // Both outcomes are reported with callback code 8.
        ApiChatRoomImpl.superLockRoom(roomId, action)
            .request(onError = {
                callback?.onApiError(8, it)
            })
            .onEach {
                callback?.showSuccess(8, it)
            }
            .logErrors(viewModelScope)
    }

    fun cancelRoomAction(roomId: String?) {
        // Sends acceptRoomInvite, with the same error handling as acceptInvite. On success the
        // callback is told first, then acceptInviteMemberCont gets the result.
        ApiChatRoomImpl.acceptRoomInvite(roomId)
            .request(onError = {
                if (it.code == 4008) {
                    callback?.showErrorWithStatus(BaseApplication.appContext.getString(R.string.action_failure_tips))
                } else {
                    callback?.showErrorWithStatus(it.msg)
                }
            })
            .onEach {
                callback?.acceptRoomInvite()
                acceptInviteMemberCont(it)
            }
            .logErrors(viewModelScope)
    }

    fun sendImMessages(
        invited: List<String>?,
        caller: String?,
        type: String?,
        token: String?,
        rid: String?,
        chatType: Int,
    ) {
        // A null or empty list sends nothing but still calls sendMessage, so the caller gets the
        // same completion signal as after a real send.
        if (invited.isNullOrEmpty()) {
            callback?.sendMessage()
            return
        }
        val manager = TIMManager.getInstance()
        ApiChatRoomImpl.hashCode()
        // Once the list is non-empty, caller, type, token and rid are required: each !! turns a
        // null into a NullPointerException before any request is made. The gather message is built
        // once and passed with the whole list to sendCustomMessage.
        manager.sendCustomMessage(invited,
            manager.createRoomGatherMessage(caller!!, type!!, token!!, rid!!, chatType))
            .request(onError = { callback?.sendMessage() })
            .onEach {
                // sendMessage is called on both success and API error, once the last one is sent.
                invokeAt(invited, it)
            }
            .logErrors(viewModelScope)
        // Runs as soon as the send has been set up, without waiting for its result. It is called
        // only in this path; sendGroupMessages reports no task.
        ChatRoomRequestUtils.reportTask(caller, 4)
    }

    fun sendGroupMessages(
        invited: List<GroupBean>?,
        caller: String?,
        type: String?,
        token: String?,
        rid: String?,
        chatType: Int,
    ) {
        if (invited.isNullOrEmpty()) {
            callback?.sendMessage()
            return
        }
        val manager = TIMManager.getInstance()
        // Has the same non-null preconditions and empty-list behaviour as sendImMessages, but
        // sends through sendGroupCustomMessage to the given groups.
        manager.sendGroupCustomMessage(invited,
            manager.createRoomGatherMessage(caller!!, type!!, token!!, rid!!, chatType))
            .request(onError = { callback?.sendMessage() })
            .onEach {
                invokeAt(invited, it)
            }
            .logErrors(viewModelScope)
    }

    fun setCallback(callback: ChatRoomCallback) {
        this.callback = callback
    }

    fun changeRoomPassword(roomId: String?, pwd: String?) {
        // Sends setRoomNotice with pwd. On success code 5 is shown and, only while the user is in
        // a room, the stored ChatRoom's password is set to pwd so it matches without a reload.
        ApiChatRoomImpl.setRoomNotice(roomId, pwd).launchRequest(
            viewModelScope,
            onError = {
                callback?.showErrorWithStatus(it.msg)
            },
            onSuccess = {
                callback?.showSuccess(5, it)
                if (ChatRoomManager.getInstance().isInRoom) {
                    ChatRoomManager.getInstance().chatRoom.password = pwd
                }
            })
    }

    fun startTreasureTimer(
        type: Int,
        name: String?,
        openIn: Int,
        treasureId: Int,
        treasureStartTime: Int,
    ) {
        // The callback gets the type and name passed in here together with the timer result.
        ApiChatRoomImpl.startTimer(openIn, treasureId, treasureStartTime).request()
            .onEach {
                callback?.treasureTimer(type, it, name)
            }
            .logErrors(viewModelScope)
    }

    fun loadMicState(roomId: String?, enable: Boolean) {
        // Sends followActivity. Errors go to the empty handler, and each result goes to
        // subscribeActivityCont together with enable.
        ApiChatRoomImpl.followActivity(roomId, enable).request(onError = { })
            .onEach { subscribeActivityCont(enable, it) }
            .logErrors(viewModelScope)
    }

    fun switchSeat(position: Int) {
        // indexOfSeatUser gives -1 when the current user holds no seat. In that case, or when no
        // room id is set, nothing is sent.
        val userIndex =
            ChatRoomManager.getInstance()
                .indexOfSeatUser(UserCache.getId().toString())
        val roomId = ChatRoomManager.getInstance().roomId
        if (userIndex != -1 && !TextUtils.isEmpty(roomId)) {
            val roomId2 = ChatRoomManager.getInstance().roomId
            // 先离开当前麦位，再上到目标麦位
            ApiChatRoomImpl.leaveSeat(roomId2, userIndex + 1)
                .flowOn(Dispatchers.IO)
                .flatMapConcat {
                    // flatMapConcat starts the move to position only after the leave request
                    // emits, so the two requests never overlap. Leaving uses the one-based seat
                    // userIndex + 1, so seat index 0 is left as seat 1.
                    switchSeatCont(it, this, roomId, position)
                }
                .request(onError = {
                    onError(it)
                })
                .onEach {
                    // A success toast is shown for each value the chain emits. A failure in either
                    // request goes to onError.
                    showToast(R.string.action_success_tips)
                }
                .logErrors(viewModelScope)
        }
    }

    fun addWelcomeMessage(room: ChatRoom?) {
        // 用户进入房间的消息
        if (room != null) {
            // 房主的资料无需通过接口获取
            if (TextUtils.equals(room.creator, UserCache.getId().toString())) {
                // When the current user created the room, the cached user is used without a
                // request, and no welcome message is sent.
                UserCache.getCachedUser()?.apply {
                    ChatRoomManager.getInstance().setCurrentUser(this)
                    userResult.value = this
                }
            } else {
                // The creator's details are fetched and become the current user and userResult.
                // They are also copied into a ChatRoomUser so the welcome message is sent as the
                // creator.
                LiaobaApi.getUserDetails(NumberUtils.parseId(room.creator))
                    .request(onError = { })
                    .onEach {
                        ChatRoomManager.getInstance().setCurrentUser(it)
                        getUserResult().value = it

                        val chatRoomUser = ChatRoomUser()
                        chatRoomUser.id = it.user_id
                        chatRoomUser.nickname = it.nickname
                        chatRoomUser.active_level = it.active_level
                        chatRoomUser.avatar = it.avatar
                        chatRoomUser.charm_level = it.charm_level
                        chatRoomUser.cp_level = it.cp_info?.cpLevel ?: 0
                        chatRoomUser.familyLevel = it.family_level
                        chatRoomUser.family_name = it.family_name
                        chatRoomUser.setIs_nice_number(if (it.isNiceNumber) 1 else 0)
                        chatRoomUser.svip = it.svip
                        chatRoomUser.vip = it.vip
                        chatRoomUser.vip_time = it.vip_time
                        chatRoomUser.sex = it.sex2
                        // The sender is marked with user type 4 and takes its bubble from the
                        // room.
                        chatRoomUser.user_type = 4
                        chatRoomUser.wealth_level = it.wealth_level
                        chatRoomUser.bubble_url = room.bubble_url
                        // When medalInfo is null the sender gets an empty medal list.
                        val badges = ArrayList<String>()
                        it.medalInfo?.let {
                            for (item in it) {
                                badges.add(item.shop_show)
                            }
                        }
                        chatRoomUser.medals = badges

                        // Example: with the current user named N and welcome text Hi, the content
                        // is "@N Hi". The at-list below names the current user, so the mention
                        // points at the member who joined.
                        val content =
                            StringFormatter.formatString("@%s ",
                                UserCache.getUserName()) + room.welcomeText
                        val msg = ChatRoomMessage(2.toByte(), chatRoomUser,
                            content)
                        val atUserList = ArrayList<AtUser>()
                        val atUser = AtUser()
                        atUser.setUserId(UserCache.getId().toString())
                        atUser.setUserName(UserCache.getUserName())
                        atUserList.add(atUser)
                        msg.setAtUserList(atUserList)

                        ChatRoomManager.getInstance().sendMessage(msg)
                    }
                    .logErrors(viewModelScope)
            }
        }

    }

    fun toMember(roomId: String?) {
        // Sends activeEntry. On success an empty string is posted to memberNameResult as the
        // signal; errors go to onErrorAction.
        ApiChatRoomImpl.activeEntry(roomId)
            .request(onError = {
                onErrorAction.postValue(it.msg)
            })
            .onEach {
                memberNameResult.postValue("")
            }
            .logErrors(viewModelScope)
    }

    fun authAllCancel(roomId: String?, adminId: String?, position: Int) {
        // Sends inviteMember with the room and admin ids. On success (adminId, position) is posted
        // to adminResult, the same shape authCancel posts, and a success toast is shown.
        ApiChatRoomImpl.inviteMember(roomId, adminId)
            .request(onError = {
                showToast(it.msg)
            })
            .onEach {
                adminResult.postValue(Pair(adminId, position))
                showToast(R.string.action_success_tips)
            }
            .logErrors(viewModelScope)
    }

    fun toMemberWithError(roomId: String?, pwd: String?, position: Int) {
        ApiChatRoomImpl.activeEntry(roomId)
            .request(onError = {
                if (it.code == 3000) {
                    // Only code 3000 gets a replacement message and a call to onError. Every
                    // error, including 3000, then also goes to callback code 1.
                    it.msg = AppUtils.getStringRes(R.string.server_error_code411)
                    onError(it)
                }
                callback?.onApiError(1, it)
            })
            .onEach {
                // Success chains into sendRoomFollow, which joins with pwd and then refreshes the
                // room info.
                sendRoomFollow(roomId, pwd)
            }
            .logErrors(viewModelScope)
    }

    fun inviteMember(fromUserId: String?, toUserId: String?, roomId: String?) {
        // Errors use callback code 3, and success shows the result through showSuccess with code
        // 3.
        ApiChatRoomImpl.inviteMember(fromUserId, toUserId).launchRequest(viewModelScope, onError = {
            callback?.onApiError(3, it)
        }, onSuccess = {
            callback?.showSuccess(3, it.toString())
        })
    }

    fun toStickRoom(roomId: String?, id: Int) {
        ApiChatRoomImpl.topRoom(roomId, id)
            .request(onError = {
                if (it.code == ErrorCode.StickRoomTopUserBePunish) {
                    val msg = StringFormatter.formatRes(R.string.user_been_punish, "72")
                    showTipDialog(msg, true)
                } else {
                    onError(it)
                }
            })
            .onEach {
                seatResult.postValue(id)
            }
            .logErrors(viewModelScope)
    }

    fun authCancel(roomId: String?, userId: String?, position: Int) {
        // Sends setAdmin with value 2, where adminInvite uses 3. On success (userId, position)
        // goes to adminResult and a success toast is shown.
        ApiChatRoomImpl.setAdmin(roomId, userId, 2)
            .request(onError = {
                showToast(it.msg)
            })
            .onEach {
                adminResult.postValue(Pair(userId, position))
                showToast(R.string.action_success_tips)
            }
            .logErrors(viewModelScope)
    }

    fun upSeat(roomId: String?, lockServeId: Int) {
        // 防止重复上麦请求
        if (ChatRoomManager.upSeating) {
            return
        }
        ChatRoomManager.upSeating = true
        // lockServeId is one-based and the callback gets the zero-based seat, so lockServeId 3
        // reports seat 2.
        ApiChatRoomImpl.lockSeat(roomId, lockServeId).launchRequest(viewModelScope, onError = {
            ChatRoomManager.upSeating = false
        }, onSuccess = {
            callback?.onUserUpSeat(lockServeId - 1)
            ChatRoomManager.upSeating = false
        })
    }

    fun adminInvite(roomId: String?, inviteId: String?, nickname: String?) {
        // Codes 583 and 4008 get replacement messages before the error goes to callback code 3.
        // Success does nothing here.
        ApiChatRoomImpl.setAdmin(roomId, inviteId, 3).launchRequest(viewModelScope, onError = {
            if (it.code == 583) {
                it.msg = AppUtils.getStringRes(R.string.admin_invite_error583)
            }
            if (it.code == 4008) {
                it.msg = AppUtils.getStringRes(R.string.action_failure_tips)
            }
            callback?.onApiError(3, it)
        }, onSuccess = {

        })
    }

    /**
     * Only maps a null id to an empty string; the switch to IO does not change the value.
     */
    suspend fun loadRoomId(idOrVid: String?): String {
        return withContext(Dispatchers.IO) {
            idOrVid.orEmpty()
        }
    }

    override fun onCleared() {
        // Cleared first, so requests that finish after this point find no callback.
        callback = null
        super.onCleared()
    }

    fun uploadImageMessage(filePath: String?, original: Boolean, messageId: String?) {
        // Image uploads run one at a time from this queue. Each call may add one image, then
        // starts the head of the queue only when nothing is uploading.
        if (pendingImages == null) {
            pendingImages = ArrayList()
        }
        if (!TextUtils.isEmpty(filePath)) {
            // The message is built and given status 1 before upload. With a messageId, the message
            // takes that id and the callback is told; without one, the new message is sent into
            // the room first.
            val message = ChatMessageBuilder2.buildImageMessage(filePath, original)
            message.message_content.message_status = 1
            if (!TextUtils.isEmpty(messageId)) {
                message.message_content.id = messageId
                callback?.uploadCallbackResult(1.toByte(), "", original, messageId)
            } else {
                ChatRoomManager.getInstance().sendMessage(message.message_content)
            }
            // filePath is non-empty here, so the !! cannot fail. The queued bean keeps its own
            // original flag and the message id.
            pendingImages!!.add(ChatRoomImageBean(filePath!!, original, message.message_content.id))
        }
        if (pendingImages!!.isEmpty()) {
            return
        }
        // Example: image A arrives while idle and starts. Image B arrives while A uploads and only
        // waits in the queue. When A finishes, the call with a null path adds nothing and starts
        // B. Once the queue is empty the method returns.
        if (uploading) {
            return
        }
        uploading = true
        val imageActionTask = pendingImages!![0]
        pendingImages!!.removeAt(0)
        // The flag and queue are changed both here and in the launched coroutine. viewModelScope
        // dispatches on the main thread, which keeps these steps on one thread when callers also
        // call from the main thread.
        viewModelScope.launch {
            uploadImageCoroutine(imageActionTask)
            // Cleared before the next call so that call can start the next image. The original
            // passed on has no effect, because a null path adds nothing.
            uploading = false
            // 继续上传队列中的下一张图片
            uploadImageMessage(null, original, null)
        }
    }

    fun updateUploadingImage(path: String, uploading: Boolean, messageId: String) {
        uploadingImage.value = if (uploading) path else ""
    }

    fun memberInvite(roomId: String?, visitorId: String?, nickname: String?) {
        // Code 583 gets the member-specific message before callback code 3. Success is handled by
        // InviteHintToast.
        ApiChatRoomImpl.inviteMember(roomId, visitorId).launchRequest(viewModelScope, onError = {
            if (it.code == 583) {
                it.msg = AppUtils.getStringRes(R.string.member_invite_error583)
            }
            callback?.onApiError(3, it)
        }, onSuccess = InviteHintToast)
    }

    fun sendTurntableGift(roomId: String?, free: Boolean, gift: TurntableGift?) {
        // The only error handler is ClearSessionOnError; successful results are not used here.
        ApiChatRoomImpl.giftTurntable(roomId, free, gift)
            .request(onError = ClearSessionOnError)
            .logErrors(viewModelScope)
    }

    fun disposeRequests() {
        disposable?.dispose()
    }

    fun setAdminAuth(roomId: String?, id: Int, enable: Boolean) {
        // Fires setSeatLock with no handlers of its own; setMemberAuth does the same with
        // setSeatMic.
        ApiChatRoomImpl.setSeatLock(roomId, id, enable)
            .launchRequest(viewModelScope)
    }

    fun setMemberAuth(roomId: String?, id: Int, enable: Boolean) {
        ApiChatRoomImpl.setSeatMic(roomId, id, enable)
            .launchRequest(viewModelScope)
    }

    fun sendRoomAction(roomId: String?, id: Int, enable: Boolean, sign: String?) {
        // Errors show the error's message field; success is not used.
        ApiChatRoomImpl.setSeatSpeak(roomId, id, enable, sign).launchRequest(viewModelScope, onError = {
            callback?.showErrorWithStatus(it.message)
        })
    }

    fun loadBackpackInfo(): Job {
        // A failed load is reported to the callback as true, the same as an empty backpack.
        return ApiChatRoomImpl.getBackpackInfo()
            .request(
                onError = {
                    callback?.isBackpackEmpty(true)
                })
            .onEach {
                callback?.isBackpackEmpty(it)
            }
            .logErrors(viewModelScope)
    }

    fun getUserResult(): NullAllowedLiveData<User> {
        return userResult
    }

}

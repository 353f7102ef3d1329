package com.velrelin.lite.view.home.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import api.ApiUserServiceImp
import api.FamilyService
import api.HomeApi
import api.LiaobaApi
import api.MessageApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.request
import app.network.startIn
import app.store.SignedFlagCache
import app.users.KeyValueStore
import app.users.UserCache
import app.util.IdUtils
import app.util2.AppUtils
import app.util2.DateFormatter
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.SignHistoryRsp
import com.velrelin.lite.bean.party.HomeDialogItem
import com.velrelin.lite.bean.party.HomeDialogType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import callback.ResultCallback

/**
 * Main screen logic: the user's own data, IM sign-in, the home popup queue, notice summaries for
 * the tab badges and the room jumps of router actions.
 */
class MainViewModel : BaseViewModel() {

    /** The signed-in user, as the user center last returned it. */
    val userLiveData = NullAllowedLiveData<User>()

    /** The index of the tab to jump to (MainActivity selects it, the party tab its page). */
    val unreadCountLiveData = MutableLiveData<Int>()

    /** Popups for the home queue: 1 invite reward, 2 sign-in, 3 first recharge, 4 operation. */
    val homeDialogLiveData = MutableLiveData<HomeDialogItem>()

    /** Today's sign-in record, for the sign-in dialog. */
    var signHistory: SignHistoryRsp? = null

    /** IM token requests retried since the last reset. */
    var pendingCount = 0

    private var splashJob: Job? = null

    /** Loads the user and signs in to IM. */
    fun initData() {
        UserInfoFlow(flowRequest(LiaobaApi.getUserCenter(), onError = IgnoreApiErrorHandler), this)
            .startIn(viewModelScope)
        // The app's settings (share links, red-packet and treasure tiers, wallet, games) are saved
        // as the common config the screens read; a failure keeps the ones saved before.
        flowRequest(ApiUserServiceImp.getAppConfig(), onError = IgnoreApiErrorHandler).startIn(viewModelScope)
        runRequestIMToken()
    }

    /** The app's language code, or null when none is set. */
    fun getLanguageCodeOrNull(): String? = AppUtils.getLanguageCode().ifEmpty { null }

    /** Whether today's sign-in is done, for the home check-in entry. */
    fun loadCheckInStatus() {
        LiaobaApi.getSignHistory().request(viewModelScope, onError = ignoreNoticeError) {
            signHistory = it
            SignedFlagCache.get().update(it.is_sign == 1)
        }
    }

    /**
     * Queues the sign-in dialog when today's sign-in is not done and the dialog has not been
     * shown today.
     */
    fun loadSignHistory() {
        LiaobaApi.getSignHistory().request(viewModelScope, onError = ignoreNoticeError) {
            signHistory = it
            SignedFlagCache.get().update(it.is_sign == 1)
            val lastShown = UserCache.getLong("last_sign_dialog_show_time", 0L) / 1000
            if (it.is_sign != 1 && lastShown < DateFormatter.startOfToday()) {
                homeDialogLiveData.value = HomeDialogItem(HomeDialogType.SIGN, it)
            }
        }
    }

    /** Refreshes the system and activity notice summaries (first page of each list). */
    fun onActivityStopped() {
        flowRequest(MessageApi.messageList(1, 1, true), onError = ignoreNoticeError)
            .zip(flowRequest(MessageApi.messageList(2, 1, true), onError = ignoreNoticeError)) { system, activity ->
                SystemNoticeMergeLambda().invoke(system, activity)
            }
            .onEach { SystemNoticeConsumerLambda().invoke(it) }
            .startIn(viewModelScope)
    }

    /** Queues the operation popups of the server's pop list. */
    fun loadWelcomeData() {
        HomeApi.getPopList().request(viewModelScope, onError = ignoreNoticeError) { list ->
            list.forEach { homeDialogLiveData.value = HomeDialogItem(HomeDialogType.POP_LIST, it) }
        }
    }

    /** Saves the splash list and downloads its images. */
    fun onResumed() {
        if (splashJob?.isActive == true) return
        splashJob = SplashInfoFlow(flowRequest(LiaobaApi.getSplashList(), onError = IgnoreApiErrorHandler))
            .onEach { SplashInfoNoopLambda().invoke(it) }
            .startIn(viewModelScope)
    }

    /** Stops a running splash download, e.g. on mobile data. */
    fun onActivityStarted() {
        splashJob?.cancel()
        splashJob = null
    }

    /** The say-hi summary for the Messages tab. */
    fun loadFriendGreetList() {
        SayHiNoticeFlow(flowRequest(MessageApi.callList(1), onError = ignoreNoticeError))
            .onEach { SaveSayHiNoticeAction(it) }
            .startIn(viewModelScope)
    }

    /** The hot games list of the home and room game entries. */
    fun loadRecommendations() {
        ApiChatRoomImpl.getHotGameList().request(viewModelScope, onError = IgnoreApiErrorHandler) {
            StoreGameListAction(it)
        }
    }

    /** Once the user is known: the backpack items in use, and the guild and friend requests. */
    fun refreshAfterUserLoaded() {
        BackpackInfoFlow(flowRequest(LiaobaApi.getBackpackList(0), onError = ignoreBackpackError))
            .onEach { RecordBackpackTimeAction() }
            .startIn(viewModelScope)
        flowRequest(FamilyService.getGuildApplyList(1), onError = ignoreNoticeError)
            .zip(flowRequest(LiaobaApi.getBuddyApplyList(1), onError = ignoreNoticeError)) { guild, friend ->
                GuildNoticeMerger(guild.toMutableList(), friend.toMutableList())
            }
            .onEach { SaveGuildNoticeAction(it) }
            .startIn(viewModelScope)
    }

    /** The id of a hot room to enter. */
    fun fetchHotRoomId(callback: (Long) -> Unit) {
        loadUnreadCount(1, callback)
    }

    /** The id of the room for a task of the given type. */
    fun loadUnreadCount(type: Int, callback: (Long) -> Unit) {
        LiaobaApi.getTaskRoomId(type).request(viewModelScope, onError = { onError(it) }) {
            RoomIdCallbackAction(it, callback)
        }
    }

    /** Makes the user of an invite link a friend. */
    fun loadUserInfo(userId: String) {
        val friendId = IdUtils.parseId(userId)
        if (friendId <= 0) return
        LiaobaApi.bindBuddy(friendId).request(viewModelScope, onError = { onError(it) })
    }

    /** Checks an invite code (type 1) and queues its new-user reward. */
    fun onInviteInput(checkType: Int, inviteCode: String) {
        if (checkType != 1 || inviteCode.isEmpty()) return
        LiaobaApi.checkInviteCode(inviteCode).request(viewModelScope, onError = { onError(it) }) {
            homeDialogLiveData.value = HomeDialogItem(HomeDialogType.NEW_USER_BE_INVITED, it)
        }
    }

    /** The IM sign expired: asks for a new one. */
    fun resetAndRequestToken() {
        pendingCount = 0
        runRequestIMToken()
    }

    /**
     * Asks the server for an IM UserSig and signs in to IM with it. A failed request or sign-in
     * is retried after 5 s, at most [MAX_TOKEN_RETRIES] times.
     */
    fun runRequestIMToken() {
        LiaobaApi.getUserSig().flowRequest(onError = {
            ignoreIMTokenError(it)
            retryIMToken()
        }).onEach { sig ->
            UserCache.setTimToken(sig)
            TIMManager.INSTANCE.login(AppUtils.getUserId().toString(), sig, object : ResultCallback<Int> {
                override fun onResult(result: Int) {
                    if (result != 0) retryIMToken()
                }
            })
        }.startIn(viewModelScope)
    }

    private fun retryIMToken() {
        if (pendingCount >= MAX_TOKEN_RETRIES) return
        viewModelScope.launch { IMCloudTokenRequestAction() }
    }

    /** Agents need the country ids they serve. */
    fun runLoadHomeConfig() {
        ApiUserServiceImp.getAgentCountryList().request(viewModelScope, onError = IgnoreApiErrorHandler)
    }

    /** SVIP 7+ users announce that they are online, once. */
    fun runLoadUserData() {
        LiaobaApi.getSvipNotification().request(viewModelScope, onError = IgnoreApiErrorHandler) {
            KeyValueStore.instance.putBoolean("is_svip_online_notice", true)
        }
    }

    companion object {
        private const val MAX_TOKEN_RETRIES = 3
    }
}

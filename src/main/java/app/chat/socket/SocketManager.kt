/*
 * Owns the app's single chat WebSocket. It connects, logs in with the stored user id and token,
 * rejoins the current room after login, and routes each incoming frame to room UI, EventBus,
 * preferences or notifications. ChatSocketClient reports through the ConnectionListener and
 * ResultListener set in initSocketListeners. Broadcast frames go to dispatchSocketMessage, which
 * switches on a numeric type and calls a small handler for each case. Shared state lives in
 * singletons such as ChatRoomManager, UserCache and the factory-obtained stores, plus the
 * companion flags. init must run before any broadcast frame arrives, and release undoes it so init
 * can run again.
 */
package app.chat.socket

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.text.TextUtils
import app.analytics.AnalyticsManager
import app.broadcast.state.BroadcastItem
import app.broadcast.state.BroadcastStateChanged
import app.chatroom3.ChatRoomListener
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import app.chatroom4.ChatMessageBuilder2
import app.chatroom4.ChatRoomNotifications
import app.handler.HandlerRegistry
import app.member.MemberInfo
import model.GroupInfo2
import app.model.MatchInfoEvent
import app.model.SpeakStateEvent
import app.state.AppStore
import app.store.FamilyRoleEventCache
import app.store.PayloadCountBox
import app.store.PayloadCountCache
import app.store.PayloadCountHolder
import app.store.PayloadCountStore
import app.store.UnreadCounter
import app.store.UnreadTally
import app.users.EventBusHelper
import app.users.LevelHelper
import app.users.UserCache
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.GsonUtils2
import app.util2.StringFormatter
import app.videochat.VideoChatInfoHolder
import chatroom.dialog.CrystalWinningView
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MatchInfoBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInviteMessageBean
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.bean.games.GameSheepMatchInfo
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.receiver.NetworkStateReceiver
import com.lorvofen.liaoba.socket.bean.send.UnicastBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.velrelin.libs.base.ui.IHandleActivity
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyApplyResultType
import com.velrelin.lite.bean.FamilyRoleType
import com.velrelin.lite.bean.RoomCountDownReward
import com.velrelin.lite.bean.RoomFamilyTreasureReady
import com.velrelin.lite.bean.RoomFamilyTreasureResult
import com.velrelin.lite.bean.RoomFamilyTreasureUser
import com.velrelin.lite.bean.TaskCompletedCount
import com.velrelin.lite.bean.TaskStageInfoPush
import com.velrelin.lite.event.FamilyRoleEvent
import com.velrelin.lite.event.TaskProgressEvent
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import org.greenrobot.eventbus.EventBus
import game.GameActionMapper
import game.sheep.result.SheepMatchHolder
import gameaction.GameActionBean
import commonui.CommonUiEventHost
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.socket.listener.ConnectionListener
import app.socket.listener.ResultListener
import app.live.LiveVideoCallback
import app.network.ConnectivityCallback
import org.json.JSONException
import org.json.JSONObject
import presenters.PushManager
import schedulers.SchedulerProvider
import toast.ToastUtils
import java.util.concurrent.TimeUnit

/**
 * WebSocket 连接管理器
 * - 单例模式，统一管理 Socket 生命周期
 */
class SocketManager private constructor() {

    /**
     * Set only on the fallback path of registerNetworkListener, when no application instance
     * exists. release unregisters it through appContext.
     */
    private var networkReceiver: NetworkStateReceiver? = null
    /**
     * Set when the ConnectivityManager path is taken. release unregisters it and clears the field.
     */
    private var networkCallback: ConnectivityCallback? = null
    /**
     * Stored by init. onBroadcastMessage dereferences it with !!, so broadcast handling depends on
     * init having run first.
     */
    private var appContext: Context? = null
    /**
     * Makes init a no-op on repeat calls. Only release sets it back to false.
     */
    private var initialized = false

    /**
     * Sets up the connection and both listeners first, then network monitoring. Any later call
     * only logs, until release clears initialized.
     */
    fun init(context: Context) {
        ToastUtils.logDebug("BaseApp", "Socket isInit = $initialized")
        if (!initialized) {
            ToastUtils.logDebug("BaseApp", "Socket init ")
            // Stored before initSocketListeners connects the socket, because broadcast frames read
            // appContext.
            appContext = context
            initSocketListeners()
            registerNetworkListener(context)
            prepareContext(context)
            initialized = true
        }
    }

    /**
     * Starts the connection to the first URL in NetWorkApi.WEBSOCKET_URLS and installs the
     * callbacks that drive the login and join sequence. Open or close triggers loginSocket, and a
     * login result of 1 triggers joinRoomIfNeeded.
     */
    private fun initSocketListeners() {
        // 连接WebSocket
        ChatSocketClient.instance.connect(NetWorkApi.WEBSOCKET_URLS[0])

        // 事件监听：连接生命周期
        ChatSocketClient.instance.setConnectionListener(object : ConnectionListener {
            // A new connection starts unauthenticated, and joinRoomIfNeeded only runs after a
            // successful login, so login is sent at once.
            override fun onOpen() {
                loginSocket()
            }

            // Login is attempted on close as well. loginSocket sends nothing when the token is
            // empty or the user id is not a positive number.
            override fun onClosed(code: Boolean) {
                loginSocket()
            }

            override fun onFailure(e: Throwable?) {
            }

            // Clears both flags. If isChannelJoining stayed true, joinRoomIfNeeded would skip the
            // rejoin after the next successful login.
            override fun onError(t: Throwable?) {
                isLoggedIn = false
                ChatRoomManager.isChannelJoining = false
            }
        })

        ChatSocketClient.instance.setMessageListener(object : ResultListener {
            // Login result codes: 1 marks the session logged in and rejoins the room. 5 retries
            // login at once. 6 treats the token as rejected and, after a delay, asks the
            // foreground activity to handle it. Any other code only marks the session logged out.
            override fun onLoginResult(code: Int) {
                when (code) {
                    1 -> {
                        isLoggedIn = true
                        joinRoomIfNeeded()
                    }

                    5 -> {
                        isLoggedIn = false
                        loginSocket()
                    }

                    6 -> {
                        ToastUtils.logDebug("=====", "onMessage:::token_异常")
                        try {
                            // timer emits a single 0L after 1500 ms on its own scheduler, and
                            // observeOn moves delivery to the io scheduler. loginError is
                            // therefore called from that thread, once, on whichever activity is in
                            // front at that moment.
                            Observable.timer(1500, TimeUnit.MILLISECONDS)
                                .observeOn(SchedulerProvider.io())
                                .subscribe(object : Observer<Any> {
                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    override fun onNext(o: Any) {
                                        // timer emits Long values, so this cast holds.
                                        onTimeout(o as Long)
                                    }

                                    override fun onComplete() {
                                    }

                                    override fun onError(e: Throwable) {
                                    }

                                    fun onTimeout(time: Long) {
                                        val activity =
                                            ActivityManager.instance.currentActivity()
                                        // Activities that are not IHandleActivity get no notice of
                                        // the token error.
                                        if (activity is IHandleActivity) {
                                            activity.loginError()
                                        }
                                    }
                                })
                        } catch (e: Exception) {
                        }
                        // Marked logged out right away. The delayed callback only informs the UI.
                        isLoggedIn = false
                    }

                    else -> {
                        isLoggedIn = false
                    }
                }
                // Only code 1 is tracked as success. Codes 5 and 6 are tracked as failures, even
                // though 5 triggers a new login.
                val eventName = if (code == 1)
                    "SC_Socket_Login_Success" else "SC_Socket_Login_Failure"
                AnalyticsManager.getInstance().trackBundleEvent(eventName, null)
            }

            override fun onHeartbeat() {
            }

            override fun onError(error: String) {
            }

            // Video frames carry a top-level type. Type 1 holds a video_info JSON string with the
            // call status. Type 2 holds a message_content JSON string whose gift field is a
            // GiftGiveResult. Any parse failure is printed and the frame is dropped.
            override fun onVideoMessage(message: String) {
                try {
                    val jsonObject = JSONObject(message)
                    when (jsonObject.optInt("type")) {
                        1 -> {
                            // video_chat_info_send
                            val videoInfoJson: String =
                                jsonObject.optString("video_info")
                            val videoChatInfoBean = GsonUtils2.createGson()
                                .fromJson(videoInfoJson, VideoChatInfoBean::class.java)
                            if (videoChatInfoBean != null) {
                                // Status 0 is a new invite. Statuses 1 to 3 update a call in
                                // progress. Status 4 re-offers the invite only when no call screen
                                // is open, time remains and the current user is not the inviter.
                                // Other statuses are ignored.
                                when (videoChatInfoBean.status)
                                {
                                    0 -> {
                                        showVideoChatInvite(videoChatInfoBean)
                                    }

                                    1, 2, 3 -> {
                                        // Status 2 removes the call notification, and so does any
                                        // status from 1 to 3 once remainTime is 0 or less.
                                        // Example: status 1 with remainTime 0 cancels it, while
                                        // status 3 with remainTime 12 keeps it.
                                        if (videoChatInfoBean.status == 2 || videoChatInfoBean.remainTime <= 0)
                                        {
                                            ChatRoomNotifications.cancelNotification(
                                                BaseApplication.getInstance()
                                            )
                                        }
                                        // Updates reach the call screen only through EventBus and
                                        // only while it is active. Otherwise nothing beyond the
                                        // notification handling happens.
                                        if (VideoChatActivity.isActive) {
                                            EventBus.getDefault().post(VideoChatInfoHolder(
                                                videoChatInfoBean
                                            ))
                                        }
                                    }

                                    4 -> {
                                        if (!VideoChatActivity.isActive)
                                        {
                                            if (videoChatInfoBean.remainTime > 0)
                                            {
                                                val userId: String = AppUtils.getUserIdText()

                                                val inviterInfo = videoChatInfoBean.inviterInfo
                                                // Compared as strings. A null inviterInfo gives
                                                // null, which never equals the non-null user id
                                                // text, so the invite is shown in that case.
                                                if (userId != inviterInfo?.userId)
                                                {
                                                    showVideoChatInvite(videoChatInfoBean)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        2 -> {
                            // video_chat_gift_send
                            val giftInfoJson: String =
                                JSONObject(jsonObject.optString("message_content"))
                                    .optString("gift")
                            val giftReceived =
                                GsonUtils2.createGson().fromJson(giftInfoJson,
                                    GiftGiveResult::class.java)
                            if (giftReceived != null) {
                                val activity = ActivityManager.instance.currentActivity()
                                // Delivered only while VideoChatActivity is the foreground
                                // activity. Otherwise the gift is not shown.
                                if (activity is VideoChatActivity) {
                                    activity.onGiftReceived(giftReceived)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onUnicastMessage(unicastBean: UnicastBean) {
                // Type 1 goes to the general unread list and type 2 to the customer feedback list.
                // Other types are ignored.
                when (unicastBean.type) {
                    1 -> {
                        handleUnicast(unicastBean)
                    }

                    2 -> {
                        handleFeedbackUnicast(unicastBean)
                    }
                }
            }

            override fun onCrystalMessage(message: CrystalMessageStructBean) {
                // The live status is set before the kick check, so a room the user was kicked from
                // still gets status 1. Only the on-screen message is suppressed.
                ChatRoomManager.getInstance().updateLiveStatus(1, message.room_id)

                if (ChatRoomManager.getInstance().isRoomKicked(message.room_id))
                {
                    return
                }
                // Shown only when the foreground activity is a CommonUiEventHost with a
                // controller.
                getRoomActivity()?.commonController
                    ?.showCrystalMessage(message)
            }

            override fun onTreasureMessage(message: String)
            {
                // This callback has no try/catch, so a Gson parse exception on a malformed payload
                // propagates to the caller of this listener.
                val bean: TreasureBean = GsonUtils2.createGson()
                    .fromJson(message, TreasureBean::class.java)
                ChatRoomManager.getInstance().updateLiveStatus(1, bean.roomId)

                if (ChatRoomManager.getInstance().isRoomKicked(bean.roomId))
                {
                    return
                }
                getRoomActivity()?.commonController?.showTreasureNotice(bean)
            }

            override fun onBroadcastMessage(broadcastMessage: String)
            {
                // Every broadcast frame goes through the type switch in dispatchSocketMessage. The
                // raw text is logged after dispatch.
                dispatchSocketMessage(appContext!!, broadcastMessage)
                ToastUtils.logDebug("socket_broadcast", broadcastMessage)
            }
        })
    }

    private fun registerNetworkListener(context: Context) {
        // Registration errors are printed and swallowed, so socket setup continues without network
        // monitoring.
        try {
            // With an application instance a ConnectivityManager network callback is used. The
            // broadcast receiver is only a fallback. release undoes either path.
            if (BaseApplication.getInstance() != null) {
                val cm = BaseApplication.getInstance()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // No capabilities or transports are added to the request before it is built.
                val request = NetworkRequest.Builder().build()
                val callback = ConnectivityCallback()
                cm.requestNetwork(request, callback)
                networkCallback = callback
            } else {
                networkReceiver = NetworkStateReceiver()
                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                context.registerReceiver(networkReceiver, filter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True from the end of init until release.
     */
    fun isInitialized() = initialized

    private fun prepareContext(context: Context) {
    }

    /**
     * Sends login only with a non-empty token and a numeric user id above 0. Example: an id of "0"
     * fails the check. A non-numeric id such as "" makes toInt throw, the exception is swallowed,
     * and nothing is sent.
     */
    private fun loginSocket() {
        try {
            val userId: String = AppUtils.getUserIdText()
            val loginId = userId.toInt()
            val token = AppUtils.getToken()
            if (!TextUtils.isEmpty(token) && loginId > 0) {
                ChatSocketClient.instance.login(loginId, token)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Rejoins the current room's channel after login, unless ChatRoomManager.isChannelJoining
     * shows a join already in progress. ChatSocketClient.isJoining is set before joinChannel. The
     * room id must parse as an Int; otherwise the exception is printed and no join is sent.
     */
    private fun joinRoomIfNeeded() {
        if (ChatRoomManager.getInstance().isInRoom && !ChatRoomManager.isChannelJoining) {
            try {
                ChatSocketClient.isJoining = true
                ChatSocketClient.instance.joinChannel(ChatRoomManager.getInstance().roomId.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showVideoChatInvite(bean: VideoChatInfoBean) {
        // When PushManager is available the invite goes to the room host activity in-app, which
        // does nothing if the foreground activity is not a CommonUiEventHost. Otherwise a
        // system notification is shown.
        if (PushManager.isAvailable()) {
            getRoomActivity()?.commonController?.showVideoInvite(bean)
        } else {
            ChatRoomNotifications.showVideoCallNotification(
                BaseApplication.getInstance(), bean
            )
        }
    }

    /**
     * Handles broadcast frames. type selects the case, target_id names the user a frame is meant
     * for, and extension usually holds a second JSON string with the payload. Cases 24/25, 34 and
     * the id checks read the top-level object instead. One catch around everything prints any
     * parse or null error and drops the frame.
     */
    private fun dispatchSocketMessage(context: Context, json: String) {
        try {
            val jsonObject = JSONObject(json)
            val type = jsonObject.optInt("type")
            val id = jsonObject.optString("target_id", "")
            val info = jsonObject.optString("extension", "")

            // Frames are parsed but then ignored entirely while the stored isLogin flag is false.
            if (!AppUtils.getBoolean("isLogin", false)) return

            when (type)
            {
                1, 10, 13, 14, 29, 32, 39, 40, 41, 42, 44, 46, 47, 48, 49, 53, 57, 60 ->
                {
                    // Gift broadcasts need the user's broadcast setting on and a non-empty
                    // payload. The payload's visible_level must be unlocked for this user; it
                    // defaults to 0 when absent.
                    if (UserCache.instance.isGiftBroadcastEnabled && info.isNotEmpty()) {
                        if (!LevelHelper.isLevelUnlocked(JSONObject(info).optInt("visible_level", 0))) {
                            return
                        }
                        // Type 57 also needs the named game to exist in AppStore, so broadcasts
                        // for games this client does not have are dropped.
                        if (type == 57) {
                            val gameType = JSONObject(info).optInt("game_type", 0)
                            val gameId = JSONObject(info).optInt("game_id", 0)
                            if (!AppStore.getInstance().hasGame(gameType, gameId)) return
                        }
                        handleGiftBroadcast(info, type)
                    }
                }

                // Gather broadcasts. handleGatherBroadcast applies the limit for new accounts.
                2, 26 ->
                {
                    if (info.isNotEmpty()) {
                        handleGatherBroadcast(info, type)
                    }
                }

                3 ->
                {
                    // Acted on only when target_id matches the current user id text. An empty
                    // target_id never matches.
                    if (id.isNotEmpty() && id == AppUtils.getUserIdText()) {
                        EventBus.getDefault().post(BroadcastStateChanged())
                    }
                }

                4 ->
                {
                    if (info.isNotEmpty()) {
                        // Stored on ChatRoomManager and posted as a BroadcastItem for subscribers.
                        val bean = GsonUtils2.createGson().fromJson<BroadcastBean>(info, BroadcastBean::class.java)
                        if (bean != null) {
                            val instance = ChatRoomManager.getInstance()
                            instance.setBroadcastInfo(bean)

                            EventBusHelper.post(BroadcastItem(bean))
                        }
                    }
                }

                6 ->
                {
                    // Shown as a room dialog only when the foreground activity is a
                    // CommonUiEventHost with a controller and the payload parses.
                    val roomInfo = GsonUtils2.createGson()
                        .fromJson(info, ChatRoom::class.java)
                    val roomActivity: CommonUiEventHost? = getRoomActivity()
                    if (roomActivity != null) {
                        val controller = roomActivity.commonController

                        if (controller != null && roomInfo != null) {
                            controller.showChatRoomDialog(roomInfo)
                        }
                    }
                }

                110 ->
                {
                    // Only for the current user: shows the error toast, then calls loginError when
                    // the foreground activity is an IHandleActivity.
                    if (id.isNotEmpty() && id == AppUtils.getUserIdText()) {
                        ToastUtils.showText(BaseApplication.getInstance(), R.string.server_error_code408)
                        val activity = ActivityManager.instance.currentActivity()
                        if (activity is IHandleActivity) {
                            (activity as IHandleActivity).loginError()
                        }
                    }
                }

                12 ->
                {
                    // Room notices are handled only while a room id is set.
                    if (!TextUtils.isEmpty(ChatRoomManager.getInstance().roomId)) {
                        val gson = GsonUtils2.createGson()
                        val notice = gson.fromJson(info, ChatRoomNotice::class.java)

                        // Notice type 9 sets the companion isSpecialNotice flag. Nothing in this
                        // class clears it.
                        if (notice.type == 9) {
                            isSpecialNotice = true
                        }
                        // Notices with both game ids at 0 or below go straight through. Otherwise
                        // AppStore.findGame must return a game. Example: gameType 0 with gameId 5
                        // fails the first test and goes to the lookup.
                        if (notice.gameType <= 0 && notice.gameId <= 0) {
                            sendRoomNotice(notice)
                            return
                        }
                        val game = AppStore.getInstance().findGame(notice.gameType, notice.gameId)
                        if (game != null) {
                            sendRoomNotice(notice)
                            return
                        }
                    }
                }

                15 ->
                {
                    // Handled only inside a room, only for roles other than tourist, and only when
                    // the payload room_id, turned into a string, equals the current room id.
                    val spaceRoomId = ChatRoomManager.getInstance().roomId
                    if (spaceRoomId == null || spaceRoomId.length == 0 ||
                        ChatRoomManager.getInstance().getUserRoleLevel() == RoomRole.TOURIST.level)
                    {
                        return
                    }
                    val bean = GsonUtils2.createGson().fromJson(info, User::class.java)
                    if (bean.room_id.toString() != ChatRoomManager.getInstance().roomId) {
                        return
                    }
                    val user = ChatRoomUser(
                        bean.user_id,
                        bean.user_name,
                        bean.avatar
                    )
                    // Posts a local room message of kind 106 that carries the user's id, name and
                    // avatar.
                    val chatRoomMessage = ChatRoomMessage(106.toByte(), user, "")
                    ChatRoomManager.getInstance().sendMessage(chatRoomMessage)
                }

                18 ->
                {
                    // Unlike type 12, type 18 skips the game filter and goes straight to
                    // sendRoomNotice.
                    if (!TextUtils.isEmpty(ChatRoomManager.getInstance().roomId)) {
                        val gson = GsonUtils2.createGson()
                        val notice = gson.fromJson(info, ChatRoomNotice::class.java)
                        sendRoomNotice(notice)
                    }
                }

                20 ->
                {
                    if (info.isNotEmpty()) {
                        val noticeJson = JSONObject(info)
                        // msg_type defaults to 1, which makes handleNotice update PayloadCountBox.
                        // Any other value makes it update PayloadCountCache.
                        val msgType = noticeJson.optInt("msg_type", 1)
                        val visibleLevel = noticeJson.optInt("visible_level", 0)
                        if (!LevelHelper.isLevelUnlocked(visibleLevel)) {
                            return
                        }

                        // title is passed to handleNotice as the password and content as roomName.
                        // createtime is passed on but handleNotice does not store it.
                        val roomPassword = noticeJson.optString("title", "")
                        val roomName = noticeJson.optString("content", "")
                        val createTime = noticeJson.optString("createtime", "")

                        handleNotice(msgType, roomPassword, roomName, createTime)
                    }
                }

                24, 25 ->
                {
                    // room_id is read from the top-level frame, not from extension.
                    val matchRoomId = jsonObject.optString("room_id")
                    if (!TextUtils.isEmpty(matchRoomId)) {
                        val matchInfoBean = MatchInfoBean()
                        matchInfoBean.roomId = matchRoomId
                        EventBus.getDefault().post(MatchInfoEvent(1, matchInfoBean))
                    }
                }

                27 ->
                {
                    handleFriendApply(info)
                }

                28 ->
                {
                    // Records the sender's nickname and raises level by 1 in PayloadCountHolder. A
                    // new MemberInfo is created when the store holds none.
                    if (info.isEmpty()) return
                    val jsonObjectApply = JSONObject(info)
                    var applyInfo = PayloadCountHolder.factory.obtain().value
                    if (applyInfo == null) {
                        applyInfo = MemberInfo()
                    }
                    applyInfo.nickname = jsonObjectApply.optString("user_name", "")
                    applyInfo.level = applyInfo.level + 1
                    PayloadCountHolder.factory.obtain().value = applyInfo
                }

                33, 37 ->
                {
                    // Game invites are dropped when they point at the room the user is already in,
                    // and when bean.type is not one of 7, 8, 11, 20 or 22 to 26.
                    val bean = GsonUtils2.createGson()
                        .fromJson(info, GameInviteMessageBean::class.java)
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.roomId) &&
                            TextUtils.equals(bean.roomId, ChatRoomManager.getInstance().roomId))
                        {
                            return
                        }
                        val valid = bean.type == 7 ||
                                bean.type == 8 ||
                                bean.type == 11 ||
                                bean.type == 20 ||
                                bean.type == 22 ||
                                bean.type == 23 ||
                                bean.type == 24 ||
                                bean.type == 25 ||
                                bean.type == 26
                        if (!valid) return
                        getRoomActivity()?.commonController?.showGameInvite(bean)
                    }
                }

                34 ->
                {
                    // Reads user_id, s_vip and out_time from the top-level object. The SVIP level
                    // is saved only when the frame is for the current user.
                    val svipUserId = jsonObject.optString("user_id")
                    if (!TextUtils.isEmpty(svipUserId) && TextUtils.equals(svipUserId, AppUtils.getUserIdText())) {
                        val sVip = jsonObject.optInt("s_vip", 0)
                        val outTime = jsonObject.optLong("out_time", 0L)
                        LevelHelper.saveSvipLevel(sVip, outTime)
                    }
                }

                35 ->
                {
                    if (info.isNotEmpty()) {
                        val bean = GsonUtils2.createGson().fromJson(info, GroupNoticeBean::class.java)
                        if (bean != null) {
                            handleGroupApplyNotice(bean)
                        }
                    }
                }

                36 ->
                {
                    // Viewer counts reach the LiveVideoCallback only for the current room. An
                    // empty or unparsable payload returns early, and nothing happens when no
                    // callback is registered.
                    if ("" == info) return
                    val liveCountInfo = GsonUtils2.createGson()
                        .fromJson(info, LiveCountInfo::class.java)
                    if (null == liveCountInfo) return
                    if (!TextUtils.equals(liveCountInfo.roomId, ChatRoomManager.getInstance().roomId)) {
                        return
                    }
                    val callback: LiveVideoCallback? = HandlerRegistry.getInstance().getLiveVideoCallback()
                    callback?.onLiveCountInfo(liveCountInfo)
                }

                38 ->
                {
                    handleFamilyApply(info)
                }

                43 ->
                {
                    if (info.isEmpty()) return
                    // type, speak_type and id default to 0, 0 and "" when missing.
                    val jsonObjectSpeak = JSONObject(info)
                    val speakStateEvent = SpeakStateEvent()
                    speakStateEvent.type = jsonObjectSpeak.optInt("type", 0)
                    speakStateEvent.speakType = jsonObjectSpeak.optInt("speak_type", 0)
                    speakStateEvent.id = jsonObjectSpeak.optString("id", "")
                    EventBus.getDefault().post(speakStateEvent)
                }

                45 ->
                {
                    if (info.isEmpty()) return
                    val matchInfo = GsonUtils2.createGson()
                        .fromJson(info, GameSheepMatchInfo::class.java)
                    // Type 45 posts SheepMatchHolder with 1 and type 52 with 2, so subscribers
                    // tell the two frames apart by that first argument.
                    EventBus.getDefault().post(SheepMatchHolder(1, matchInfo))
                }

                50 ->
                {
                    val jsonObjectGroup = JSONObject(info)
                    val groupInfo = GroupInfo2()
                    // seq becomes the timestamp and defaults to 0.
                    groupInfo.timestamp = jsonObjectGroup.optLong("seq", 0L)
                    groupInfo.groupId = jsonObjectGroup.optString("group_id", "")
                    EventBus.getDefault().post(groupInfo)
                }

                51 ->
                {
                    val jsonObjectSvip = JSONObject(info)
                    val svipId = jsonObjectSvip.optString("h5_game_type")
                    val messageCon = jsonObjectSvip.optString("game_name")
                    val gameActionBean = GameActionBean()
                    gameActionBean.gameName = messageCon
                    // The game type maps to an event code. Code 6 also carries a channel id and a
                    // token, taken from channelId and agoratoken_new.
                    gameActionBean.eventCode = GameActionMapper.INSTANCE.getEventCode(svipId)
                    if (gameActionBean.eventCode == 6) {
                        gameActionBean.channelId = jsonObjectSvip.optString("channelId")
                        gameActionBean.agoraToken = jsonObjectSvip.optString("agoratoken_new")
                    }
                    // While the match screen is in front, the event goes to it directly instead of
                    // through EventBus.
                    if (ActivityManager.instance.currentActivity() is GameSheepMatchActivity) {
                        // 如果在匹配的中的时候
                        (ActivityManager.instance.currentActivity() as? GameSheepMatchActivity)?.handleEvent(gameActionBean)
                    } else {
                        EventBus.getDefault().post(gameActionBean)
                    }
                }

                52 ->
                {
                    if (info.isEmpty()) return
                    val matchInfo = GsonUtils2.createGson()
                        .fromJson(info, GameSheepMatchInfo::class.java)
                    EventBus.getDefault().post(SheepMatchHolder(2, matchInfo))
                }

                58 ->
                {
                    val jsonObjectUserId = JSONObject(info)
                    if (TextUtils.equals(
                            AppUtils.getUserIdText(),
                            jsonObjectUserId.optString("user_id")
                        )
                    ) {
                        // Only ever sets the flag to true. A frame for another user leaves it
                        // unchanged.
                        AppUtils.putBoolean("user_sub_premium", true)
                    }
                }

                59, 64, 66, 4002 ->
                {
                    if (info.isNotEmpty()) {
                        // runCatching swallows parse and display errors, so they never reach the
                        // outer catch. These types use showRoomGiftBroadcast, which has neither
                        // the kick check nor the cross-room display of handleGiftBroadcast.
                        runCatching {
                            val message = GsonUtils2.createGson()
                                .fromJson(info, GiftBroadcastMessage::class.java)
                            showRoomGiftBroadcast(message, type)
                        }
                    }
                }

                61 ->
                {
                    handleFamilyRole(info)
                }

                62 ->
                {
                    val gson = GsonUtils2.createGson()
                    val readyEvent = gson.fromJson(info, RoomFamilyTreasureReady::class.java)
                    if (readyEvent != null) {
                        handleTreasureReady(readyEvent)
                    }
                }

                63 ->
                {
                    val gson = GsonUtils2.createGson()
                    val resultEvent = gson.fromJson(info, RoomFamilyTreasureResult::class.java)
                    if (resultEvent != null) {
                        handleTreasureResult(resultEvent)
                    }
                }

                65 ->
                {
                    // Unlike type 12, a notice without a matching game never passes here, because
                    // findGame must return a game.
                    if (!TextUtils.isEmpty(ChatRoomManager.getInstance().roomId)) {
                        val notice = GsonUtils2.createGson().fromJson(info, ChatRoomNotice::class.java)
                        val game = AppStore.getInstance().findGame(notice.gameType, notice.gameId)
                        if (game != null) {
                            sendRoomNotice(notice)
                        }
                    }
                }

                67 ->
                {
                    val push = GsonUtils2.createGson()
                        .fromJson(info, TaskStageInfoPush::class.java)
                    // This local info shadows the outer extension string and holds the parsed
                    // stage info.
                    val info = push?.stage_info
                    if (info != null) {
                        EventBusHelper.post(TaskProgressEvent(info))
                    }
                }

                68 ->
                {
                    val gson = GsonUtils2.createGson()
                    val payload = gson.fromJson(info, TaskCompletedCount::class.java)
                    // The parsed count object is posted as it is.
                    if (payload != null) EventBusHelper.post(payload)
                }

                else -> {
                    // 其他未识别通知：安全忽略
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drops notices with empty content, notices above the user's unlocked level, and type 3
     * notices for the room the user is already in. Each other notice becomes a kind-1 local room
     * message that carries it.
     */
    private fun sendRoomNotice(notice: ChatRoomNotice) {
        if (TextUtils.isEmpty(notice.content)) {
            return
        }
        if (!LevelHelper.isLevelUnlocked(notice.visibleLevel)) {
            return
        }
        // 当前房间内的 type 3 通知不再重复展示
        if (notice.type == 3 && TextUtils.equals(ChatRoomManager.getInstance().roomId, notice.room_id)) {
            return
        }
        val message = ChatRoomMessage(1.toByte(), null, "")
        message.setChatRoomNotice(notice)
        ChatRoomManager.getInstance().sendMessage(message)
    }

    /**
     * Adds 1 to level and records password and roomName on the MemberInfo held by PayloadCountBox
     * (msg_type 1) or PayloadCountCache (any other value). If the chosen store holds no value yet,
     * the notice is dropped rather than creating one.
     */
    private fun handleNotice(msg_type: Int, password: String?, roomName: String?, createTime: String?) {
        try {
            if (msg_type == 1) {
                val unreadNoticeStore = PayloadCountBox.factory.obtain()
                val unreadMessageHeaderInfo = unreadNoticeStore.value ?: return
                unreadMessageHeaderInfo.level += 1
                unreadMessageHeaderInfo.password = password
                unreadMessageHeaderInfo.roomName = roomName
                PayloadCountBox.factory.obtain().value = unreadMessageHeaderInfo
            } else {
                val dialogNoticeStore = PayloadCountCache.factory.obtain()
                val dialogNoticeInfo: MemberInfo? = dialogNoticeStore.value ?: return
                dialogNoticeInfo!!.level += 1
                dialogNoticeInfo.password = password
                dialogNoticeInfo.roomName = roomName
                PayloadCountCache.factory.obtain().value = dialogNoticeInfo
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Friend requests add 1 to seatIndex, then set level to seatIndex + count, where count is
     * raised by handleFamilyApply. Example: seatIndex 2 and count 3 become seatIndex 3 and level
     * 6. Only JSONException is caught here.
     */
    private fun handleFriendApply(info: String?) {
        if (info == null || info.length == 0) {
            return
        }
        try {
            val jsonObjectApply = JSONObject(info)
            val userName = jsonObjectApply.optString("user_name", "")
            val applyStore = PayloadCountStore.factory.obtain()
            var applyInfo = applyStore.value
            if (applyInfo == null) {
                applyInfo = MemberInfo()
            }
            applyInfo!!.content = StringFormatter.format(R.string.friend_apply_request, userName.toString())
            applyInfo.seatIndex = applyInfo.seatIndex + 1
            applyInfo.level = applyInfo.seatIndex + applyInfo.count
            PayloadCountStore.factory.obtain().value = applyInfo
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Group requests add 1 to level directly and change neither seatIndex nor count. The request
     * is dropped when the store holds no value yet.
     */
    private fun handleGroupApplyNotice(bean: GroupNoticeBean) {
        try {
            val applyStore = PayloadCountStore.factory.obtain()
            val applyInfo = applyStore.value ?: return
            applyInfo.level += 1
            applyInfo.content = bean.getApplicationContent()
            PayloadCountStore.factory.obtain().value = applyInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A status 5 frame whose user_id matches the current user clears the user's family in
     * UserCache and publishes a zeroed FamilyRoleEvent. apply_type 1 (join) or 2 (exit) then sets
     * the text, adds 1 to count and sets level to seatIndex + count. Any other apply_type returns
     * after the reset, without counting.
     */
    private fun handleFamilyApply(familyRequest: String?) {
        if (familyRequest == null || familyRequest.length == 0) {
            return
        }
        try {
            val jsonObject = JSONObject(familyRequest)
            val status = jsonObject.optInt("status", 0)
            val userName = jsonObject.optString("user_name", "")
            val userId = jsonObject.optInt("user_id", 0)
            val applyType = jsonObject.optInt("apply_type", 0)
            // user_id defaults to 0 when absent.
            if (status == 5 && userId == UserCache.id) {
                UserCache.instance.saveFamily(0, "", 0)
                val familyRoleStore = FamilyRoleEventCache.factory.obtain()
                var familyRoleEventInfo = familyRoleStore.value
                if (familyRoleEventInfo != null) {
                    familyRoleEventInfo.familyId = 0
                    familyRoleEventInfo.status = 0
                    familyRoleEventInfo.role = 0
                } else {
                    familyRoleEventInfo = FamilyRoleEvent(0, 0, 0)
                }
                FamilyRoleEventCache.factory.obtain().value = familyRoleEventInfo
            }
            val applyStore = PayloadCountStore.factory.obtain()
            var applyInfo = applyStore.value
            if (applyInfo == null) {
                applyInfo = MemberInfo()
            }
            var content = ""
            when (applyType)
            {
                1 -> {
                    content = StringFormatter.format(R.string.family_join_request, userName)
                }

                2 -> {
                    content = StringFormatter.format(R.string.family_exit_notice, userName)
                }

                else -> return
            }

            applyInfo!!.content = content
            applyInfo.count = applyInfo.count + 1
            applyInfo.level = applyInfo.seatIndex + applyInfo.count
            PayloadCountStore.factory.obtain().value = applyInfo
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * role becomes FamilyRoleType.MEMBER only when status equals PASSED, and 0 otherwise. The
     * user's family is saved only on PASSED, but the role event is published for every status,
     * reusing the cached object when there is one.
     */
    private fun handleFamilyRole(familyRequest: String?) {
        if (familyRequest == null || familyRequest.length == 0) {
            return
        }
        try {
            val jsonObject = JSONObject(familyRequest)
            val status = jsonObject.optInt("status", 0)
            val familyId = jsonObject.optInt("family_id", 0)
            val familyName = jsonObject.optString("family_name", "")
            val familyLevel = jsonObject.optInt("family_level", 1)
            var role = 0
            if (status == FamilyApplyResultType.PASSED) {
                role = FamilyRoleType.MEMBER
            }
            val store = FamilyRoleEventCache.factory.obtain()
            var familyRoleEventInfo = store.value
            if (familyRoleEventInfo != null) {
                familyRoleEventInfo.familyId = familyId
                familyRoleEventInfo.status = status
                familyRoleEventInfo.role = role
            } else {
                familyRoleEventInfo = FamilyRoleEvent(familyId, status, role)
            }
            if (status == FamilyApplyResultType.PASSED) {
                // 更新用户家族信息
                val user = UserCache.instance
                user.saveFamily(familyId, familyName, familyLevel, role)
            }
            FamilyRoleEventCache.factory.obtain().value = familyRoleEventInfo
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Every room UI push in this class goes through here. When the foreground activity is not a
     * CommonUiEventHost it returns null, and the push is skipped.
     */
    private fun getRoomActivity(): CommonUiEventHost? {
        val activity = ActivityManager.instance.currentActivity()
        return if (activity is CommonUiEventHost) activity else null
    }

    /**
     * Reverses init. It unregisters whichever network listener was registered, detaches the
     * connection listener, cancels the socket, and clears isLoggedIn and initialized so init can
     * run again. Unregister failures are ignored.
     */
    fun release() {
        val receiver = networkReceiver
        if (receiver != null) {
            try {
                appContext?.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
            }
        }
        val callback = networkCallback
        if (callback != null) {
            try {
                val cm = BaseApplication.getInstance()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.unregisterNetworkCallback(callback)
            } catch (e: Exception) {
            }
            networkCallback = null
        }
        ChatSocketClient.instance.clearConnectionListener()
        ChatSocketClient.instance.cancel()
        isLoggedIn = false
        initialized = false
    }

    companion object {
        /**
         * Created once, on first access, under a lock, so concurrent first calls get the same
         * instance.
         */
        val instance: SocketManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SocketManager()
        }
        /**
         * Set true only by login result 1. Reset by socket errors, any other login result and
         * release.
         */
        var isLoggedIn: Boolean = false
        var isSpecialNotice: Boolean = false
        var socketStatus: Int = 0

        /**
         * Builds the treasure result dialog. If the current user (UserCache.id) appears in
         * user_list, it shows a type-3 reward with that entry's nickname and gold. Otherwise it
         * shows the better-luck text. handleTreasureResult calls it through runOnUiThread.
         */
        private fun showFamilyTreasureResult(
            activity: Activity, resultEvent: RoomFamilyTreasureResult,
            roomHelper: SocketManager)
        {
            val crystalWinning = CrystalWinningView(activity)
            var mockBean: RoomFamilyTreasureUser? = null
            val userList = resultEvent.user_list
            if (userList != null) {
                for (item in userList)
                {
                    if (item.user_id == UserCache.id) {
                        mockBean = item
                        break
                    }
                }
            }
            if (mockBean != null)
            {
                val mockWinning = RoomCountDownReward()
                mockWinning.type = 3
                mockWinning.reward_prop_url = ""
                mockWinning.reward_user_name = mockBean.nickname
                mockWinning.reward_price = mockBean.gold.toString()
                crystalWinning.showReward(mockWinning)
            }
            else {
                crystalWinning.showBetterLuckText()
            }
            crystalWinning.show()
        }
    }

    /**
     * Acts only when the event's room_id, turned into a string, equals the current room id. The
     * room listener is told first. Then a kind-114 room message carrying the event is sent, with
     * text formatted from the resource and the fixed values 10 and 6.
     */
    private fun handleTreasureReady(readyEvent: RoomFamilyTreasureReady) {
        if (!TextUtils.equals(
                ChatRoomManager.getInstance().roomId,
                readyEvent.room_id.toString()
            )
        ) {
            return
        }
        val listener: ChatRoomListener? = ChatRoomManager.getInstance().listener
        if (listener != null) {
            listener.onTreasureReady(readyEvent)
        }
        val value =
            StringFormatter.formatInts(R.string.family_treasure_message_ready, 10, 6)
        val message =
            ChatRoomMessage(114.toByte(), null, value)
        message.setRoomFamilyTreasureReady(readyEvent)
        ChatRoomManager.getInstance().sendMessage(message)
    }

    /**
     * Ignored unless ActivityManager.newInstance reports the foreground activity active. For the
     * current room it posts one system line per winner, then a summary with room number, total
     * gold and end time as HH:mm. Inside ChatRoomActivity the room listener gets the result and no
     * dialog is shown.
     */
    private fun handleTreasureResult(resultEvent: RoomFamilyTreasureResult) {
        val activity =
            ActivityManager.newInstance.currentActivity()
        if (!ActivityManager.newInstance.isActive(activity)) {
            return
        }
        if (TextUtils.equals(
                ChatRoomManager.getInstance().roomId,
                resultEvent.room_id.toString()
            )
        ) {
            // send message
            resultEvent.user_list?.forEach {
                val nickname = it.nickname

                val gold = it.gold
                val value = AppUtils.getStringRes(R.string.family_treasure)
                // The resource text is lowercased before it is placed inside the sentence.
                val treasure =
                    value.lowercase()
                val message = StringFormatter.format(
                    R.string.chat_room_system_get_message,
                    nickname,
                    gold,
                    treasure
                )
                    .toString()
                ChatRoomManager.getInstance().sendMessage(ChatMessageBuilder2.build(message))
            }
            val endTime = DateFormatter.format(resultEvent.end_time, "HH:mm")
                .toString()
            val value = StringFormatter.format(
                R.string.chat_room_system_family_treasure_finish,
                resultEvent.room_number,
                resultEvent.sum_gold,
                endTime
            )
            ChatRoomManager.getInstance().sendMessage(ChatMessageBuilder2.build(value.toString()))
            if (activity is ChatRoomActivity) {
                val listener: ChatRoomListener? = ChatRoomManager.getInstance().listener
                if (listener != null) {
                    listener.onTreasureResult(resultEvent)
                }
                return
            }
        }
        // show result
        if (activity != null) {
            activity.runOnUiThread {
                showFamilyTreasureResult(activity, resultEvent, this@SocketManager)
            }
        }
    }

    /**
     * 记录未读单播消息 id 并更新未读数
     */
    private fun handleUnicast(msg: UnicastBean) {
        try {
            val ids = AppUtils.getString("web_socket_uni_cast_unread", "[]")
            val idsList: MutableList<String?> = GsonUtils2.createGson().fromJson(
                ids,
                Unicast_ID_List_Type().getType()
            )
            // num starts at the number of ids already stored, and a new id is added, saved and
            // counted. Example: stored ["a","b"] and id "c" save three ids and set the unread
            // count to 3. A repeated "a" saves nothing and sets it to 2.
            var num = idsList.size
            if (!idsList.contains(msg.id)) {
                idsList.add(msg.id)
                AppUtils.putString(
                    "web_socket_uni_cast_unread",
                    GsonUtils2.createGson().toJson(idsList)
                )
                num++
            }
            UnreadTally.factory.obtain()
                .setValue(num)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun handleFeedbackUnicast(msg: UnicastBean) {
        try {
            // Same steps as handleUnicast, with its own preference key and UnreadCounter in place
            // of UnreadTally.
            val ids = AppUtils.getString("web_socket_uni_cast_unread_feedback_customer", "[]")
            val idsList: MutableList<String?> = GsonUtils2.createGson().fromJson(
                ids, ArrayList_String_Type().getType()
            )
            var num = idsList.size
            if (!idsList.contains(msg.id)) {
                idsList.add(msg.id)
                AppUtils.putString(
                    "web_socket_uni_cast_unread_feedback_customer",
                    GsonUtils2.createGson().toJson(idsList)
                )
                num++
            }
            UnreadCounter.factory.obtain()
                .setValue(num)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Gives Gson the generic list type, so the stored JSON array is read as a mutable list of
     * strings. Both token classes describe the same type.
     */
    private class Unicast_ID_List_Type : TypeToken<MutableList<String?>?>() {
    }

    private class ArrayList_String_Type : TypeToken<MutableList<String?>?>() {
    }

    /**
     * Shown only while the gift broadcast setting is on. The frame type is stored on the message
     * before display.
     */
    private fun showRoomGiftBroadcast(message: GiftBroadcastMessage, type: Int) {
        if (UserCache.instance.isGiftBroadcastEnabled) {
            message.type = type
            getRoomActivity()?.commonController?.showGiftBroadcast(message)
        }
    }

    /**
     * Drops broadcasts from rooms the user was kicked from, and otherwise shows them on the host
     * activity. When isShowInAllRoom is set and the user sits in a different, non-temporary room
     * without hidden gift effects, ChatRoomManager also shows it. Exceptions are ignored.
     */
    private fun handleGiftBroadcast(json: String?, type: Int) {
        try {
            val bean = GsonUtils2.createGson().fromJson(
                json,
                GiftBroadcastMessage::class.java
            )
            if (ChatRoomManager.getInstance().isRoomKicked(bean.room_id)) {
                return
            }
            bean.type = type
            getRoomActivity()?.commonController?.showGiftBroadcast(bean)

            if (bean.isShowInAllRoom && ChatRoomManager.getInstance().isInRoom) {
                val room = ChatRoomManager.getInstance().chatRoom
                if (room?.room_id != bean.room_id && !UserCache.isRoomHideGiftEffect() &&
                    !ChatRoomManager.getInstance().isTemporaryRoom
                ) {
                    ChatRoomManager.getInstance().showGiftBroadcast(bean)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * After the new-account limit, family gathers also post a type-2 MemberInfo on EventBus and
     * set the AppStore status to status2 + 1. The gather prompt is skipped when the RTC session is
     * already in the broadcast's room.
     */
    private fun handleGatherBroadcast(json: String?, type: Int) {
        try {
            val bean = GsonUtils2.createGson().fromJson(
                json,
                GatherBroadcastMessage::class.java
            )

            // Check for new user restriction and limit
            if (isNewUserBroadcastLimited(bean)) {
                return
            }

            if (bean.type == GatherBroadcastMessage.GATHER_FAMILY) {
                val userName: String? = bean.user_name
                val userId = bean.user_id
                val content  = StringFormatter.format(R.string.family_gather_request, bean.user_name)
                    .toString()
                val item = MemberInfo(userName ?: "", userId, content, 1)
                item.type = 2
                val store = AppStore.getInstance()
                store.setStatus(store.status2 + 1)
                EventBus.getDefault().post(item)
            }
            val chatRoom = ChatRoomManager.getInstance().rtcSession
            if (chatRoom != null && chatRoom.roomId == bean.room_id) return
            getRoomActivity()?.commonController?.showGatherReceive(bean)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only fans, member and family gathers can be limited. For a new account, the first five
     * return false and raise the stored counter, and later ones return true. Example: a stored 4
     * becomes 5 and returns false; the next call reads 5 and returns true. Nothing in this class
     * resets the counter.
     */
    private fun isNewUserBroadcastLimited(bean: GatherBroadcastMessage): Boolean {
        if (bean.type != GatherBroadcastMessage.GATHER_FANS && bean.type != GatherBroadcastMessage.GATHER_MEMBER && bean.type != GatherBroadcastMessage.GATHER_FAMILY) return false
        val currentUser = UserCache.cachedUser
        val userTime = currentUser?.createTime?.toLong() ?: 0
        // Only accounts created less than 86400 before LevelHelper.getCurrentTime(), a day when both
        // are in seconds, are limited. A missing createTime counts as 0, so that account is
        // treated as old.
        if (LevelHelper.getCurrentTime() - userTime < 86400L) {
            // At most five gather broadcasts are shown to a new account, counted in the preference
            // key below.
            val broadcastLimit = 5
            val sp = "new_user_broadcast_times_limit"
            val times = AppUtils.getInt(sp, 0)
            if (times >= broadcastLimit) return true
            AppUtils.putInt(sp, times + 1)
            return false
        }
        return false
    }
}

/*
 * Routes callers into chat rooms. enterRoom, enterRoomWithPassword and enterRoomFromChatRoom hand
 * off straight to VoiceRoomManager.joinRoom. enterRoomChecked first waits for
 * checkLeaveCurrentRoom, then writes entry state onto the ChatRoomManager singleton and launches
 * ChatRoomActivity, either directly or after a password dialog. goAfter loads another user's
 * details, turns them into a status code with goAfterStatus, and then shows a hint, offers to
 * follow the user, or enters the room through enterRoomChecked. ChatRoomManager's current room id,
 * listener and flags are the state that all these paths read and change.
 */
package app.chatroom4

import app.config.VoiceRoomManager
import android.content.Context
import android.text.TextUtils
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.base.ui.ILoadingDelegate
import com.velrelin.lite.R
import com.velrelin.lite.bean.MainRouterAction
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import api.LiaobaApi
import app.svip.SvipPrivilegeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.network.flowRequest
import app.network.logErrors
import callback.ResultCallback
import app.util.IdUtils
import toast.ToastUtils
import app.chatroom3.ChatRoomManager

/**
 * 房间进入帮助类
 */

object ChatRoomEnterUtil {

    @JvmStatic
    fun enterRoom(context: Context?, roomId: String?) {
        // A null or empty id returns here; any other id goes on with an empty room name and
        // password.
        if (TextUtils.isEmpty(roomId)) return

        enterRoomWithPassword(context, roomId, "", "")
    }

    @JvmStatic
    fun enterRoomWithPassword(context: Context?, roomId: String?, room_name: String?, password: String?) {
        if (context != null && !roomId.isNullOrEmpty()) {
            VoiceRoomManager.joinRoom(
                context,
                roomId,
                VoiceRoomManager.RoomOptions(VoiceRoomManager.RoomType.VOICE_ROOM)
                    .withRoomId(password)
                    .withShowWelcome(false)
            )
        }
    }

    @JvmStatic
    fun enterRoomChecked(
        context: Context,
        roomId: String?,
        room_name: String? = "",
        password: String? = "",
        isChatMode: Boolean = false,
        roomStatus: Int = 0,
        turntableId: Int = -1,
        speakingSeat: Int = -1,
        isTurntableGameOn : Boolean = false,
        routerAction: MainRouterAction? = null,
        retryTime: Int = 0,
        isForceMatch: Boolean = false
    ) {
        // The id "0" is treated the same as having no room at all.
        if (roomId == "0" || TextUtils.isEmpty(roomId)) return

        // Everything inside this block runs only after the leave check reports; any non-true
        // result stops entry before any ChatRoomManager state is written.
        checkLeaveCurrentRoom(context, roomId) {
            if (it == false) return@checkLeaveCurrentRoom

            ChatRoomManager.getInstance().lastMessageText = ChatRoomManager.getInstance().getRoomId()
            ChatRoomManager.getInstance().speakingSeat = speakingSeat
            ChatRoomManager.getInstance().roomStatus = roomStatus
            ChatRoomManager.getInstance().turntableId = turntableId
            ChatRoomManager.getInstance().isTurntableGameOn = isTurntableGameOn
            ChatRoomManager.getInstance().routerAction = routerAction
            // An empty password opens the room at once. Otherwise the user must type one, unless
            // they are already in that room.
            if (TextUtils.isEmpty(password)) {
                openRoom(context, roomId, password)
            } else {
                // 正在当前房间, 不需密码也可进入
                if (!TextUtils.isEmpty(roomId) && ChatRoomManager.getInstance().getRoomId() == roomId) {
                    // Re-entering the current room passes the given password through without
                    // showing the dialog.
                    ChatRoomActivity.launcher.start(context, roomId, room_name, password)
                    return@checkLeaveCurrentRoom
                }

                ChatDialogs.showPasswordDialog(context) { pwd ->
                    enterRoomFromCallback(context, roomId, pwd)
                }
            }

            // isChatMode is set on every path through this block except the early return after
            // relaunching the current room.
            ChatRoomManager.getInstance().isChatMode = isChatMode
        }
    }

    private fun enterRoomFromCallback(context: Context, roomId: String?, pwd: String?) {
        openRoom(context, roomId, pwd)
    }

    @JvmStatic
    fun enterRoomFromChatRoom(context: Context?, room: ChatRoom?) {
        if (context != null && room != null) {
            // When the room's creator equals the current user id, an empty string is passed
            // instead of the room password.
            VoiceRoomManager.joinRoom(
                context,
                room.getRoom_id(),
                VoiceRoomManager.RoomOptions(VoiceRoomManager.RoomType.VOICE_ROOM)
                    .withRoomId(if (TextUtils.equals(room.getCreator(), AppUtils.getUserIdText())) "" else room.getPassword())
                    .withShowWelcome(false)
            )

            // Every entry through this path clears chat mode.
            ChatRoomManager.getInstance().isChatMode = false
        }
    }

    /**
     * 关注对方
     */
    @JvmStatic
    fun followUser(
        userId: String?,
        isFollow: Boolean,
        callback: ResultCallback<Boolean>?,
        scope: CoroutineScope? = null
    ) {
        // The callback gets false through onError and true for each emitted response. Without a
        // scope, a new MainScope collects the flow.
        flowRequest(LiaobaApi.follow(IdUtils.parseId(userId), isFollow), onError = {
            callback?.onResult(false)
        }).onEach {
            callback?.onResult(true)
        }.logErrors(scope = scope ?: MainScope())
    }

    fun goAfter(context: Context?, userId: String?, roomId: String?, callback: ILoadingDelegate?, scope: CoroutineScope?) {
        // Context, room id, user id and scope are all required; if any one is missing, the method
        // returns silently.
        if (context == null || roomId.isNullOrEmpty() || userId.isNullOrEmpty() || scope == null) return

        // A true start value shows the loading text on the delegate; a false one dismisses it.
        flowRequest(LiaobaApi.getUserDetails(IdUtils.parseId(userId)), onLoading = { start ->
            if (start) {
                callback?.onLoading(AppUtils.getStringRes(R.string.loading))
            } else {
                callback?.onLoadingDismiss()
            }
        }).map {
            goAfterStatus(it)
        }.onEach {
            // Only status 0 (the else branch) enters the room, using enterRoomChecked with all
            // default options.
            when (it) {
                1 -> ToastUtils.showToast(context, R.string.blocked_hint) // 黑名单
                2 -> ToastUtils.showToast(context, R.string.set_go_after_status_hint) // 对方开启只允许关注的人去找他
                3 -> ChatDialogs.showFlaggedBooleanDialog(context, AppUtils.getStringRes(R.string.user_data_follow), AppUtils.getStringRes(R.string.user_data_go_after_with_follow_hint)) { result ->
                    if (!result) return@showFlaggedBooleanDialog

                    // The follow runs only on a positive answer and passes no callback. The room
                    // is not entered afterwards.
                    followUser(userId, true, null, scope)
                } // 未关注,先去关注
                // Status 4 hands the room id to SvipPrivilegeHelper instead of entering the room.
                4 -> SvipPrivilegeHelper.showUsedHint(context, 12, 4, 1, roomId) // SVIP 防去找 开启
                else -> enterRoomChecked(context, roomId)
            }
        }.logErrors(scope = scope)
    }

    /**
     * The order of the checks sets priority. Admins always get 0, and the SVIP check comes before
     * the blacklist. For example, a user who is both blacklisted (me_is_black) and not a favorite
     * yields 1, not 3.
     */
    fun goAfterStatus(user: User): Int {
        return when {
            UserCache.isSuperAdmin() || UserCache.isAreaAdmin() -> 0
            SvipPrivilegeHelper.isGoAfterEnabled(user.getSVIP(), user.go_after_forbid) -> 4
            user.me_is_black -> 1
            user.isOpenGoAfterStatus() && !user.other_follow -> 2
            !user.isFavorite -> 3
            else -> 0
        }
    }

    /**
     * Always reports true; the dialog input is ignored.
     */
    private fun notifyTrue(callback: ResultCallback<Boolean>?, @Suppress("UNUSED_PARAMETER") pwd: String?) {
        callback?.onResult(true)
    }

    /**
     * 跳转房间
     */
    private fun openRoom(context: Context?, roomId: String?, pwd: String?) {
        if (roomId.isNullOrEmpty()) return

        // If the screen currently listening is a ChatRoomActivity for a different room, it is
        // finished and that room is left before the new one launches.
        val listener = ChatRoomManager.getInstance().getListener()
        if (listener is ChatRoomActivity &&
            ChatRoomManager.getInstance().getRoomId() != roomId) {
            listener.finish()
            ChatRoomManager.getInstance().leaveRoom()
        }

        // The room name passed here is always empty.
        ChatRoomActivity.launcher.start(context, roomId, "", pwd)
    }

    /**
     * Asks for confirmation only when the user is in a room, is live there (isSelfOnLive), and is
     * targeting a different room. Confirming reports true; in every other case the callback gets
     * true at once.
     */
    fun checkLeaveCurrentRoom(
        context: Context?,
        roomId: String?,
        callback: ResultCallback<Boolean>?
    ) {
        if (!TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomId())) {
            if (!TextUtils.equals(roomId, ChatRoomManager.getInstance().getRoomId()) && ChatRoomManager.getInstance().isSelfOnLive) {
                ChatDialogs.showConfirmDialog(context, AppUtils.getStringRes(R.string.chat_room_live_close_hint)) { input ->
                    notifyTrue(callback, input)
                }
                return
            }
        }

        callback?.onResult(true)
    }

    /**
     * 退出已在房间
     */
    fun exitCurrentRoom() {
        // The activity is finished only if it is the current listener, but leaveRoom runs in every
        // case.
        val listener = ChatRoomManager.getInstance().getListener()
        if (listener is ChatRoomActivity) {
            listener.finish()
        }
        ChatRoomManager.getInstance().leaveRoom()
    }

}

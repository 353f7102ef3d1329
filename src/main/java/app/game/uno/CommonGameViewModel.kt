/*
 * Runs the server side of a chat-room mini game: creating a game with a stake picked from a gold
 * ladder, logging in with a server code, and inviting, reporting, starting, cancelling, kicking,
 * joining and exiting. Each request is a flow launched in viewModelScope, and its result goes to a
 * callback or to onError. The room id comes from ChatRoomManager's current chat room, and most
 * calls return silently when it is not positive or the user id is null or empty. The invite and
 * play counts live in fields backed by AppUtils storage under fixed keys. goldIndex and goldText
 * hold the chosen stake.
 */
package app.game.uno

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.GameApiService
import app.chatroom.action.OperationType
import app.game.ui.GameViewModel
import app.network.flowRequest
import app.network.launchIn
import app.users.UserCache
import app.util2.AppUtils
import app.chatroom3.ChatRoomManager
import chatstate.ChatRoomUserState
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.libs.net.exception.ApiErrorException
import app.users.EventBusHelper
import kotlinx.coroutines.flow.onEach
import app.game.engine.SudGameEngine.SudGameEventListener
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState
import tech.sud.mgp.core.ISudFSMStateHandle
import app.util.IdUtils

abstract class CommonGameViewModel : GameViewModel() {
    /**
     * Read from storage once, at construction. Only saveInviteTimes writes it back to storage, so
     * assigning this field directly does not persist it.
     */
    var inviteTimes = AppUtils.getInt("game_invite_times_sud", 0)

    var playCount: Int = AppUtils.getInt("play_game_count_sud", 0)
        set(value) {
            // Each assignment, including the one from a createSudGame response, is also written to
            // storage.
            field = value
            AppUtils.putInt("play_game_count_sud", value)
        }

    // 是土豪
    val highLevelUser = AppUtils.getWealthLevel() > 5

    /**
     * Holds the stake in integer form as text; createSudGame parses it back into the amount it
     * sends.
     */
    val goldText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val goldIndex: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Moves the stake one step along gameGoldArray, starting from index 3 when nothing is selected
     * yet. A step that leaves the array is ignored: decreasing from 0 gives -1 and returns with
     * nothing changed. A valid step updates both LiveData values and stores the index in
     * UserCache.
     */
    open fun adjustGoldIndex(increase: Boolean) {
        var currentIndex = goldIndex.value ?: 3
        currentIndex = if (increase) currentIndex + 1 else currentIndex - 1
        if (currentIndex < 0 || currentIndex >= ChatRoomGameContract.gameGoldArray.size) return

        goldIndex.value = currentIndex
        goldText.value = ChatRoomGameContract.gameGoldArray[currentIndex].toInt().toString()
        UserCache.putInt("social_game_gold_index", currentIndex)
    }

    /**
     * The default of -1 is sent as the game type to createGame unless a subclass overrides it.
     */
    open fun getGameType(): Int {
        return -1
    }

    /**
     * A temporary room counts as permission on its own, whatever the user's role.
     */
    fun isOwnerOrAdmin(): Boolean {
        return ChatRoomManager.getInstance().isRoomCreatorOrOwner
                || ChatRoomManager.getInstance().isAdminRole
                || ChatRoomManager.getInstance().isTemporaryRoom
    }
    /**
     * 创建sudgf
     */
    open fun createSudGame(
        success: (Any) -> Unit,
        error: (ApiErrorException) -> Unit
    ) {
        // Without a room, neither callback is called.
        if (getValidRoomId() <= 0) return

        if (!isOwnerOrAdmin()) {
            error(ApiErrorException(-1, AppUtils.getStringRes(R.string.owner_admin_open)))
            return
        }
        val amount = IdUtils.parseInt(goldText.value ?: "0")
        // On failure, success receives false before error is called, so a success callback must
        // tell false apart from a real response.
        GameApiService.createGame(getGameId(), getValidRoomId(), getPlayerCount(), amount, getGameType())
            .flowRequest(
                onError = { success(false);
                    error(it)
                }
            )
            .onEach {
                success(it)
                // The server's inviteNum replaces the locally kept invite count, and gameCount
                // replaces the play count; both are persisted.
                saveInviteTimes(it.inviteNum)
                playCount = it.gameCount
            }
            .launchIn(viewModelScope)
    }

    override fun isLogEnabled(): Boolean = NetWorkApi.isDebugForSudGame

    /**
     * Maps the app's language code to a language-region tag rather than returning a user id: "fil"
     * and "tl" both give "tl-PH", "in" and "id" both give "id-ID", and any unlisted code, such as
     * "de", gives "en-US".
     */
    override fun getUserId(): String {
        val language = when (AppUtils.getLanguageCode()) {
            "tl" -> "tl-PH"
            "fil" -> "tl-PH"
            "fa" -> "fa-IR"
            "hi" -> "hi-IN"
            "ms" -> "ms-MY"
            "in" -> "id-ID"
            "id" -> "id-ID"
            "es" -> "es-ES"
            "vi" -> "vi-VN"
            "th" -> "th-TH"
            "ko" -> "ko-KR"
            "tr" -> "tr-TR"
            "uz" -> "uz-UZ"
            "az" -> "az-AZ"
            "kk" -> "kk-KZ"
            "ur" -> "ur-PK"
            "ru" -> "ru-RU"
            "pt" -> "pt-PT"
            "ar" -> "ar-SA"
            else -> "en-US"
        }
        return language
    }

    override fun getAppId(): String {
        return AppUtils.getUserIdText()
    }

    /**
     * The userId and appId arguments are unused. The server's JSON "code" field is passed to the
     * listener as a string, and any request failure calls onFailed.
     */
    override fun loginGame(userId: String, appId: String, listener: SudGameEventListener) {
        GameApiService.getGameCode()
            .flowRequest(
                onError = { listener.onFailed() }
            )
            .onEach { listener.onSuccess(it.getAsJsonPrimitive("code").asString) }
            .launchIn(viewModelScope)
    }

    /**
     * Sends an invite. On success, the local invite count drops by one and is saved, for example
     * from 3 to 2. A null or empty userId returns without calling success.
     */
    override fun checkRoomState(userId: String?, success: (Boolean) -> Unit) {
        if (userId.isNullOrEmpty()) return
        GameApiService.inviteGame(IdUtils.parseInt(userId), getValidRoomId())
            .flowRequest(
                onError = {
                    success(false)
                    onError(it)
                }
            )
            .onEach {
                success(true)
                inviteTimes -= 1
                saveInviteTimes(inviteTimes)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Unlike its neighbours, this does not check the room id; it only reports the user and passes
     * true or false to success.
     */
    override fun checkJoinable(userId: String?, success: (Boolean) -> Unit) {
        if (userId.isNullOrEmpty()) return
        GameApiService.reportGameInfo(IdUtils.parseInt(userId))
            .flowRequest(
                onError = {
                    success(false)
                }
            )
            .onEach {
                success(true)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Asks the server to start the game for this user in the current room.
     */
    override fun checkAvailable(userId: String?, success: (Boolean) -> Unit) {
        if (getValidRoomId() <= 0) return
        if (userId.isNullOrEmpty()) return
        GameApiService.startGame(IdUtils.parseInt(userId), getValidRoomId())
            .flowRequest(
                onError = {
                    success(false)
                }
            )
            .onEach {
                success(true)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sends a cancel request. A successful result is ignored, and only failures reach onError.
     */
    override fun setAppId(userId: String?) {
        if (getValidRoomId() <= 0) return
        if (userId.isNullOrEmpty()) return
        GameApiService.cancelGame(IdUtils.parseInt(userId), getValidRoomId())
            .flowRequest(
                onError = {
                    onError(it)
                }
            )
            .onEach { }
            .launchIn(viewModelScope)
    }

    /**
     * Passes status through to the kick request; only failures are reported.
     */
    override fun setRoomStatus(userId: String?, status: Int) {
        if (getValidRoomId() <= 0) return
        if (userId.isNullOrEmpty()) return
        GameApiService.kickGame(IdUtils.parseInt(userId), getValidRoomId(), status)
            .flowRequest(
                onError = {
                    onError(it)
                }
            )
            .launchIn(viewModelScope)
    }

    override fun requestToken(
        userId: String?,
        seatNo: Int,
        onConflict: ((String) -> Unit)?,
        onJoined: (() -> Unit)?
    ) {
        if (getValidRoomId() <= 0) return
        if (userId.isNullOrEmpty()) return
        // Joins the given seat; onJoined runs only after the server accepts.
        GameApiService.joinGame(IdUtils.parseInt(userId), getValidRoomId(), seatNo, getGameId())
            .flowRequest(
                onError = {
                    // 2015 carries the id of another room in errorData when the user is already playing there
                    if (it.code == ErrorCode.HaveBeenJoinedTheGame) {
                        val conflictRoomId = it.errorData
                        // A conflict is raised only when errorData names a different room. With
                        // current room 120, errorData "340" calls onConflict("340"), but "120" or
                        // an empty value falls through to onError.
                        if (!conflictRoomId.isNullOrEmpty() && conflictRoomId != getValidRoomId().toString()) {
                            onConflict?.invoke(conflictRoomId)
                            // Skips onError even when onConflict is null, so that error is then
                            // dropped without notice.
                            return@flowRequest
                        }
                    }
                    onError(it)
                }
            )
            .onEach { onJoined?.invoke() }
            .launchIn(viewModelScope)
    }

    override fun exitGame(gameId: String?) {
        if (gameId.isNullOrEmpty()) return
        // Leaves the game with the given id; only failures reach onError.
        GameApiService.exitGame(IdUtils.parseInt(gameId))
            .flowRequest(onError = { onError(it) })
            .launchIn(viewModelScope)
    }

    override fun exitGame() {
        // Makes no request; it only posts a SHARE user-state event on the event bus.
        EventBusHelper.post(ChatRoomUserState(OperationType.SHARE))
    }

    override fun onGameStarted() {
        super.onGameStarted()
        // If a value is already set, reassigning the same value makes LiveData notify observers
        // again. If none is set, sound defaults to on. Both paths use setValue, so this must run
        // on the main thread.
        if (soundOpenLiveData.value != null) {
            val ob = soundOpenLiveData.value
            if (ob != null) {
                soundOpenLiveData.value = ob
            }
        } else {
            soundOpenLiveData.value = true
        }
    }

    override fun onPlayerMGCommonSelfClickGamePlayerIcon(
        sudFSMMG: ISudFSMStateHandle,
        sudFSTAPPDecorator: String?,
        mgCommonSelfClickGamePlayerIcon: SudMGPMGState.MGCommonSelfClickGamePlayerIcon?
    ) {
        // Opens the user menu for the clicked player, built only from uid with empty other fields.
        // Nothing happens when the room has no roleView.
        if (mgCommonSelfClickGamePlayerIcon != null) {
            val manager = ChatRoomManager.getInstance()
            val view =manager.roleView
            if (view != null) {
                val roomUser = ChatRoomUser(mgCommonSelfClickGamePlayerIcon.uid, "", "")
                view.onUserMenu2(roomUser)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the loaded game, if any, and stops listening to it.
        getSudGame()?.destroy()
        getSudGame()?.removeListener(this)
    }

    open fun getCurrentRoomId(): Int {
        val roomInfo = ChatRoomManager.getInstance().chatRoom
        // 0 means no current room, and every caller that checks the id treats a value of 0 or less
        // as no room.
        return roomInfo?.roomId ?: 0
    }

    /**
     * Goes through the overridable getCurrentRoomId, so a subclass can change the room every
     * request uses.
     */
    fun getValidRoomId(): Int {
        return getCurrentRoomId()
    }

    fun saveInviteTimes(times: Int) {
        this.inviteTimes = times
        AppUtils.putInt("game_invite_times_sud", times)
    }

    override fun resetGame() {
        super.resetGame()
        // Only high-level users have their stake reset to the default index. This is not written
        // to UserCache, unlike adjustGoldIndex, and other users keep their current stake.
        if (highLevelUser) {
            goldIndex.value = ChatRoomGameContract.goldDefIndex
            goldText.value = ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.goldDefIndex].toInt().toString()
        }
    }
}

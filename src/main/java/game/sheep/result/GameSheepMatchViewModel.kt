/*
 * Drives one player's side of a two-player game match screen. It takes match updates from
 * EventBus, publishes state, both players' info, errors and a per-second timeout value through
 * LiveData, and runs the match voice channel on the app-wide RTC worker. onGameInfoCallback
 * filters events by seat and match ID, stores matchInfo and fills creatorUserData and
 * acceptorUserData. joinChannel then reads matchInfo for the channel name and the current user's
 * token. startCountdown runs a one-second timer whose last tick turns resultCode and stateData
 * into an error, and onCleared undoes the EventBus registration made in init and leaves the
 * channel.
 */
package game.sheep.result

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.chatroom3.ChatRoomManager
import app.chatroom4.TokenHelper
import app.config.VoiceRoomManager
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.games.GameSheepMatchInfo
import com.lorvofen.liaoba.bean.games.GameSheepUserInfo
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.exception.ResponseThrowable
import com.velrelin.lite.R
import io.reactivex.disposables.Disposable
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rtc.RtcEventListener
import rtc.RtcEventRegistry
import rx.RxTimers

class GameSheepMatchViewModel : BaseViewModel(), RtcEventListener {

    /**
     * Setting the type also derives gameTypeName: 1 gives "sheep", 2 gives "snake", and any other
     * value gives an empty name. Match events whose seat differs from this value are ignored in
     * onGameInfoCallback.
     */
    var gameType: Int = 0
        set(value) {
            field = value
            gameTypeName = when (value) {
                1 -> "sheep"
                2 -> "snake"
                else -> ""
            }
        }
    private var gameTypeName = ""
    var targetMatchId: String? = "" // 定向邀请匹配ID
    private var roomCode: String? = ""
    val group = GroupBean()

    val stateData = NullAllowedLiveData<Int>()
    val creatorUserData = NullAllowedLiveData<GameSheepUserInfo>()
    val acceptorUserData = NullAllowedLiveData<GameSheepUserInfo>()
    val errorData = NullAllowedLiveData<ResponseThrowable>()
    val countdownData = NullAllowedLiveData<Int>() //每秒触发匹配超时进度

    /**
     * Replaced only by onGameInfoCallback. It supplies the channel name and tokens to joinChannel
     * and the invite fields to shareToFriends.
     */
    var matchInfo: GameSheepMatchInfo? = null
        private set

    /**
     * Holds the handle of the interval timer started in startCountdown, which calls
     * cancelCountdown before it starts a new one.
     */
    private var countdownJob: Disposable? = null

    /**
     * Chosen per countdown by startCountdown and read on the final tick to pick the error code and
     * message.
     */
    private var resultCode: Int = 0
    private var pending = false
    /**
     * Steers startGame and the countdown: stage 1 resets the channel and enables the
     * onCountdownFinished check on each tick.
     */
    var stage = 0

    private var lastMatchInfo: GameSheepMatchInfo? = null
    private var countdownSeconds: Int = 0

    /**
     * Guards the one-time part of setupRtcEngine, so that part runs at most once per view model.
     */
    private var audioInitialized: Boolean = false

    /**
     * Always 31, so the early return in startCountdown is never taken.
     */
    private val countdownLimit = 31L

    init {
        // EventBus throws when an object is registered twice, hence the isRegistered check;
        // onCleared makes the matching unregister call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Name of the channel this view model last asked to join. leaveChannel compares it with the
     * session's channel so it never leaves a channel it did not join.
     */
    private var activeChannel = ""
    /**
     * Starts muted. setAudioMuted updates it, and remote users joining later copy it into their
     * per-stream mute.
     */
    private var audioMuted: Boolean = true

    private fun getRtcService() = BaseApplication.getInstance().workerThread

    /**
     * Built on first use from the worker's helper, so the first joinChannel or leaveChannel call
     * creates it.
     */
    private val eventRegistry by lazy { RtcEventRegistry(getRtcService().helper) }

    private fun getCallSession() = BaseApplication.getInstance().workerThread.setting

    private fun getRtcEngine() = BaseApplication.getInstance().workerThread.rtcEngine

    private fun setupRtcEngine() {
        // The audience role is applied on every call, even after the one-time setup below has
        // already run.
        getRtcEngine()?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        if (audioInitialized) return
        audioInitialized = true
        getRtcEngine()?.apply {
            // Local capture is turned on only when the chat room manager reports local audio as
            // enabled. Otherwise the engine's current setting stays.
            if (ChatRoomManager.getInstance().isLocalAudioEnabled) {
                enableLocalAudio(true)
            }
            setDefaultMuteAllRemoteAudioStreams(false)
            adjustRecordingSignalVolume(100)
            setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
            enableAudioVolumeIndication(1200, 3, false)
            setParameters("{\"che.audio.SL.outStereo\":false}")
            setAudioProfile(1, 5)
        }
    }

    fun onViewAttached(hostView: View) {
    }

    fun setPendingFlag(pending: Boolean) {
        this.pending = pending
    }

    fun setRoomCode(roomCode: String?) {
        this.roomCode = roomCode
    }

    /**
     * Sends a game invite built from the current matchInfo to the given users. Nothing is sent
     * while the match ID is null or empty.
     */
    fun shareToFriends(uids: List<String>) {
        if (TextUtils.isEmpty(matchInfo?.matchId)) {
            return
        }
        flowRequest(
            TIMManager.instanceLazy.sendCustomMessage(
                uids,
                GameInviteMessage().apply {
                    gameId = matchInfo?.matchId
                    gameType = this@GameSheepMatchViewModel.gameType
                    gameUrl = matchInfo?.gameUrl
                    creatorId = matchInfo?.creatorId
                    creatorName = matchInfo?.creatorName
                    creatorAvatar = matchInfo?.creatorAvatar
                }
            ),
            onError = {}
        ).onEach {
            // the flow emits how many receivers the message reached
            if (it == uids.size) {
                onErrorAction.value = AppUtils.getStringRes(R.string.share_success)
            }
        }.logErrors(viewModelScope)
    }

    /**
     * Restarts the timer for the given number of one-second ticks and records code as resultCode.
     * For seconds = 30, a tick value of 0 shows 29 and a tick value of 29 shows 0, which ends the
     * countdown.
     */
    fun startCountdown(seconds: Long, code: Int) {
        cancelCountdown()
        resultCode = code
        if (countdownLimit <= 2) {
            return
        }
        // The pending flag is cleared when the countdown starts and again when it ends.
        pending = false
        countdownJob = RxTimers.startIntervalTimes(
            seconds, initialDelay = 0L, period = 1000L
        ) {
            // seconds left until the countdown ends
            val surplus = (seconds - it - 1).toInt()
            countdownData.value = surplus
            if (surplus <= 0) {
                cancelCountdown()
                setPendingFlag(false)
                // A stateData value of 2 overrides resultCode and always reports error 10002 with
                // the invite-ended message.
                if (stateData.value == 2) {
                    errorData.value = ResponseThrowable(
                        10002,
                        AppUtils.getStringRes(R.string.game_sheep_invite_is_end), ""
                    )
                    return@startIntervalTimes
                }
                // Codes 0 and 1 report 10000 and 10003, code 2 reports 10002, and any other code
                // reports 10001. Codes 0 and other values share the same match-failure message.
                when (resultCode) {
                    0 -> {
                        errorData.value = ResponseThrowable(
                            10000,
                            AppUtils.getStringRes(R.string.game_match_failure_hint), ""
                        )
                    }

                    1 -> {
                        errorData.value = ResponseThrowable(
                            10003,
                            AppUtils.getStringRes(R.string.game_sheep_target_match_failure_tips), ""
                        )
                    }

                    2 -> {
                        errorData.value = ResponseThrowable(
                            10002,
                            AppUtils.getStringRes(R.string.game_sheep_invite_is_end), ""
                        )
                    }

                    else -> {
                        errorData.value = ResponseThrowable(
                            10001,
                            AppUtils.getStringRes(R.string.game_match_failure_hint), ""
                        )
                    }
                }
            } else if (stage == 1 && lastMatchInfo != null) {
                val last = lastMatchInfo
                // A null status counts as 0. The callback fires only on the tick whose remaining
                // seconds equal countdownSeconds, and only while stateData is 0.
                if ((last?.status ?: 0) < 2 && countdownSeconds == surplus) {
                    if (stateData.value == 0) {
                        onCountdownFinished()
                    }
                }
            }
        }
    }

    fun onCountdownFinished() {
    }

    /**
     * Checks run in priority order. Stage 1 always resets the channel. A room code with a positive
     * stage starts a room match, so stage 2 with both a room code and a target ID starts the room
     * match. With neither, a target match ID starts a targeted match, and otherwise nothing
     * happens.
     */
    fun startGame() {
        if (stage == 1) {
            resetChannel()
        } else if (!TextUtils.isEmpty(roomCode) && stage > 0) {
            startRoomMatch()
        } else if (!TextUtils.isEmpty(targetMatchId)) {
            startTargetMatch()
        }
    }

    fun resetMatch() {
    }

    fun resetChannel(renewToken: String? = "") {
    }

    private fun startTargetMatch() {
    }

    fun startRoomMatch() {
    }

    /**
     * Re-applies the unmuted state once the join succeeds. When activeChannel then equals the
     * session's channel, setAudioMuted reaches the engine calls instead of rejoining.
     */
    override fun onRtcJoinSuccess(channel: String?, uid: Int, elapsed: Int) {
        if (!audioMuted) {
            setAudioMuted(false)
        }
    }

    override fun onRtcRejoinSuccess(channel: String?, uid: Int, elapsed: Int) {
    }

    override fun onRtcUserJoined(uid: Int, elapsed: Int) {
        // Each remote user who joins gets the current mute state, so one who joins after a mute is
        // not heard.
        getRtcEngine()?.muteRemoteAudioStream(uid, audioMuted)
    }

    override fun onRtcUserOffline(uid: Int, reason: Int) {
    }

    override fun onAudioVolumeIndication(
        speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
        totalVolume: Int
    ) {
    }

    override fun onRtcConnectionLost() {
    }

    override fun onRtcRequestToken() {
    }

    override fun onRtcConnectionInterrupted() {
    }

    override fun onRtcTokenWillExpire(token: String?) {
    }

    override fun onRtcConnectionStateChanged(state: Int, reason: Int) {
    }

    override fun onRtcRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
    }

    override fun onRtcNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun onRtcError(err: Int) {
    }

    override fun onRtcClientRoleChanged(oldRole: Int, newRole: Int) {
    }

    /**
     * Unmuting first checks the channel. For example, with activeChannel "a" and the session on
     * "b", it clears audioMuted and rejoins instead of changing roles. When both names are empty
     * it also joins. Otherwise it switches role and mutes or unmutes both directions together.
     */
    fun setAudioMuted(mute: Boolean) {
        if (!mute) {
            val sessionCallName = getCallSession()?.channelName ?: ""
            if (!TextUtils.equals(activeChannel, sessionCallName)) {
                audioMuted = false
                joinChannel()
                return
            } else if (TextUtils.isEmpty(activeChannel)) {
                if (TextUtils.isEmpty(getCallSession()?.channelName)) {
                    audioMuted = false
                    joinChannel()
                    return
                }
            }
        }
        getRtcEngine()?.apply {
            setClientRole(if (mute) Constants.CLIENT_ROLE_AUDIENCE else Constants.CLIENT_ROLE_BROADCASTER)
            muteLocalAudioStream(mute)
            muteAllRemoteAudioStreams(mute)
            // audioMuted changes here only when an engine exists, so without an engine a mute
            // request leaves the flag unchanged.
            audioMuted = mute
        }
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    /**
     * Always leaves the previous channel first, then joins only when the current user is one of
     * the match's players.
     */
    fun joinChannel() {
        leaveChannel()
        if (!isCurrentUserInMatch()) return
        var name = matchInfo?.channelName
        // The creator uses creatorToken and every other participant uses acceptorToken. The join
        // is skipped when either the name or the token is missing.
        var token = if (TextUtils.equals(
                matchInfo?.creatorId, AppUtils.getUserIdText()
            )
        ) matchInfo?.creatorToken else matchInfo?.acceptorToken
        if (!name.isNullOrEmpty() && !token.isNullOrEmpty()) {
            eventRegistry.addListener(this)
            Log.d("game_sheep", "join_" + name)
            activeChannel = name
            // The voice room is left before the engine is set up for the match channel, so the two
            // do not share the engine.
            VoiceRoomManager.leaveRoom()
            setupRtcEngine()
            getCallSession()?.run {
                uid = StringFormatter.toUid(AppUtils.getUserIdText())
                getRtcService()?.joinChannel(TokenHelper.parseToken(token), uid, name)
            }

        }
    }

    /**
     * The listener is always removed. Audio is turned off and the channel left only when the
     * session is still on the channel this view model joined; a null session name never matches.
     */
    fun leaveChannel() {
        eventRegistry.removeListener(this)
        if (activeChannel != getCallSession()?.channelName) return
        getRtcEngine()?.enableLocalAudio(false)
        getCallSession()?.channelName?.let { getRtcService()?.leaveChannel(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameInfoCallback(event: SheepMatchHolder) {
        // Only events whose seat equals gameType are handled. Event types other than 1, 2 and 3
        // are ignored.
        if (event.getSeat() != gameType) return
        val data = event.getMatchInfo()
        when (data.type) {
            1 -> {
                // While a targeted invite is pending, events for any other match ID are dropped.
                if (!targetMatchId.isNullOrEmpty() && !TextUtils.equals(data.matchId, targetMatchId)) {
                    return
                }
                matchInfo = event.getMatchInfo()
                // Computed from the creator-side user's point of view with status 1. A null result
                // stops handling before onOpponentUpdated, but matchInfo has already been
                // replaced.
                val creatorInfo = buildOpponentInfo(data, creatorUserData.value?.userId, 1) ?: return
                onOpponentUpdated(creatorInfo)
            }

            2 -> {
                // Applied only while stateData is 3, which then moves it to 2.
                if (stateData.value != 3) return
                matchInfo = data
                stateData.value = 2
            }

            3 -> {
                // Results for a match other than the current one are ignored.
                if (!TextUtils.equals(
                        data.matchId,
                        matchInfo?.matchId
                    )
                ) return
                // The voice channel is left as soon as the result arrives, before any player data
                // is updated.
                leaveChannel()
                matchInfo = data
                // fill in both players when either of them is still unknown
                if (creatorUserData.value?.userId.isNullOrEmpty() || acceptorUserData.value?.userId.isNullOrEmpty()
                ) {
                    buildUserInfo(data, data.creatorId)?.let { creatorUserData.value = it }
                    buildUserInfo(data, data.acceptorId)?.let { acceptorUserData.value = it }
                }
                buildUserInfo(data, creatorUserData.value?.userId)?.apply {
                    // Each stored player is rebuilt from the result. A player is marked as winner
                    // when winnerId equals their ID, and also when winnerId is "0", in which case
                    // both are marked.
                    if (TextUtils.equals(data.winnerId, userId) || TextUtils.equals(
                            data.winnerId,
                            "0"
                        )
                    ) {
                        isWin = true
                    }
                }?.let { creatorUserData.value = it }
                buildUserInfo(data, acceptorUserData.value?.userId)?.apply {
                    if (TextUtils.equals(data.winnerId, userId) || TextUtils.equals(
                            data.winnerId,
                            "0"
                        )
                    ) {
                        isWin = true
                    }
                }?.let { acceptorUserData.value = it }
                stateData.value = 3
            }
        }
    }

    private fun onOpponentUpdated(data: GameSheepUserInfo) {
    }

    /**
     * True when the logged-in user's ID matches either ID in matchInfo or either stored player's
     * ID.
     */
    fun isCurrentUserInMatch(): Boolean {
        val userId = AppUtils.getUserIdText()
        return TextUtils.equals(userId, matchInfo?.creatorId) || TextUtils.equals(
            userId, matchInfo?.acceptorId
        ) || TextUtils.equals(
            userId, creatorUserData.value?.userId
        ) || TextUtils.equals(
            userId, acceptorUserData.value?.userId
        )
    }

    /** Info of the other player in the match, seen from [myUid]. */
    fun buildOpponentInfo(
        matchInfo: GameSheepMatchInfo?, myUid: String?, status: Int = 0
    ): GameSheepUserInfo? {
        if (matchInfo != null) {
            // For example, when myUid equals acceptorId and creatorId is present, the creator's
            // details come back with the given status. When myUid matches neither ID, or the other
            // side's ID is empty, the result is null.
            if (TextUtils.equals(myUid, matchInfo.acceptorId) && !TextUtils.isEmpty(matchInfo.creatorId)) {
                return GameSheepUserInfo(
                    matchInfo.creatorId,
                    matchInfo.creatorNo,
                    matchInfo.creatorAvatar,
                    matchInfo.creatorName,
                    matchInfo.creatorSex,
                    status,
                    matchInfo.creatorCountryFlag
                )
            }
            if (TextUtils.equals(myUid, matchInfo.creatorId) && !TextUtils.isEmpty(matchInfo.acceptorId)) {
                return GameSheepUserInfo(
                    matchInfo.acceptorId,
                    matchInfo.acceptorNo,
                    matchInfo.acceptorAvatar,
                    matchInfo.acceptorName,
                    matchInfo.acceptorSex,
                    status,
                    matchInfo.acceptorCountryFlag
                )
            }
        }
        return null
    }

    /** Info of the player whose id is [myUid]. */
    private fun buildUserInfo(
        matchInfo: GameSheepMatchInfo?, myUid: String?
    ): GameSheepUserInfo? {
        if (matchInfo != null) {
            // The creator is checked first, so an ID equal to both creatorId and acceptorId yields
            // the creator's record with their win count.
            if (TextUtils.equals(myUid, matchInfo.creatorId)) {
                return GameSheepUserInfo(
                    matchInfo.creatorId,
                    matchInfo.creatorNo,
                    matchInfo.creatorAvatar,
                    matchInfo.creatorName,
                    matchInfo.creatorSex,
                    countryFlag = matchInfo.creatorCountryFlag,
                    winNum = matchInfo.creatorWinNum
                )
            }
            if (TextUtils.equals(myUid, matchInfo.acceptorId)) {
                return GameSheepUserInfo(
                    matchInfo.acceptorId,
                    matchInfo.acceptorNo,
                    matchInfo.acceptorAvatar,
                    matchInfo.acceptorName,
                    matchInfo.acceptorSex,
                    countryFlag = matchInfo.acceptorCountryFlag,
                    winNum = matchInfo.acceptorWinNum
                )
            }
        }
        return null
    }

    fun onRoomNoticeChanged(roomNotice: String?) {}

    fun cancelCountdown() {
    }

    /**
     * Runs at most once, when the owner is destroyed. It unregisters from EventBus so no match
     * events arrive later, then leaves the channel and cancels the countdown.
     */
    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        leaveChannel()
        cancelCountdown()
    }
}

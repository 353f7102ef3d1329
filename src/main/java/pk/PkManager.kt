/*
 * Keeps the single current PK for the room screens. Replacing the PK through updatePk posts a
 * PKInfoEvent, restarts or cancels the countdown, and shows or hides the PK views.
 * queryGaldeToInfo with show false and resetPk replace the PK silently, and score frames change
 * its entries in place. handlePkMessage parses a pushed frame's extension with Gson inside the
 * main scope and feeds updatePk, the score event or the dialogs. Dialogs go to the current
 * FragmentActivity and are skipped when there is none.
 */
package pk

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import api.GameApiService
import app.chatroom3.ChatRoomManager
import app.network.flowRequest
import app.network.logErrors
import app.users.EventBusHelper
import com.google.gson.JsonElement
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.libs.utils.GsonUtils
import com.velrelin.lite.R
import com.velrelin.lite.bean.GaldeToInfo
import com.velrelin.lite.bean.GaldeToSquare
import com.velrelin.lite.bean.PKStatus
import com.velrelin.lite.bean.PkInfo
import com.velrelin.lite.bean.PkMessageMatchOrInviteTimeout
import com.velrelin.lite.bean.PkMessagePkScore
import com.velrelin.lite.bean.PkMessagePkUser
import com.velrelin.lite.bean.PkMessageRecInvite
import com.velrelin.lite.bean.PkMessageRecMatch
import com.velrelin.lite.bean.PkMessageResult
import com.velrelin.lite.bean.PkMessageType
import com.velrelin.lite.bean.PkUserInfo
import com.velrelin.lite.event.PKInfoEvent
import com.velrelin.lite.event.PKScoreEvent
import com.velrelin.lite.event.PKTimeEvent
import com.velrelin.lite.view.room.widget.pk2.ChatGaldeToFloatView
import com.velrelin.lite.view.room.widget.pk2.PKDialogFragment
import com.velrelin.lite.view.room.widget.pk2.PkViewInRoom
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The room's anchor PK (new_pk): holds the current PK, turns the server's PkMessage frames into
 * PKInfoEvent, PKScoreEvent and PKTimeEvent, and shows the invite, matching, start and result
 * dialogs in the current room screen.
 */
object PkManager {

    /**
     * MainScope uses the main dispatcher, so the countdown and the work launched by
     * handlePkMessage run on the UI thread; nothing here cancels the scope.
     */
    private val scope = MainScope()
    private var timer: Job? = null
    /**
     * Kept so a newer invite or a system cancel can close the one on screen.
     */
    private var recInviteDialog: PkRecInviteDialog? = null

    var currentPk: PkInfo = createEmptyPkInfo()
        private set

    /** Matching, inviting, playing or waiting for an answer. */
    val isPkInProgress: Boolean
        get() = currentPk.status != PKStatus.PK_DEFAULT

    fun createEmptyPkInfo(): PkInfo = PkInfo()

    private fun roomId(): Int = ChatRoomManager.getInstance().chatRoom?.roomId ?: 0

    /**
     * Null when there is no current activity or it is not a FragmentActivity; callers then show
     * nothing.
     */
    private fun activity(): FragmentActivity? =
        ActivityManager.newInstance.currentActivity() as? FragmentActivity

    private fun updatePk(pk: PkInfo) {
        // Set first because showPkViewInRoom binds currentPk, not the argument.
        currentPk = pk
        EventBusHelper.post(PKInfoEvent(pk))
        // A playing PK restarts the countdown from its own times; any other status stops it.
        if (pk.status == PKStatus.PK_PLAYING) startTimer() else timer?.cancel()
        showPkViewInRoom(pk.status != PKStatus.PK_DEFAULT)
    }

    /** Counts the PK down once a second from its server times. */
    private fun startTimer() {
        timer?.cancel()
        // Example: end_time 1300 and current_time 1000 give 300, so PKTimeEvent goes out for 300,
        // 299 and so on down to 0, one second apart. A PK already past its end sends nothing.
        var left = currentPk.end_time - currentPk.current_time
        timer = scope.launch {
            while (left >= 0) {
                EventBusHelper.post(PKTimeEvent(left))
                delay(1000)
                left--
            }
        }
    }

    fun queryGaldeToInfo(roomId: Int, show: Boolean): Flow<GaldeToInfo> =
        GameApiService.getGaldeToInfo(roomId).onEach {
            // The room's own PK wins over a pending match; with neither, the state becomes empty.
            val pk = it.currently_room_pk ?: it.currently_match ?: createEmptyPkInfo()
            // With show false, the state is replaced without an event, a timer change or a view
            // update.
            if (show) updatePk(pk) else currentPk = pk
        }

    fun queryGaldeToList(roomId: Int): Flow<GaldeToSquare> = GameApiService.getGaldeToSquare(roomId)

    fun invitePk(roomId: Int, otherId: Int): Flow<JsonElement> = GameApiService.invitePk(roomId, otherId)

    /**
     * Each response starts an info query with show set, so the state and views follow the server.
     * That query goes to logErrors on the manager's scope rather than into this flow.
     */
    fun startMatchPk(roomId: Int): Flow<JsonElement> =
        GameApiService.startNewPk(roomId).onEach { queryGaldeToInfo(roomId, true).logErrors(scope) }

    /**
     * The cancel uses currentPk.id, and each response resets the state to empty.
     */
    fun cancelMatchPk(roomId: Int): Flow<JsonElement> =
        GameApiService.cancelMatch(roomId, currentPk.id).onEach { updatePk(createEmptyPkInfo()) }

    /** Accepts the PK (an invitation or a match); declining cancels the match. */
    fun acceptPk(pkId: Int, accept: Boolean = true) {
        val roomId = roomId()
        if (accept) {
            // Accepting takes the returned PkInfo as the new state; declining leaves currentPk
            // unchanged here.
            GameApiService.acceptPk(roomId, pkId).flowRequest().onEach { updatePk(it) }.logErrors(scope)
        } else {
            GameApiService.cancelMatch(roomId, pkId).flowRequest().logErrors(scope)
        }
    }

    fun showRecInvite(invite: PkMessageRecInvite?) {
        val activity = activity() ?: return
        if (invite == null) return
        // Only one invite dialog at a time; dismissAllowingStateLoss lets the old one close even
        // after the activity has saved its state.
        recInviteDialog?.dismissAllowingStateLoss()
        recInviteDialog = PkRecInviteDialog().also {
            it.setInvite(invite)
            it.show(activity.supportFragmentManager, "PkRecInviteDialog")
        }
    }

    /**
     * The PK entry in the room: matching or waiting opens the matching card, a running PK its panel
     * (PKDialogFragment in fl_pk_container), otherwise the square.
     */
    fun showMatchingDialogIfNeeded() {
        val activity = activity() ?: return
        when (currentPk.status) {
            PKStatus.PK_MATCHING, PKStatus.PK_INVITING, PKStatus.PK_INVITE_MATCH ->
                PkMatchingInviteDialog().also { it.setPkInfo(currentPk) }
                    .show(activity.supportFragmentManager, "PkMatchingInviteDialog")
            PKStatus.PK_PLAYING -> activity.findViewById<FrameLayout>(R.id.fl_pk_container)?.let { container ->
                if (container.findViewWithTag<View>("PKDialogFragment") == null) {
                    PKDialogFragment(activity).also { it.setIsFromFloatEnter(true); it.showInLayout(container, it) }
                }
            }
            else -> PkSquareDialog().show(activity.supportFragmentManager, "PkSquareDialog")
        }
    }

    /**
     * Shows the PK float entry of the room screen with the current PK, or hides it; a running PK
     * also shows its view in the room (PkViewInRoom in fl_1v1pk_container), which leaves when the
     * PK ends. The room's PK query may answer on a worker thread: the views change on the UI thread.
     */
    fun showPkViewInRoom(show: Boolean) {
        val activity = ActivityManager.newInstance.currentActivity() ?: return
        activity.runOnUiThread {
            // Without the float entry the whole call stops, so the in-room view is not added
            // either.
            val view = activity.findViewById<View>(R.id.float_pk) as? ChatGaldeToFloatView ?: return@runOnUiThread
            if (show) view.bindPkInfo(currentPk)
            view.visibility = if (show) View.VISIBLE else View.GONE
            val container = activity.findViewById<FrameLayout>(R.id.fl_1v1pk_container)
            // The in-room view is added only while the PK is playing, and only when no view tagged
            // PkViewInRoom is already there.
            if (show && currentPk.status == PKStatus.PK_PLAYING && container?.findViewWithTag<View>("PkViewInRoom") == null) {
                PkViewInRoom(activity).also { it.showIn(container, it) }
            }
        }
    }

    /**
     * Goes through updatePk, so listeners and views learn of the reset; resetPk only cancels the
     * timer and replaces the state silently.
     */
    fun clearCurrentPk() {
        updatePk(createEmptyPkInfo())
    }

    fun resetPk() {
        timer?.cancel()
        currentPk = createEmptyPkInfo()
    }

    fun resetPkIfActive() {
        // Does nothing when the PK is already at PK_DEFAULT, so no empty event is posted.
        if (isPkInProgress) clearCurrentPk()
    }

    /**
     * The fields between room_id and score get an empty string and 0, and a null send_user becomes
     * an empty list.
     */
    private fun toUser(u: PkMessagePkUser) = PkUserInfo(
        u.user_id, u.user_no, u.avatar, u.nickname, u.room_id, "", 0, u.score, u.attacker,
        CopyOnWriteArrayList(u.send_user ?: emptyList())
    )

    /** One PkMessage frame: its type (PkMessageType) and its "extension" JSON. */
    fun handlePkMessage(type: Int, json: JSONObject) {
        val extension = json.optString("extension")
        val gson = GsonUtils.gson
        scope.launch {
            when (type) {
                PkMessageType.PkMessageScoreType -> {
                    val score = gson.fromJson(extension, PkMessagePkScore::class.java)
                    // The score is matched to currentPk.info by user id; a score for someone not
                    // in the current PK is dropped. Otherwise the entry changes in place, and the
                    // event carries its index and the whole list.
                    val index = currentPk.info.indexOfFirst { it.user_id == score.user_id }
                    if (index < 0) return@launch
                    currentPk.info[index].score = score.score
                    currentPk.info[index].send_user = CopyOnWriteArrayList(score.send_user)
                    EventBusHelper.post(PKScoreEvent(index, currentPk.info))
                }
                PkMessageType.PkMessageInviteType ->
                    showRecInvite(gson.fromJson(extension, PkMessageRecInvite::class.java))
                PkMessageType.PkMessageStartType, PkMessageType.PkStartMatchType -> {
                    val match = gson.fromJson(extension, PkMessageRecMatch::class.java)
                    val status = if (type == PkMessageType.PkMessageStartType) PKStatus.PK_PLAYING else PKStatus.PK_MATCHING
                    val users = match.pk_users.map { toUser(it) }
                    // A running PK's view in the room plays its start (PkViewInRoom).
                    updatePk(PkInfo(match.pk_id, match.current_time, match.current_time, match.end_time, status, users))
                }
                PkMessageType.PkMessageResultType -> {
                    val result = gson.fromJson(extension, PkMessageResult::class.java)
                    // The state is reset, stopping the countdown and hiding the float, before the
                    // result dialog opens; that dialog needs a FragmentActivity.
                    updatePk(createEmptyPkInfo())
                    activity()?.let {
                        PkResultDialog().apply { setResult(result) }.show(it.supportFragmentManager, "PkResultDialog")
                    }
                }
                PkMessageType.PkMessageMatchTimeOutType, PkMessageType.PkMessageInviteTimeOutType -> {
                    val timeout = gson.fromJson(extension, PkMessageMatchOrInviteTimeout::class.java)
                    // A timeout for another PK id is ignored, so a late frame cannot clear a newer
                    // PK.
                    if (timeout.pk_id == currentPk.id) updatePk(createEmptyPkInfo())
                }
                PkMessageType.PkMessageInviteSystemCancelType -> {
                    // Only the invite dialog closes; currentPk is left alone.
                    recInviteDialog?.dismissAllowingStateLoss()
                    recInviteDialog = null
                }
            }
        }
    }
}

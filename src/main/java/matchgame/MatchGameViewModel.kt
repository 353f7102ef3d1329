/*
 * Holds the state for a match game screen: the chosen player count, the result of creating a game
 * and the current matching status, each exposed as LiveData. Creating a game first needs the
 * user's room; without one, a tip dialog lets the user create a room and then retries the
 * creation. Matching and cancelling call the game API, and an EventBus match event publishes a
 * created game directly. The view model registers with EventBus on construction and unregisters in
 * onCleared, so every instance must be cleared to avoid a stale subscriber.
 */
package matchgame

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.EventBusHelper
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.chatroom4.ChatRoomEnterUtil
import app.util.IdUtils
import api.GameApiService
import api.LiaobaApi
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.event.MatchInfoEvent
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.ThreadMode

class MatchGameViewModel : BaseViewModel() {

    init {
        EventBusHelper.register(this)
    }

    // 玩家数量
    val playerCount = NullAllowedLiveData(3)
    // 创建游戏的结果
    val createResult = NullAllowedLiveData<Pair<Int, GameBase>>()
    // 匹配结果
    val matchResult = NullAllowedLiveData<Triple<Boolean, Int, Int>>(Triple(false, 0, 0))  // 第一个是否在匹配中，第二个是游戏id，第三个是玩法类型

    /**
     * The create request always asks for this fixed number of players, whatever playerCount holds.
     */
    val maxPlayers: Int
        get() = 4
    private val noRoomId: Int
        get() = -1

    // 创建游戏
    fun createGame(gameType: Int) {
        val roomId = UserCache.roomId
        // A roomId of zero or below is treated as having no room, so nothing is sent until a room
        // exists.
        if (roomId <= 0) {
            // 还未建房，先去建房
            val content = AppUtils.getStringRes(R.string.no_room)
            showTipDialog(content, false) {
                onCreateRetryClick(gameType, it)
            }
            return
        }
        realCreateGame(roomId, gameType)
    }

    private fun realCreateGame(roomId: Int, gameType: Int) {
        val playerCount = playerCount.value ?: 3
        // The player count is used directly as an index into the gold table, so it must stay
        // within that array's bounds.
        val gold = ChatRoomGameContract.gameGoldArray[playerCount]
        GameApiService.createGame(
            gameType = gameType,
            roomId = roomId,
            joinNumber = maxPlayers,
            gold = gold,
            target = noRoomId
        ).flowRequest {
            // This error code gets special handling only when errorData names a non-empty room
            // other than the user's own. Every other case goes to onError.
            if (it.code == ErrorCode.HaveBeenJoinedTheGame) {
                //已经创建了游戏
                val gameRoomId = it.errorData
                if (gameRoomId.isNotEmpty() &&
                    !TextUtils.equals(roomId.toString(), gameRoomId)
                ) {
                    // If no activity is in front, the error is dropped without calling onError or
                    // showing a dialog.
                    val runningActivity =
                        ActivityManager.getNewInstance().currentActivity() ?: return@flowRequest
                    runningActivity.runOnUiThread {
                        showJoinedDialog(runningActivity, gameRoomId)
                    }
                    return@flowRequest
                }
            }
            onError(it)
        }.onEach {
            // The returned game is stamped with the room it was created in before it is published
            // with its game type.
            it.roomId = roomId.toString()
            createResult.value = Pair(gameType, it)
        }.logErrors(viewModelScope)
    }

    private fun showJoinedDialog(activity: Activity, roomId: String) {
        ChatDialogs.showConfirmTips(
            activity,
            AppUtils.getStringRes(R.string.game_return),
            AppUtils.getStringRes(R.string.game_joined_hint),
            true
        ) {
            // Confirming the dialog enters the room reported in the error, not the user's own
            // room.
            ChatRoomEnterUtil.enterRoomChecked(activity, roomId)
        }
    }

    private fun onCreateRetryClick(gameType: Int, view: View) {
        // Errors from room creation are ignored, so a failed creation does not retry the game.
        LiaobaApi.createRoom().flowRequest {
            // 不处理
        }.onEach {
            realCreateGame(it.roomId, gameType)
        }.logErrors(viewModelScope)
    }

    // 开始匹配
    fun startMatch(gameType: Int) {
        GameApiService.matchGame(gameType).onStart {
            // The match request is always delayed by one second after collection starts.
            delay(1000L)
        }.flowRequest(onError = {
            val gameId = if (it.code == ErrorCode.HaveBeenJoinedTheGame) {
                IdUtils.parseRoomId(it.errorData)
            } else {
                onError(it)
                0
            }
            matchResult.value = Triple(false, gameId, gameType)
        }).onEach {
            // A successful match call only marks matching as in progress; the matched game itself
            // arrives later through onMatchSuccess.
            matchResult.value = Triple(true, 0, gameType)
        }.logErrors(viewModelScope)
    }

    fun cancelMatch(gameId: Int) {
        // This also skips the call when matchResult is null.
        if (matchResult.value?.first != true) {
            // 如果未匹配中，则不用调接口
            return
        }

        GameApiService.cancelMatchGame(gameId).flowRequest(onError = {
            // 忽略错误
        }).onEach {
            // The matching state is reset only on success, so a failed cancel leaves it marked as
            // matching.
            matchResult.value = Triple(false, 0, 0)
        }.logErrors(viewModelScope)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchSuccess(matchInfoEvent: MatchInfoEvent) {
        // A match event publishes its game through createResult, the same path used by a game the
        // user creates.
        createResult.value = Pair(matchInfoEvent.gameType, matchInfoEvent.data)
    }

    override fun onCleared() {
        super.onCleared()

        EventBusHelper.unregister(this)
    }
}

/*
 * Asks the server to make the current user a member of the current chat room and posts a code and
 * message pair to resultLiveData. On success it posts 200 with a success text and switches the
 * user's role to MEMBER.
 */
package app.viewmodel4

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import app.util2.AppUtils

class RoomDialogViewModel : BaseViewModel() {

    val resultLiveData = NullAllowedLiveData<Pair<Int,String>>()

    fun applyToMember() {
        val roomId = ChatRoomManager.getInstance().getRoomId()
        // Nothing is requested or posted unless a room id is set and the user holds the tourist
        // role.
        if (!TextUtils.isEmpty(roomId) && ChatRoomManager.getInstance().isTouristRole()) {
            ApiChatRoomImpl.activeEntry(roomId)
                .flowRequest {
                    resultLiveData.postValue(Pair(it.code, it.msg))
                }
                .onEach {
                    resultLiveData.postValue(Pair(200, AppUtils.getStringRes(R.string.action_success_tips)))
                    val act = (ChatRoomManager.getInstance().getListener() as? ChatRoomActivity)
                    // The role changes only when the room listener is a ChatRoomActivity. The RTC
                    // role is skipped when there is no session, but setUserRole still runs.
                    if (act != null) {
                        ChatRoomManager.getInstance().getRtcSession()?.setRole(RoomRole.MEMBER)
                        ChatRoomManager.getInstance().setUserRole(RoomRole.MEMBER, act)
                    }
                }
                .logErrors(viewModelScope)
        }
    }
}

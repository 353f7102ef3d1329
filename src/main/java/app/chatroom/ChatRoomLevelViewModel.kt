/*
 * Loads a chat room's level data and changes its room number through ApiChatRoomImpl, publishing
 * results as LiveData. Both requests report progress to BaseViewModel's setLoading and failures to
 * its onError.
 */
package app.chatroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launch
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class ChatRoomLevelViewModel : BaseViewModel() {

    val roomLevelInfo = MutableLiveData<RoomLevelBean>()

    val loading = NullAllowedLiveData<Boolean>()

    fun loadRoomLevelInfo(level: Int) {
        ApiChatRoomImpl.getRoomLevel(level)
            .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                // Only a successful getRoomLevel result replaces roomLevel. On failure the
                // request goes to onError and the old value stays.
                roomLevelInfo.value = it
            }
            .launch(viewModelScope)
    }

    fun upgradeRoomId(roomId: Int) {
        ApiChatRoomImpl.setRoomNumber(roomId)
            .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                // The loading field is written only here: it becomes true after setRoomNumber
                // succeeds and is never reset to false, so it signals a finished upgrade rather
                // than progress.
                loading.value = true
            }
            .launch(viewModelScope)
    }

}

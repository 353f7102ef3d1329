/*
 * Loads and edits a chat room's seat styles and reports the results through LiveData.
 * getSeatStyleList fetches the room config and publishes its seat list. editSeatStyle sends an
 * update and, on success, publishes the edited index with the theme type. Request failures from
 * either call go to errorMessage.
 */
package app.chatroom

import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class SeatStyleViewModel : BaseViewModel() {
    val errorMessage = NullAllowedLiveData<String>()
    val seatList = NullAllowedLiveData<List<SeatStyleBean>>()
    val styleResult = NullAllowedLiveData<Pair<Int, Int>>()
    val styleError = NullAllowedLiveData<Pair<Int, String>>()

    /**
     * 编辑麦位样式
     */
    fun editSeatStyle(roomId: String?, index: Int, theme: SeatStyleBean.StyleTheme?) {
        // A null theme sends a null id, and recommend use defaults to true.
        ApiChatRoomImpl.updateSeatRoom(roomId, index, theme?.id, theme?.isUseRecommend ?: true).flowRequest(
            onError = {
                errorMessage.value = it.msg
            }
        ).onEach {
            // Runs only after a successful update; a null theme reports type 0, so index 3 with no
            // theme posts (3, 0).
            styleResult.value = Pair(index, theme?.type ?: 0)
        }.logErrors(
            viewModelScope
        )
    }

    fun getSeatStyleList(roomId: String?) {
        // A null roomId is sent as an empty string.
        ApiChatRoomImpl.getRoomConfig(roomId ?: "").flowRequest(
            onError = {
                errorMessage.value = it.msg
            }
        ).onEach {
            // A missing seat list is published as an empty list, so a successful load never yields
            // null.
            seatList.value = it.seatList ?: arrayListOf()
        }.logErrors(
            viewModelScope
        )
    }
}

/*
 * Fetches one page of a country's chat rooms and publishes it, paired with its page number, to a
 * LiveData that observers read.
 */
package app.ranking

import androidx.lifecycle.viewModelScope
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchFlow
import api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class CountryChatRoomListViewModel : BaseViewModel() {

    val chatRoomListData: NullAllowedLiveData<Pair<Int, List<ChatRoom>>> =
        NullAllowedLiveData()

    fun loadChatRoomList(page: Int, id: Int, roomType: Int) {
        val baseListFlow =
            HomeApi.getCountryRooms(id, page)
        // Errors are handed to onError, and each emitted list is stored with the requested page as
        // the pair's first value.
        baseListFlow.flowRequest { onError(it) }.onEach {
            chatRoomListData.value = Pair(page, it)
        }.launchFlow(viewModelScope)
    }

}

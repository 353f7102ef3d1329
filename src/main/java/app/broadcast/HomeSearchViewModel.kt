/*
 * Backs a search screen that loads saved room search history and runs room and user lookups, each
 * result exposed through its own LiveData. A search sends no request when its key matches the id
 * of the result already held, and a failure replaces that result with an empty object.
 */
package app.broadcast

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import app.util2.AppUtils
import app.util2.GsonUtils2
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeSearchViewModel : BaseViewModel() {
    val recommendRooms = NullAllowedLiveData<Pair<List<String>, List<ChatRoom>>>()
    val roomResult = NullAllowedLiveData<ChatRoom>()
    val history = NullAllowedLiveData<List<String>>()
    val userResult = NullAllowedLiveData<User>()

    fun loadRecommendRooms() {
        // History is read through AppUtils on the IO dispatcher, so the result is posted with
        // postValue rather than set directly.
        viewModelScope.launch(Dispatchers.IO) {
            val historyJson = AppUtils.getString("search_browse_history_room", "[]")
            // JSON that parses to null falls back to an empty list; only the first 10 entries are
            // kept, and the room list is always empty here.
            val list =
                GsonUtils2.createGson().fromJson<List<String>>(historyJson, SearchHistoryTypeToken().type) ?: emptyList()
            (if (list.size > 10) list.subList(0, 10) else list).let {
                recommendRooms.postValue(Pair(it, arrayListOf<ChatRoom>()))
            }
        }
    }

    fun reset() {

    }

    fun searchChatRoom(key: String) {
        val lastResult = roomResult.value
        // Searching again for the room already shown sends no request.
        if (null != lastResult && key == lastResult.room_id) return
        flowRequest(LiaobaApi.searchRoom(key)) {
            onError(it)
            roomResult.value = ChatRoom()
        }.onEach {
            roomResult.value = it
        }.launchIn(viewModelScope)
    }

    fun searchUser(key: String) {
        val lastResult = userResult.value
        if (null != lastResult && key == lastResult.user_id) return
        flowRequest(LiaobaApi.searchUser(key)) {
            onError(it)
            // A failed user search replaces the last result with an empty User, as the room search does.
            userResult.value = User()
        }.onEach {
            userResult.value = it
        }.launchIn(viewModelScope)
    }

    private class SearchHistoryTypeToken : TypeToken<List<String>>()
}

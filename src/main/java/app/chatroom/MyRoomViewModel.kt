/*
 * Backs a room list screen. Each action wraps an API call in flowRequest and collects it in
 * viewModelScope through logErrors. Page loads post a PageData to roomPageLiveData. Blocking,
 * deleting a recent room, exiting and unfollowing all post a (roomId, position) pair to
 * blockResultLiveData, so the view can drop that row. Creating a room reloads the first page of
 * the mine list.
 */
package app.chatroom

import android.util.Log
import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import api.HomeApi
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.UserCache
import app.util.IdUtils
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MyRoomViewModel : BaseViewModel() {
    val roomPageLiveData = NullAllowedLiveData<PageData<ChatRoom>>()
    /**
     * All four removal actions share this LiveData, so an observer cannot tell which action
     * produced a given pair.
     */
    val blockResultLiveData = NullAllowedLiveData<Pair<Int,Int>>()
    private var category = 0
    fun adminOperateRoomRecommend(bean: ChatRoom, dataPosition: Int) {

        // Toggles the flag: 0 becomes 1, and any other value, for example 2, becomes 0.
        val showList = if (bean.roomShowList == 0) 1 else 0
        flowRequest(
            LiaobaApi.setSuperRoomTab(bean.roomId, IdUtils.orZero(bean.creator), showList),
            onError = ::onError
        ).onEach {
            // The local bean changes only after the request succeeds, so it keeps the old value on
            // failure.
            bean.roomShowList = showList
            showToast(R.string.action_success_tips)
        }.logErrors(viewModelScope)
    }

    fun blockRoom(bean: ChatRoom,dataPosition: Int) {
        flowRequest(ApiChatRoomImpl.deleteRoom(bean), onError = ::onError).onEach {
            blockResultLiveData.value = Pair(bean.roomId,dataPosition)
        }.logErrors(viewModelScope)
    }

    fun createRoom() {
        flowRequest(LiaobaApi.createRoom(), onError = ::onError).onEach {
            Log.i("MyRoomViewModel", "createRoom: ${it.roomId} , ${it.roomNumber}")
            // Reloads page 1, replacing the current list so the new room shows up.
            getMineRoomList()
        }.logErrors(viewModelScope)
    }


    fun deleteRecentlyRoom(roomId:Int,dataPosition: Int)  {
        flowRequest(ApiChatRoomImpl.deleteRecentRoom(roomId), onLoading = { setLoading(it)}, onError = ::onError).onEach {
            blockResultLiveData.value = Pair(roomId,dataPosition)
        }.logErrors(viewModelScope)
    }


    fun exitRoom(roomId:Int,dataPosition: Int)  {
        flowRequest(ApiChatRoomImpl.removeRoomIdentity(roomId.toString()), onLoading = { setLoading(it)}, onError = ::onError).onEach {
            blockResultLiveData.value = Pair(roomId,dataPosition)
        }.logErrors(viewModelScope)
    }

    fun getMineRoomList() {

        // The empty onError drops failures without telling the user, and the page is always 1.
        flowRequest(LiaobaApi.getMyRoomsTab0(1), onError = {}).onEach {
            roomPageLiveData.value = PageData(1, it.toMutableList())
        }.logErrors(viewModelScope)
    }

    /**
     * Categories 1, 2 and 3 use tab endpoints 1, 4 and 5. Category 4 posts an empty page without
     * any request, and 5 loads rooms for the user's country. Any other value posts nothing.
     */
    fun getRoomListByCategory(selectedCategory: Int, page: Int) {
        if (selectedCategory == 1) {
            flowRequest(LiaobaApi.getMyRoomsTab1(page), onError = {}).onEach {
                roomPageLiveData.value = PageData(page, it.toMutableList())
            }.logErrors(viewModelScope)
        } else if (selectedCategory == 2) {
            flowRequest(LiaobaApi.getMyRoomsTab4(page), onError = {}).onEach {
                roomPageLiveData.value = PageData(page, it.toMutableList())
            }.logErrors(viewModelScope)
        }else if (selectedCategory == 3) {
            // flowOn moves the request and the tagging map to IO, while onEach sets the LiveData
            // downstream.
            flowRequest(LiaobaApi.getMyRoomsTab5(page), onError = {})
                .map { rooms ->
                    rooms.forEach {
                        it.category = 3
                    }
                    rooms.toMutableList()
                }
                .flowOn(Dispatchers.IO)
                .onEach {
                    roomPageLiveData.value = PageData(page, it)
                }.logErrors(viewModelScope)
        }else if (selectedCategory == 4) {
            roomPageLiveData.value = PageData(page, ArrayList())
        }else if (selectedCategory == 5) {
            val user = UserCache.getCachedUser()
            // With no cached user or a null countryId, the request is still sent with id 0.
            val countryId = IdUtils.orZero(user?.countryId)
            // On failure an empty page is posted, so observers still receive a result for this
            // page.
            flowRequest(HomeApi.getCountryRoomList(countryId, page), onError = {
                roomPageLiveData.value = PageData(page, ArrayList())
            })
                .onEach {
                    category = countryId
                    roomPageLiveData.value = PageData(page, it)
                }.logErrors(viewModelScope)
        }
    }

    fun unfollowRoom(roomId: Int, position: Int) {
        flowRequest(ApiChatRoomImpl.favoriteRoom(roomId.toString(),2), onLoading = ::setLoading, onError = ::onError).onEach {
            blockResultLiveData.value = Pair(roomId,position)
        }.logErrors(viewModelScope)
    }
}

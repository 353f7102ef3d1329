/*
 * Loads the home popular screen's banners, broadcasts and room pages, caches them in KeyValueStore
 * and publishes them through LiveData. getData fetches all three in one combined request, while
 * loadCache reads the same cache keys back so earlier results can be shown first. The room actions
 * call the server and then post to roomUpdates so observers can refresh one list position.
 * loadRooms pages through the same country-0 room list that getData starts at page 1.
 */
package app.broadcast

import androidx.lifecycle.viewModelScope
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import app.users.KeyValueStore
import app.util.IdUtils
import app.util2.ImageUrlUtils
import api.ApiChatRoomImpl
import api.HomeApi
import api.LiaobaApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.BannerData
import com.velrelin.lite.bean.party.HomeBroadcastData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

class HomeLitePopularViewModel : BaseViewModel() {

    companion object {
        private const val KEY_BANNERS_CACHE = "home_banner_cache"
        private const val KEY_ROOMS_CACHE = "home_hot_room_cache"
        private const val KEY_BROADCASTS_CACHE = "home_broadcast_cache"
    }

    val banners = NullAllowedLiveData<List<BannerData>>()
    val broadcasts = NullAllowedLiveData<List<HomeBroadcastData>>()
    val rooms = NullAllowedLiveData<PageData<ChatRoom>>()
    /**
     * Holds (kind, roomId, position): kind 2 is posted after a show toggle or a block, and kind 1
     * after unpinning.
     */
    val roomUpdates = NullAllowedLiveData<Triple<Int, Int, Int>>()

    private fun fetchCountryRooms(countryId: Int, page: Int) {
        HomeApi.getCountryRooms(countryId, page)
            .flowRequest {
                onError(it)
                // On failure an empty page with the requested number is posted, so observers still
                // get a result for that page.
                rooms.value = PageData(page, arrayListOf())
            }
            .onEach {
                // Both the success and error paths set rooms, so each call ends with exactly one
                // page posted.
                rooms.value = PageData(page, it)
            }
            .launchIn(viewModelScope)
    }

    fun setRoomShow(room: ChatRoom, position: Int) {
        // A roomShowList of 0 sends 1, and any other value sends 0.
        val willHide = room.roomShowList == 0
        val show = if (willHide) 1 else 0
        LiaobaApi.setSuperRoomTab(room.roomId, IdUtils.toId(room.creator), show)
            .flowRequest {
                onError(it)
            }
            .onEach {
                // The local flag changes only after the server accepts the change.
                room.roomShowList = show
                roomUpdates.value = Triple(2, room.roomId, position)
                showToast(R.string.action_success_tips)
            }
            .launchIn(viewModelScope)
    }

    fun blockRoom(room: ChatRoom, position: Int) {
        ApiChatRoomImpl.deleteRoom(room)
            .flowRequest {
                onError(it)
            }
            .onEach {
                roomUpdates.value = Triple(2, room.roomId, position)
            }
            .launchIn(viewModelScope)
    }

    fun cancelTopRoom(room: ChatRoom, position: Int) {
        LiaobaApi.setSuperRoom(room.roomId, IdUtils.toId(room.creator))
            .flowRequest {
                onError(it)
            }
            .onEach {
                // Both flags are cleared locally only after the call succeeds, so a failed request
                // leaves the room unchanged.
                room.isPinned = 0
                room.homeRecommendType = 0
                roomUpdates.value = Triple(1, room.roomId, position)
                showToast(R.string.action_success_tips)
            }
            .launchIn(viewModelScope)
    }

    fun getData() {
        // combine emits only once every request has produced a value, so all three LiveData update
        // together, and an error in any request goes to the single onError.
        combine(
            HomeApi.getBanners(1, 1),
            HomeApi.getBroadcasts(1),
            HomeApi.getCountryRooms(0, 1)
        ) { banners, broadcasts, rooms ->
            banners.forEach {
                // URLs are resized before caching, so loadCache returns the same resized URLs.
                it.show_url = ImageUrlUtils.resizeWidthUrl(it.show_url, 720)
            }
            // Banners are cached even when empty, but rooms and broadcasts are saved only when
            // non-empty, so an empty response keeps the older cache.
            KeyValueStore.lazyHolder.putList(KEY_BANNERS_CACHE, banners)
            if (rooms.isNotEmpty()) {
                KeyValueStore.lazyHolder.putList(KEY_ROOMS_CACHE, rooms)
            }
            if (broadcasts.isNotEmpty()) {
                KeyValueStore.lazyHolder.putList(KEY_BROADCASTS_CACHE, broadcasts)
            }
            Triple(banners, broadcasts, rooms)
        }
            .flowRequest {
                onError(it)
            }
            .onEach {
                // getData always fetches page 1, so the result is posted as page 1.
                rooms.value = PageData(1, it.third)
                banners.value = it.first.toMutableList()
                broadcasts.value = it.second.toMutableList()
            }
            .launchIn(viewModelScope)
    }

    fun loadCache(success: (List<BannerData>, List<HomeBroadcastData>, List<ChatRoom>) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val bannerList = KeyValueStore.lazyHolder.getList(
                    KEY_BANNERS_CACHE,
                    BannerData::class.java
                )
                val broadcastList = KeyValueStore.lazyHolder.getList(
                    KEY_BROADCASTS_CACHE,
                    HomeBroadcastData::class.java
                )
                // The callback runs only if the room list reads without throwing, and it runs on
                // the main thread.
                try {
                    val roomList = KeyValueStore.lazyHolder.getList(
                        KEY_ROOMS_CACHE,
                        ChatRoom::class.java
                    )
                    withContext(Dispatchers.Main) {
                        success(bannerList, broadcastList, roomList)
                    }
                } catch (_: Exception) {
                    // An unreadable room cache skips the callback
                }
            }
        }
    }

    fun loadRooms(page: Int) {
        // Uses country 0, the same list that getData loads, and pages beyond 1 come through here.
        fetchCountryRooms(0, page)
    }
}

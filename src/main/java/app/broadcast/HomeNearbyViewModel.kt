/*
 * Fetches users and rooms near the last known position and publishes them page by page.
 * updateLocation stores the coordinates, reloads page 1 and reports the position to the server.
 * getNearbyUserList turns each response into list items and posts them to userPages, tagged with
 * the requested type.
 */
package app.broadcast

import android.location.Location
import androidx.lifecycle.viewModelScope
import api.HomeApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.party.HomeGeoRoom
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.bean.party.PartyModuleType
import kotlinx.coroutines.flow.onEach

class HomeNearbyViewModel : BaseViewModel() {
    var refreshing = false

    private var longitude = 0.0
    private var latitude = 0.0
    private val geoRooms = NullAllowedLiveData<PartyItem<List<HomeGeoRoom>>>()

    // <Type,Page>
    val userPages = NullAllowedLiveData<Pair<Int, PageData<MultiItemEntity>>>()

    private val requestParams = HashMap<String, String>()
    private val extraParams =HashMap<String, String>()
    private val cacheParams = HashMap<String, String>()


    private fun reportLocation() {
        // The response is ignored; only failures reach onError.
        flowRequest(HomeApi.addGeoLocation(latitude.toString(), longitude.toString())) {
            onError(it)
        }
            .onEach {
                // nothing
            }.launchIn(viewModelScope)
    }

    /**
     * A null location keeps the previous coordinates, which stay 0.0 until a location arrives; the
     * reload and the report run either way.
     */
    fun updateLocation(location: Location?, type: Int) {
        location?.run {
            this@HomeNearbyViewModel.latitude = this.latitude
            this@HomeNearbyViewModel.longitude = this.longitude
        }
        getNearbyUserList(1, type)
        reportLocation()
    }

    fun getNearbyUserList(page: Int, type: Int) {
        flowRequest(
            HomeApi.findNearbyUsers(
                type,
                latitude.toString(),
                longitude.toString(),
                page
            )
        ) {
            onError(it)
            // An empty page with the same type and page number is still posted, so the observer
            // gets a result for that page even when the request fails.
            userPages.value =Pair(type, PageData(page, arrayListOf()))
        }.onEach {
            // item type 8 for the room block, 9 for each user
            val geoRooms = PartyItem(it.geo_room, PartyModuleType.TYPE_HOME_NEAR_BY_ROOM)

            val datas = arrayListOf<MultiItemEntity>().apply {
                // Only page 1 gets the room block, placed first; a null geo_user list gives page 1
                // just that block and later pages an empty list.
                if(page == 1) {
                    add(geoRooms)
                }
                it.geo_user?.forEach {
                    add(PartyItem(it, PartyModuleType.TYPE_HOME_NEAR_BY_USER))
                }
            }
            userPages.value = Pair(type, PageData(page, datas))
        }.launchIn(viewModelScope)
    }
}

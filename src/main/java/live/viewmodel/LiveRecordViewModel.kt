/*
 * Loads one page of a room's live records and publishes it through liveRecords. Before publishing,
 * it fills in each record's wealth, charm and active levels from their raw values. roomId must be
 * set before loadLiveRecords is called, because it goes straight into the request.
 */
package live.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.RoomApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launch
import app.users.LevelHelper
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LiveRecordViewModel : BaseViewModel() {
    val liveRecords = NullAllowedLiveData<PageData<LiveRecord>>()
    var roomId: String = ""

    /**
     * On failure liveRecords gets page -1 with an empty list, so observers can tell it from an
     * empty page; success posts the requested page number.
     */
    fun loadLiveRecords(page: Int) {
        HttpUtils.getInstance().build(RoomApi::class.java).getLiveRecordList(
            RequestParamsBuilder().put("op", "live_record").put("room_id", roomId).put("page", page)
                .buildParam("video_live")
        )
            .map {
                // Levels are written into each record in place before observers see it.
                it.forEach { item ->
                    item.wealthLevel = LevelHelper.getWealthIndex(item.wealthValue)
                    item.charmLevel = LevelHelper.getCharmIndex(item.charmValue)
                    item.activeLevel = LevelHelper.getActiveIndex(item.activeValue)
                }
                it
            }
            .flowRequest(onError = {
                liveRecords.setValue(PageData(-1, arrayListOf()))
            }).onEach {
                liveRecords.setValue(PageData(page, it))
            }.launch(viewModelScope)
    }
}

/*
 * Fetches one page of a chat room's ranking list through RoomApi and posts it together with the
 * page index it was requested for.
 */
package app.chatroom

import androidx.lifecycle.viewModelScope
import app.api.RoomApi
import app.util.IdUtils
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launch
import request.RequestParams
import com.lorvofen.liaoba.bean.Rankings
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.onEach

/**
 * 排行榜
 */
class ChatRoomRankingListViewModel : BaseViewModel() {

    /**
     * 排行榜数据
     */
    val rankings = NullAllowedLiveData<Pair<Int, List<Rankings>>>()

    fun getRankingList(roomId: String, type: Int, pageIndex: Int) {
        // The empty onError handler ignores failures, so a failed request leaves rankings
        // unchanged.
        HttpUtils.getInstance().build(RoomApi::class.java).getRankingList(
            RequestParams().put("operate", "room_rank")
                .put("op", "room")
                .put("page_index", pageIndex)
                .put("type", type)
                .put("room_id", IdUtils.encode(roomId))
                .build()
        ).flowRequest(onError = {}).onEach {
            // postValue hands the pair to the main thread; if two pages post before it runs, only
            // the later pair is delivered.
            rankings.postValue(pageIndex to it)
        }.launch(viewModelScope)
    }

}

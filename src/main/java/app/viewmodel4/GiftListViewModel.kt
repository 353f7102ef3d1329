/*
 * Loads the gift list for the current chat room and posts it to giftLiveData, paired with the
 * requested page. The request flow is wrapped in GiftFlow, whose collector filters each list by
 * filterType before it reaches onEach. The block given to flowRequest posts PageData.error()
 * instead.
 */
package app.viewmodel4

import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.HttpUtils
import app.util.IdUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import request.RequestParams
import app.chatroom3.ChatRoomManager
import app.api.GiftApi

class GiftListViewModel : BaseViewModel() {
    val giftLiveData = NullAllowedLiveData<PageData<Gift>>()

    /**
     * The filter collector reads this on every emission. In this code only the value 2 changes
     * what is emitted.
     */
    var filterType = 0

    fun loadGiftList(page: Int) {
        val grapRoomId = ChatRoomManager.getInstance().getRoomId()
        val flow = HttpUtils.getInstance().build(GiftApi::class.java)
            .getGiftList(RequestParams().put("op", "gift_list").put("type", -1).put("room_id", IdUtils.formatId(grapRoomId)).build())
        GiftFlow(flow, this)
            .flowRequest {
                giftLiveData.postValue(PageData.error())
            }
            .onEach {
                giftLiveData.postValue(PageData(page, it))
            }
            .logErrors(viewModelScope)
    }

    /**
     * Each collect wraps the caller's collector in a new GiftFilterCollector, so lists are
     * filtered as they pass through.
     */
    private class GiftFlow(
        val upstream: Flow<List<Gift>>,
        val vm: GiftListViewModel
    ) : Flow<List<Gift>> {

        // Drops gifts priced above 6000 when filter type 2 is active
        private class GiftFilterCollector(
            val downstream: FlowCollector<List<Gift>>,
            val vm: GiftListViewModel
        ) : FlowCollector<List<Gift>> {

            override suspend fun emit(value: List<Gift>) {
                val tmp = value as MutableList
                val iter = tmp.iterator()
                while (iter.hasNext()) {
                    val gift = iter.next()
                    // The price must be strictly above 6000, so with filter 2 the prices 5000,
                    // 6000 and 6500 leave 5000 and 6000.
                    if (vm.filterType == 2 && gift.doublePrice > 6000.0) {
                        // Removing through the iterator lets the list shrink during the loop.
                        iter.remove()
                    }
                }
                downstream.emit(tmp)
            }

        }

        override suspend fun collect(collector: FlowCollector<List<Gift>>) {
            val collector = GiftFilterCollector(collector, vm)
            upstream.collect(collector)
        }
    }
}

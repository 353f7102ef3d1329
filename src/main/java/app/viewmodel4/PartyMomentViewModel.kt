/*
 * Loads party moments for a room and one type tab, reorders them in PartyMomentFlow, and posts
 * them to momentsLiveData paired with that type. The request flow is debounced by one second. It
 * is then collected through PartyMomentCollector, which reorders a copy of each list. The block
 * given to flowRequest posts an empty list for the same type.
 */
package app.viewmodel4

import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.bean.chatRoom.PartyMomentBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.HttpUtils
import app.util.IdUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import request.RequestParams
import app.api.RoomApi

class PartyMomentViewModel : BaseViewModel() {
    /**
     * The first value of the pair is the type the list was loaded for, so observers can tell which
     * tab it belongs to.
     */
    val momentsLiveData = NullAllowedLiveData<Pair<Int, List<PartyMomentBean>>>()
    fun loadMoments(roomId: String, type: Int, page: Int) {
        val flow = HttpUtils.getInstance().build(RoomApi::class.java)
            .getPartyMomentList(RequestParams().put("op", "get_room_party_moment").put("type", type).put("room_id", IdUtils.formatId(roomId)).put("page", page).build())
            .debounce(1000L)
        PartyMomentFlow(flow, type)
            .flowRequest {
                momentsLiveData.postValue(Pair(type, arrayListOf()))
            }
            .onEach {
                momentsLiveData.postValue(Pair(type, it))
            }
            .logErrors(viewModelScope)
    }

    private class PartyMomentFlow(private val upstream: Flow<List<PartyMomentBean>>, val type: Int): Flow<ArrayList<PartyMomentBean>> {
        private class PartyMomentCollector(private val downstream: FlowCollector<ArrayList<PartyMomentBean>>, val type: Int) : FlowCollector<List<PartyMomentBean>> {
            override suspend fun emit(value: List<PartyMomentBean>) {
                // Copying into a new ArrayList leaves the upstream list untouched and gives
                // downstream the ArrayList type it expects.
                val list = ArrayList<PartyMomentBean>()
                list.addAll(value)
                // For example, [A, B, C] becomes [B, A, C]. An empty list, or a single item of a
                // type other than 2, passes through unchanged.
                if (list.size > 1) {
                    // Move the second item to the front
                    val b = list[1]
                    list.removeAt(1)
                    list.add(0,b)
                } else if (list.size == 1 && type == 2){
                    // Single item of type 2: prepend a placeholder entry
                    val b = PartyMomentBean().apply { itemType = 1 }
                    list.add(0, b)
                }
                downstream.emit(list)
            }

        }

        override suspend fun collect(collector: FlowCollector<ArrayList<PartyMomentBean>>) {
            val collector = PartyMomentCollector(collector, type)
            upstream.collect(collector)
        }
    }
}

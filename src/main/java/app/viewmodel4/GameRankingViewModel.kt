/*
 * Fetches one page of a room's game ranking and posts it to rankLiveData, handing collection to
 * viewModelScope through logErrors.
 */
package app.viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.GameApiService
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors

class GameRankingViewModel : BaseViewModel() {
    val rankLiveData = MutableLiveData<GameRankingDataBean>()
    fun loadRankList(roomId: Int, rankId: Int, page: Int) {
        // Each ranking tab after the first shifts the requested index by three
        GameApiService.getGameRanking(roomId, if (rankId > 1) page + (rankId - 1) * 3 else page)
            .flowRequest()
            .onEach {
                rankLiveData.postValue(it)
            }
            .logErrors(viewModelScope)
    }
}

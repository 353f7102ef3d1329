package app.viewmodel4

import androidx.lifecycle.g0_2
import androidx.lifecycle.viewModelScope
import api.GameRepository
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach
import network.flowRequest
import network.logErrors

class GameRankingViewModel : BaseViewModel() {
    val rankLiveData = g0_2<GameRankingDataBean>()
    /**
     * Example: rankId 3, page 1 requests index 1 + 2 * 3 = 7; rankId 1 or below requests the page
     * unchanged.
     */
    fun loadRankList(roomId: Int, rankId: Int, page: Int) {
        // Each ranking tab after the first shifts the requested index by three
        GameRepository.getGameRanking(roomId, if (rankId > 1) page + (rankId - 1) * 3 else page)
            .flowRequest()
            .onEach {
                rankLiveData.m(it)
            }
            .logErrors(viewModelScope)
    }
}

/*
 * Loads game rankings for the game type and time period set by setRankFilter, choosing the
 * GameApiService call by game type. On page 1, the first three entries go to their own LiveData,
 * the rest go to rankPage, and the current user's entry is looked up for selfRank. Later pages go
 * straight to rankPage. Negative page indices in rankPage mark results that have no list rows.
 */
package home.rank

import androidx.lifecycle.viewModelScope
import api.GameApiService
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchRequest
import app.users.UserCache
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.party.HomeGameRank
import com.velrelin.lite.bean.party.HomeGameRankRsp
import kotlinx.coroutines.flow.onEach

class HomeGameRankViewModel : BaseViewModel() {

    /**
     * These defaults apply until setRankFilter is called, and loadRankingList reads both values.
     */
    private var type = 3
    private var timeType = 0

    val rankPage = NullAllowedLiveData<PageData<HomeGameRank>>()

    val firstRank = NullAllowedLiveData<HomeGameRank>()
    val secondRank = NullAllowedLiveData<HomeGameRank>()
    val thirdRank = NullAllowedLiveData<HomeGameRank>()
    val selfRank = NullAllowedLiveData<HomeGameRank>()

    fun setRankFilter(gameType: Int, tabType: Int) {
        type = gameType
        timeType = tabType
    }

    fun loadRankingList(pageIndex: Int) {
        val rankFlow = when (type) {
            3 -> GameApiService.getFruitRank(timeType)
            4 -> GameApiService.getFoodieRank(timeType)
            5 -> GameApiService.getSlotsGameRank(timeType)
            else -> GameApiService.getFruitRank(1)
        }
        rankFlow
            .flowRequest {
                // The block given to flowRequest posts an empty page marked -1, separate from the
                // -2 and -3 markers set when data arrives.
                rankPage.value = PageData(-1, arrayListOf())
            }.onEach { response ->
                publishRankResponse(pageIndex, response)
            }.launchRequest(viewModelScope)
    }

    private fun publishRankResponse(pageIndex: Int, response: HomeGameRankRsp) {
        val list = response.list
        if (pageIndex == 1) {
            // The first page shows the top three separately from the rest of the list.
            when {
                // For example, with 10 entries, indices 0 to 2 fill the podium and the 7 entries
                // from index 3 onward become the page.
                list.size > 3 -> {
                    rankPage.value = PageData(pageIndex, list.subList(3, list.size))
                    firstRank.value = list[0]
                    secondRank.value = list[1]
                    thirdRank.value = list[2]
                }

                // With one to three entries, only the podium slots that exist are set, and those
                // not reached keep their old values. rankPage then gets an empty page marked -2,
                // while an empty list gives -3.
                list.isNotEmpty() -> {
                    firstRank.value = list[0]
                    if (list.size > 1) secondRank.value = list[1]
                    if (list.size > 2) thirdRank.value = list[2]
                    rankPage.value = PageData(-2, arrayListOf())
                }

                else -> {
                    rankPage.value = PageData(-3, arrayListOf())
                }
            }

            // The user's own entry in the list takes priority. The response's info is used only
            // when the user is not listed and info has a positive userId.
            list.find { it.userId == UserCache.id }?.let {
                selfRank.value = it
                return
            }

            val selfInfo = response.info
            if (selfInfo != null && selfInfo.userId > 0) {
                selfRank.value = selfInfo
            }
        } else {
            rankPage.value = PageData(pageIndex, list)
        }
    }

}

/*
 * Loads the global room ranking for the selected tab. On page one, the top three entries are
 * published to separate LiveData and the rest go into a page. selectTab must run first to turn a
 * tab type and cursor into the category sent as the request's type. The response passes through
 * RankingFlow before the list is split.
 */
package app.ranking

import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchFlow
import request.RequestParams
import app.users.LevelHelper
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class TotalRankingViewModel : BaseViewModel() {

    /**
     * Holds the request value derived by selectTab. It is 0 until a tab is chosen, and also for
     * unmapped tabs.
     */
    private var category = 0

    var type = 0
        private set
    private var tabIndex = 0

    val pageData: NullAllowedLiveData<PageData<Rankings>> = NullAllowedLiveData()


    val firstRanking: NullAllowedLiveData<Rankings> = NullAllowedLiveData()
    val secondRanking: NullAllowedLiveData<Rankings> = NullAllowedLiveData()
    val thirdRanking: NullAllowedLiveData<Rankings> = NullAllowedLiveData()

    fun loadRankingList(page: Int) {
        val params = RequestParams()

        params.put("operate", "global_rank")
        params.put("op", "room")
        params.put("type", category)
        params.put("page_index", page)
        val api = HttpUtils.getInstance().build(UserApi::class.java)

        // Wrapping the API flow means every list, on every page, has wealth levels set before
        // onEach sees it.
        val rankingList = api.getRankingList(params.toMap()).run {
            RankingFlow(this)
        }

        // On failure, the page is published with -1 and the top-three LiveData keep their previous
        // values.
        rankingList.flowRequest(
            onError = { pageData.value = PageData(-1, ArrayList()) })
            .onEach {
                    // The first page shows the top three entries separately.
                    if (page == 1) {
                        // Example: ten entries give places from indices 0, 1 and 2, and a page
                        // holding indices 3 to 9.
                        if (it.size>3) {
                            pageData.value = PageData(page, it.subList(3, it.size))
                            firstRanking.value = it.get(0)
                            secondRanking.value = it.get(1)
                            thirdRanking.value = it.get(2)
                        }else if (it.size>0){
                            firstRanking.value = it.get(0)
                            if (it.size>1) {
                                secondRanking.value = it.get(1)
                            }
                            if (it.size>2) {
                                thirdRanking.value = it.get(2)
                            }
                            // -2 marks a first page whose entries all fit in the top three, and -3
                            // below marks an empty first page.
                            pageData.value = PageData(-2, arrayListOf())
                        }
                        else {
                            pageData.value = PageData(-3, arrayListOf())
                        }
                    } else {
                        pageData.value = PageData(page, it)
                    }
                }
            .launchFlow(viewModelScope)

    }

    // Maps the tab type and cursor to the ranking type sent with the request.
    fun selectTab(type: Int, cursor: Int) {
        this.type = type
        this.tabIndex = cursor
        // Each handled type owns a block of four categories. Type 1 with cursor 2 gives 7, and
        // type 3 with cursor 0 gives 9. Type 2, other types, and cursors outside 0 to 3 give 0.
        this.category = when (type) {
            0 -> when (cursor) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                else -> 0
            }
            1 -> when (cursor) {
                0 -> 5
                1 -> 6
                2 -> 7
                3 -> 8
                else -> 0
            }

            3 -> when (cursor) {
                0 -> 9
                1 -> 10
                2 -> 11
                3 -> 12
                else -> 0
            }
            else -> 0
        }
    }

    // Sets each entry's wealth level from its contribution value before passing the list on.
    class RankingFlow(private val upstream: Flow<List<Rankings>>) : Flow<List<Rankings>> {

        override suspend fun collect(collector: FlowCollector<List<Rankings>>) {
            // Each upstream emission passes through the wrapping collector, so the level update
            // runs once per emitted list while the flow is collected.
            upstream.collect(RankingFlowCollector(collector))
        }

        class RankingFlowCollector(private val downstream: FlowCollector<List<Rankings>>) :
            FlowCollector<List<Rankings>> {

            override suspend fun emit(value: List<Rankings>) {
                for (rankings in value) {
                    val contributionValue = rankings.contributionValue
                    // Entries are changed in place, so the same objects reach the downstream
                    // collector with wealthLevel already set.
                    rankings.wealthLevel = LevelHelper.getWealthIndex(contributionValue)
                }
                downstream.emit(value)
            }
        }
    }
}

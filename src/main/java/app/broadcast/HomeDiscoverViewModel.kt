/*
 * Builds the home discover list by chaining four HomeApi requests one after another, each stage
 * appending its section to one shared local list before starting the next request, and publishing
 * that list through items at the end. Section order follows request order: rank, recommended
 * activities, country list, hurdle activities.
 */
package app.broadcast

import androidx.lifecycle.viewModelScope
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import api.HomeApi
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.bean.party.PartyModuleType
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEach

class HomeDiscoverViewModel: BaseViewModel() {

    /**
     * Nullable LiveData observed for the section list; in this class it is set only at the end of
     * initPageData.
     */
    val items = NullAllowedLiveData<List<MultiItemEntity>>()


    fun initPageData(){

        // Shared by every stage of the chain; each initPageData call starts with a fresh list.
        val sublist = mutableListOf<MultiItemEntity>()

        // Item types: 0/10 rank header, 5 recommended rooms, 6 country recommendations, 7 activities
        HomeApi.getRankTop()
            .flatMapConcat {
                // The rank section is always added: an SVIP level of 1 or more picks TYPE_RANK,
                // otherwise TYPE_RANK_2.
                sublist.add(PartyItem(it, if (LevelHelper.getSvipLevel()>=1) PartyModuleType.TYPE_RANK else PartyModuleType.TYPE_RANK_2))
                HomeApi.getRecommendActivities()
            }
            .flatMapConcat {
                if (it.isNotEmpty())
                    sublist.add(PartyItem(it, PartyModuleType.TYPE_ACTIVE_ROOM))
                HomeApi.getHotData()
            }
            .flatMapConcat { hotData ->
                hotData.country_recommend?.takeIf { it.isNotEmpty() }?.let {

                    sublist.add(PartyItem(hotData, PartyModuleType.TYPE_COUNTRY_LIST))
                }
                HomeApi.getHurdleActivities()
            }
            .flowRequest {
                onError(it)
            }
            .onEach {
                if (it.isNotEmpty())
                    sublist.add(PartyItem(it, PartyModuleType.TYPE_ACTIVITY_LIST))
                // Assigned once, after the last request's result has been handled.
                items.value = sublist
            }
            .logErrors(viewModelScope)


    }


}

/*
 * Fetches the honour list, caches it under "medal_" plus the requested medal, and publishes one
 * representative entry per glory_type for that medal. The first matching entry of a glory_type
 * starts a group and collects every entry of that glory_type, sorted by ascending priceDouble. A
 * later received entry can take over as representative. Results reach medalsResult as (medal,
 * representatives), by descending glory_type.
 */
package app.accountbind

import android.util.SparseIntArray
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.state.AppStore
import com.lorvofen.liaoba.bean.Medals
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class MedalsViewModel : BaseViewModel() {

    val medalsResult = NullAllowedLiveData<Pair<Int, List<Medals>>>()

    fun loadMedalsList(medal: Int) {
        flowRequest(LiaobaApi.getAutoHonour(), onLoading = { setLoading(it) }, onError = { onError(it) }).onEach { data ->
            AppStore.getInstance().cacheList("medal_$medal", data)
            // A copy of the full response, so each group gathers entries of every medal value
            // sharing the glory_type, the representative included.
            val medals: MutableList<Medals> = ArrayList(data)
            val gloryTypes: MutableList<Medals> = ArrayList()
            val positions = SparseIntArray()
            for (it in data) {
                if (it.medal == medal) {
                    // positions only records which glory_types already have a group; -1 means none
                    // yet.
                    val index = positions.get(it.glory_type, -1)
                    if (index < 0) {
                        gloryTypes.add(it)
                        positions.put(it.glory_type, it.glory_type)
                        for (item in medals) {
                            if (it.glory_type == item.glory_type) {
                                it.addMdeal(item)
                            }
                        }
                        if (it.medalsList != null && it.medalsList.size > 1) {
                            it.medalsList.sortWith { o1, o2 ->
                                o1.priceDouble.compareTo(o2.priceDouble)
                            }
                        }
                    } else {
                        var index = -1
                        for ((idx, mes) in gloryTypes.withIndex()) {
                            if (mes.glory_type == it.glory_type) {
                                if (it.isReceived()) {
                                    // Only the first group with this glory_type is checked. A
                                    // received entry replaces a cheaper or unreceived
                                    // representative; e.g. received at 10, then received at 20,
                                    // makes the 20 entry representative.
                                    if (mes.priceDouble < it.priceDouble || !mes.isReceived()) {
                                        index = idx
                                    }
                                }
                                break
                            }
                        }

                        if (index >= 0) {
                            // The new representative takes over the group's list and
                            // availableCount and moves to the end; the final sort restores order.
                            it.medalsList = gloryTypes[index].medalsList
                            it.setAvailableCount(gloryTypes[index].availableCount)
                            gloryTypes.removeAt(index)
                            gloryTypes.add(it)
                        }
                    }
                }
            }
            gloryTypes.sortWith { o1, o2 -> o2.glory_type - o1.glory_type }
            medalsResult.value = Pair(medal, gloryTypes)
        }.logErrors(viewModelScope)
    }
}

/*
 * Fetches one page of support rankings for the user whose id is derived from keyword, flags which
 * entries hide their rank value, and publishes the page to LiveData. When type is 1 and more than
 * three entries arrive, the first three go to the separate first, second and third slots and the
 * rest go to rankList. Any other type sends the whole page to rankList tagged with that type. page
 * and keyword are plain mutable state read at each loadRankings call, so callers set them first.
 */
package app.user.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.util.IdUtils
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.Rankings
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UserSupportRankViewModel : BaseViewModel() {

    /**
     * Passed unchanged to the request; nothing in this class advances it.
     */
    var page: Int = 1

    var keyword = ""

    /**
     * The first value is the requested type, or -2 when a type 1 request returns no entries.
     */
    val rankList = NullAllowedLiveData<Pair<Int, List<Rankings>>>()

    val firstRank = NullAllowedLiveData<Rankings>()

    val secondRank = NullAllowedLiveData<Rankings>()

    val thirdRank = NullAllowedLiveData<Rankings>()


    fun loadRankings(type: Int) {
        LiaobaApi.getSupportRank(IdUtils.keywordToId(keyword), page, type).flowRequest(
            onLoading = { setLoading(it) },
            onError = { onError(it) }
        ).map { list ->
            // The rank value is hidden unless the feature is on, the entry is the current user's
            // or the list being viewed belongs to the current user.
            for (rankings in list) {
                rankings.isHideRankValue = !AppUtils.isFeatureEnabled() &&
                        !TextUtils.equals(AppUtils.getUserIdText(), rankings.user_id) &&
                        !TextUtils.equals(keyword, AppUtils.getUserIdText())
            }
            list
        }.onEach {
            if (type == 1) {
                // On the first page the top three are shown separately from the rest of the list.
                if (it.size > 3) {
                    // Holds entries from index 3 to the end, so a page of 10 entries leaves 7 in
                    // rankList.
                    rankList.setValue(Pair(type, it.subList(3, it.size)))
                    firstRank.setValue(it[0])
                    secondRank.setValue(it[1])
                    thirdRank.setValue(it[2])
                } else if (it.size > 0) {
                    // With one to three entries rankList is not updated, and slots beyond the list
                    // size keep their previous values.
                    firstRank.setValue(it[0])
                    if (it.size > 1) {
                        secondRank.setValue(it[1])
                    }
                    if (it.size > 2) {
                        thirdRank.setValue(it[2])
                    }
                } else {
                    // The -2 tag marks an empty result, and the podium slots keep their previous
                    // values.
                    rankList.setValue(Pair(-2, ArrayList()))
                }
            } else {
                // Non-podium types pass the page through without splitting it.
                rankList.setValue(Pair(type, it))
            }
        }.logErrors(viewModelScope)
    }


}

/*
 * Loads pages of the "visit_me" user list and searches within that list, publishing each result to
 * its own LiveData. A failed page load shows no loading state and publishes PageData.error(). A
 * failed search reports the error and publishes an empty list, so observers still get a value.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class VisitorsListViewModel : BaseViewModel() {

    val pageResult = NullAllowedLiveData<PageData<User>>()
    val searchResult = NullAllowedLiveData<List<User>>()

    fun loadPage(page: Int = 1) {
        LiaobaApi.getUsersByOpType(page, "visit_me").flowRequest(
            onError = { pageResult.setValue(PageData.error()) }
        ).onEach {
            // Pairs the requested page number with the users it returned.
            pageResult.setValue(PageData(page, it))
        }.logErrors(viewModelScope)
    }

    fun search(keyWork: String) {
        LiaobaApi.searchUsers(keyWork, "visit_me").flowRequest(onLoading = {
            setLoading(it)
        }, onError = {
            onError(it)
            searchResult.setValue(arrayListOf())
        }).onEach {
            searchResult.setValue(it)
        }.logErrors(viewModelScope)
    }

}

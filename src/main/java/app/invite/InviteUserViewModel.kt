/*
 * Loads invite-screen users through LiaobaApi.getMicUsers, either page by page or by search text,
 * and drops the user matching UserCache.getId() before publishing to one of two LiveData fields.
 */
package app.invite

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.users.UserCache
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.SimpleUserDetail
import kotlinx.coroutines.flow.onEach

class InviteUserViewModel : BaseViewModel() {
    val usersLiveData = NullAllowedLiveData<List<SimpleUserDetail>>()
    val searchResultLiveData = NullAllowedLiveData<Pair<Int, List<SimpleUserDetail>>>()
    /**
     * Set by setPage and sent as getMicUsers' second argument or as roomId, not as a page number;
     * it stays 0 until set.
     */
    private var page = 0
    fun queryList(page: Int) {
        flowRequest(LiaobaApi.getMicUsers(page, this.page)) {
            onError(it)
        }.onEach {
            // The requested page travels with the list so that the observer can tell a refresh
            // (page 1) from an append.
            searchResultLiveData.value =
                Pair(page, it.filter { item -> item.user_id != UserCache.getId() }.toMutableList())
        }.logErrors(viewModelScope)
    }

    fun searchUser(content: String) {
        flowRequest(LiaobaApi.getMicUsers(roomId = this.page, search = content)) {
            onError(it)
        }.onEach {
            usersLiveData.value =
                it.filter { item -> item.user_id != UserCache.getId() }.toMutableList()
        }.logErrors(viewModelScope)
    }

    fun setPage(page: Int) {
        this.page = page
    }
}

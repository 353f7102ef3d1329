/*
 * Loads, searches and removes blocked entries for the current user, using the page field to choose
 * between the server black list and the locally stored room block history. Each method builds a
 * flow, runs it through flowRequest for loading and error handling, and posts the result to one of
 * three LiveData fields in viewModelScope. Set page before calling any method, because every
 * method reads it to pick the source.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.util.IdUtils
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.room.data.UserBlockRoomHistory
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class BlockedListViewModel : BaseViewModel() {
    val blackListLiveData = NullAllowedLiveData<PageData<BlackMember>>()
    val historyLiveData = NullAllowedLiveData<PageData<UserBlockRoomHistory>>()
    /**
     * Holds the (type, targetId) of the last successful removal, echoing the caller's type and id
     * back unchanged.
     */
    val removeResultLiveData = NullAllowedLiveData<Pair<Int, String>>()

    // 1 uses the server black list, any other value the locally stored room block history
    var page = 1

    fun getBlackList(page: Int) {
        // The source is picked by the field this.page, not by the page parameter, which only sets
        // the page number in the posted PageData; e.g. this.page = 2 and page = 3 reads local
        // history and posts PageData(3, list).
        if (this.page == 1) {
            LiaobaApi.getBlackList(page)
                .flowRequest(onError = { onError(it) })
                .onEach {
                    val pageData = PageData(page, it)
                    blackListLiveData.value = pageData
                }.logErrors(viewModelScope)
        } else {
            flow<List<UserBlockRoomHistory>> {
                // The local branch loads the user's whole history in one query, whatever page is
                // asked for.
                val list = LocalDb.defaultDatabase.getSecondaryDao().findByUserId(AppUtils.getId()).toMutableList()
                emit(list)
            }.flowRequest(onError = { historyLiveData.value = PageData(1, ArrayList()) }).onEach {
                val pageData = PageData(page, it)
                historyLiveData.value = pageData
            }.logErrors(viewModelScope)
        }
    }

    fun removeBlockList(targetId: String, type: Int) {
        if (this.page == 1) {
            LiaobaApi.setBlack(IdUtils.toRequestParam(targetId), false)
                .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
                .onEach {
                    removeResultLiveData.value = Pair(type, targetId)
                }
                .logErrors(viewModelScope)
        } else {
            flow<Boolean> {
                // emit(true) runs only after removeBlock returns, so a throwing delete shows the
                // toast and posts no removal result.
                LocalDb.defaultDatabase.getSecondaryDao().removeBlock(AppUtils.getId(), targetId)
                emit(true)
            }.flowRequest(
                onLoading = { setLoading(it) },
                onError = { showToast(R.string.action_failure_tips) },
            ).onEach {
                removeResultLiveData.value = Pair(type, targetId)
            }.logErrors(viewModelScope)
        }
    }

    fun toSearch(key: String) {
        if (page == 1) {
            LiaobaApi.getBlackList(1, key)
                .flowRequest(
                    onLoading = { setLoading(it) },
                    onError = { blackListLiveData.value = PageData(1, ArrayList()) },
                )
                .onEach {
                    blackListLiveData.value = PageData(1, it)
                }.logErrors(viewModelScope)
        } else {
            flow<MutableList<UserBlockRoomHistory>> {
                val list = ArrayList<UserBlockRoomHistory>()
                // findByRoomNumber yields at most one entry, so the local search result has zero
                // or one item.
                val history = LocalDb.defaultDatabase.getSecondaryDao().findByRoomNumber(AppUtils.getId(), key)
                if (history != null) {
                    list.add(history)
                }
                emit(list)
            }.flowRequest(
                onLoading = { setLoading(it) },
                onError = { historyLiveData.value = PageData(1, ArrayList()) }
            )
                .onEach {
                    historyLiveData.value = PageData(1, it)
                }.logErrors(viewModelScope)
        }
    }
}

/*
 * Drives the home broadcast feed: paged loading with a cached first page, deleting a broadcast,
 * and reporting a user with uploaded media. Each action builds a request flow and routes loading
 * and errors through flowRequest to setLoading and onError. It then posts results to
 * NullAllowedLiveData fields.
 */
package app.broadcast

import androidx.lifecycle.viewModelScope
import api.ApiCommon
import api.HomeApi
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchRequest
import app.state.AppStore
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class HomeBroadcastViewModel : BaseViewModel() {

    /**
     * Makes the cache read happen only on the first page-1 load in this ViewModel's life.
     */
    private var loadedOnce = false
    val broadcastList = NullAllowedLiveData<PageData<BroadcastBean>>()

    val deleteResult = NullAllowedLiveData<Pair<Int, Int>>()
    val updateEvent = NullAllowedLiveData<Triple<Int, BroadcastBean, Boolean>>()

    /**
     * Uploads the media under user/banned/ first, then sends the report with the returned URL.
     * Success only shows a toast.
     */
    fun banUploadMedia(reportUserId: Int, media: MediaBean, reasonDes: String) {
        (if (media.isVideo)
            ApiCommon.uploadVideo(media.path, "user/banned/")
        else {
            // The photo upload is wrapped in a flow so both branches share one chain. flowOn(IO)
            // runs either upload off the main thread.
            flow { emit(ApiCommon.uploadPhotoFile(media.path, "user/banned/")) }
        })
            .flowOn(Dispatchers.IO)
            .flatMapLatest { url ->
                LiaobaApi.sendSuperReport(reportUserId, 4, url, 0, reasonDes)
            }
            .flowRequest(
                onLoading = { setLoading(it) },
                onError = { onError(it) }
            )
            .onEach {
                showToast(R.string.action_success_tips)
            }
            .launchRequest(viewModelScope)
    }

    fun deleteBroadcast(position: Int, blockUserId: Int, delType: Int) {
        HomeApi.deleteMessage(position, delType)
            .flowRequest(
                onError = {
                    // 1022: operation limited, replace the message with the local one
                    if (it.code == 1022) {
                        it.msg = AppUtils.getString(R.string.operate_limit)
                    }
                    onError(it)
                }
            )
            .onEach {
                // Position and blockUserId are posted back together only after the server accepts
                // the delete.
                deleteResult.value = Pair(position, blockUserId)
            }
            .launchRequest(viewModelScope)
    }

    fun loadBroadcastList(page: Int, showLoading: Boolean) {
        // On the first page-1 call, any cached items are posted at once as page 1, and the network
        // result follows. An empty cache posts nothing here.
        if (!loadedOnce && page == 1) {
            loadedOnce = true
            val cache = AppStore.getInstance().getCachedObject(
                "home_dis_broadcast",
                BroadcastBean::class.java
            ) ?: mutableListOf()
            if (cache.isNotEmpty()) broadcastList.value = PageData(1, cache)
        }

        HomeApi.getMessages(page, 1)
            .flowRequest(
                onError = {
                    onError(it)
                    broadcastList.value = PageData(page, mutableListOf())
                }
            )
            .onEach {
                // Only a non-empty first page overwrites the cache, so an empty reply keeps the
                // earlier cached list.
                if (page == 1 && it.isNotEmpty()) {
                    AppStore.getInstance().cacheList(
                        "home_dis_broadcast",
                        it
                    )
                }
                broadcastList.value = PageData(page, it)
            }
            .launchRequest(viewModelScope)
    }
}

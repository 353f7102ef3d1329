/*
 * Runs the chat room activity requests and publishes each outcome to a NullAllowedLiveData that
 * the UI observes. Each public method builds a Flow from ActivityApi, LiaobaApi or TIMManager and
 * wraps it with flowRequest, which takes optional onError and onLoading callbacks. It then writes
 * the successful value into one LiveData inside onEach and collects in viewModelScope, so the work
 * is cancelled with the ViewModel. Many failures post the error's msg to errorMessage, while some
 * methods post a marker value to their own LiveData instead. blockActivity edits the bean held by
 * activityDetail, so it only has an effect after loadActivity has posted one.
 */
package app.chatroom

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.bean.ActivitySupportBean
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import com.velrelin.libs.base.viewmodel.BaseViewModel
import app.livedata.NullAllowedLiveData
import app.util2.ListUtils
import app.state.AppStore
import app.util.IdUtils
import app.network.flowRequest
import app.network.collectIn
import api.ActivityApi
import api.ApiCommon
import api.LiaobaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class RoomActivityViewModel : BaseViewModel() {

    /**
     * The key ends with activeType, so activeType 2 is stored under "activity_cache2" and each
     * type keeps its own cached list.
     */
    private fun saveActivityCache(list: List<ActivityBean>, activeType: Int) {
        AppStore.getInstance().cacheList("activity_cache$activeType", list)
    }

    val errorMessage = NullAllowedLiveData<String>() //异常消息

    /**
     * The Triple holds section, skip and list. Section 0 is the whole page as received, and 2, 1
     * and 3 are the top, big and normal groups. A skip of -1 marks a failed page from
     * loadActivityListPage.
     */
    val activityListState = NullAllowedLiveData<Triple<Int, Int, ArrayList<ActivityBean>>>()

    /**
     * Holds itemId, the requested subscriber flag and the list position, echoed back after a
     * successful follow so that row can be updated.
     */
    val subscribeState = NullAllowedLiveData<Triple<String?, Boolean, Int>>()

    val posterUrl = NullAllowedLiveData<String>()

    val shareText = NullAllowedLiveData<String>()

    /**
     * Built with setAllowNull(true) so that null can be posted to mean no room, as loadMyRoom does
     * on error or on an empty result.
     */
    val myRoomState = NullAllowedLiveData.Builder<ChatRoom?>().setAllowNull(true).build()

    /**
     * The first value is the skip the detail was loaded for.
     */
    val topicDetail = NullAllowedLiveData<Pair<Int, ActivityTopicDetailBean>>()

    val activityDetail = NullAllowedLiveData<ActivityBean>()

    val posterDownloadState = NullAllowedLiveData<String>()

    val subscriptionState = NullAllowedLiveData<Boolean>()
    /**
     * Holds the page number and its users on success, or -1 and null for a failed later page.
     */
    val shareUsers = NullAllowedLiveData<Pair<Int, MutableList<User>?>>()

    val leaveRoomResult = NullAllowedLiveData<String>()
    val shareCountText = NullAllowedLiveData<String>()

    /**
     * Holds the sendCustomMessage result and the number of recipient ids.
     */
    val shareMessageState = NullAllowedLiveData<Pair<Int, Int>>()

    val deleteMessage = NullAllowedLiveData<String>()

    fun loadMyRoom() {
        ActivityApi.getChatRooms()
            .flowRequest(onError = {
                myRoomState.value = null
            })
            .onEach {
                // Only the first returned room is used and any others are ignored.
                if (it.isNotEmpty()) {
                    myRoomState.value = it[0]
                } else {
                    myRoomState.value = null
                }
            }
            .collectIn(viewModelScope)
    }

    val blockResult = NullAllowedLiveData<Int>()

    fun loadShareUserList(
        searchText: String?,
        page: Int
    ) {
        ActivityApi.getActiveUserList(searchText, page)
            .flowRequest(onError = {
                if (page != 1)
                    shareUsers.value = Pair(-1, null)
                errorMessage.value = it.msg
            })
            .onEach {
                shareUsers.value = Pair(page, it)
            }
            .collectIn(viewModelScope)
    }

    fun shareActivityMessage(ids: List<String>, data: ActivityBean) {
        // The count is taken from ids before sending, so three ids give Pair(result, 3).
        val userCount = ids.size
        TIMManager.instance.sendCustomMessage(
            ids,
            TIMManager.instance.createActivityMessage(
                data.id,
                data.title,
                data.content,
                data.room_number,
                data.start_time,
                data.url,
                0
            )
        )
            .flowRequest(onError = {
                errorMessage.value = it.msg
            })
            .onEach {
                shareMessageState.value = Pair(it, userCount)
            }
            .collectIn(viewModelScope)
    }

    fun fetchShareCount(userId: String?, hallAdId: Int) {
        // No onError is passed here, so this method posts nothing on failure itself.
        ActivityApi.shareActivity(userId, hallAdId)
            .flowRequest()
            .onEach {
                // The empty string only signals success and the response value is discarded.
                // deleteActivity and downloadPoster use the same pattern.
                shareCountText.value = ""
            }
            .collectIn(viewModelScope)
    }

    fun subscribe(itemId: String?, subscriber: Boolean, position: Int) {
        ActivityApi.followActivity(itemId, subscriber)
            .flowRequest(onError = {
                errorMessage.value = it.msg
            })
            .onEach {
                subscribeState.value = Triple(itemId, subscriber, position)
            }
            .collectIn(viewModelScope)
    }

    fun updateSubscription(objectId: String?, subscriber: Boolean) {
        ActivityApi.toggleFollowActivity(objectId, subscriber)
            .flowRequest(onError = {
                errorMessage.value = it.msg
            })
            .onEach {
                subscriptionState.value = subscriber
            }
            .collectIn(viewModelScope)
    }


    fun blockActivity(
        activityId: String?,
        type: Int,
        operateId: Long
    ) {
        // Returns before any request when activityId is null or empty.
        if (TextUtils.isEmpty(activityId)) return
        LiaobaApi.hideActivity(IdUtils.formatId(activityId), type, operateId)
            .flowRequest(onError = {
                errorMessage.value = it.msg
            })
            .onEach {
                // Changes the bean that was already posted in place without reassigning the value,
                // so observers get no new emission. Nothing happens if activityDetail has no value
                // yet.
                activityDetail.value?.apply {
                    invisble = type
                }
                showToast(R.string.action_success_tips)
            }
            .collectIn(viewModelScope)
    }

    fun createActivity(
        title: String?,
        content: String?,
        startTime: String?,
        endTime: String?,
        location: String?,
        url: String,
        roomNumber: String?,
        type: Int,
        logoUrl: String?,
        address: String?,
        needSignUp: Boolean
    ) {
        // 海报未上传过时先上传，再用返回的地址创建活动
        flow<String> {
            // A url without this path segment is treated as a local file and uploaded first, and
            // the returned address is emitted. Otherwise the url is reused as is. Both branches
            // run on Dispatchers.IO because of flowOn.
            if (!url.contains("lite/activity/poster"))
                emit(ApiCommon.uploadPhotoFile(url, "activity/poster/"))
            else
                emit(url)
        }.flowOn(Dispatchers.IO).flatMapLatest {
            ActivityApi
                .createActivity(
                    title,
                    content,
                    startTime,
                    endTime,
                    location,
                    it,
                    roomNumber,
                    type,
                    logoUrl,
                    address,
                    needSignUp
                )
        }.flowRequest(onLoading = { isShow ->
            isLoading().value = isShow
        }, onError = { onError(it) })
            .onEach {
                // posterUrl receives the value returned by createActivity, not the upload address.
                posterUrl.value = it
            }
            .collectIn(viewModelScope)
    }

    fun deleteActivity(
        activityId: String?
    ) {
        ActivityApi
            .deleteActivity(activityId)
            .flowRequest(onError = { errorMessage.value = it.msg })
            .onEach {
                deleteMessage.value = ""
            }
            .collectIn(viewModelScope)
    }

    fun downloadPoster(itemId: String?, view: View, logo: View) {
        ActivityApi
            .downloadPoster(itemId, view, logo)
            .flowRequest(onError = {
                errorMessage.value = it.msg
            })
            .onEach {
                posterDownloadState.value = ""
            }
            .collectIn(viewModelScope)
    }

    fun loadActivity(itemId: String?) {
        ActivityApi
            .getActivityInfo(itemId)
            .flowRequest(onError = {
                errorMessage.value = it.msg
            })
            .onEach {
                activityDetail.value = it
            }
            .collectIn(viewModelScope)
    }

    fun loadActivityList(skip: Int, mode: Int, activeType: Int) {
        ActivityApi
            .getActivityList(skip, activeType)
            .flowRequest(onError = { errorMessage.value = it.msg })
            .onEach { list ->
                activityListState.value = Triple(0, skip, list)
                // Only a non-empty first page (skip == 1) is cached, so later pages never
                // overwrite the cache.
                if (skip == 1 && list.isNotEmpty()) {
                    saveActivityCache(list, activeType)
                }
                //按状态分组 1 t台 2 顶部 3普通
                val topList = ArrayList<ActivityBean>()
                val bigList = ArrayList<ActivityBean>()
                val normalList = ArrayList<ActivityBean>()
                // Mode 3 skips grouping and puts every item in the normal group, so topList and
                // bigList are posted empty.
                if (mode == 3) {
                    normalList.addAll(list)
                } else {
                    for (i in list.indices) {
                        // Items whose status is not 1, 2 or 3 match no branch and are left out of
                        // every group, though they were included in the section 0 post.
                        when (list[i].status) {
                            1 -> {
                                bigList.add(list[i])
                            }
                            2 -> {
                                topList.add(list[i])
                            }
                            3 -> {
                                normalList.add(list[i])
                            }
                        }
                    }
                }
                // Four values are posted in a row: 0, then 2, 1 and 3. Each one replaces the last,
                // so after this block the held value is the normal group. Observers must handle
                // each value as it arrives.
                activityListState.value = Triple(2, skip, topList)
                activityListState.value = Triple(1, skip, bigList)
                activityListState.value = Triple(3, skip, normalList)
            }
            .collectIn(viewModelScope)
    }

    fun loadActivityListPage(skip: Int, roomId: String?) {
        // Always loads with type 3 and posts to section 3. On failure it posts skip -1 with an
        // empty list instead of using errorMessage.
        ActivityApi
            .getRoomActivityList(3, skip, roomId)
            .flowRequest(onError = {
                activityListState.value = Triple(3, -1, ArrayList<ActivityBean>())
            })
            .onEach { list ->
                activityListState.value = Triple(3, skip, list)
            }
            .collectIn(viewModelScope)
    }

    fun loadTopicDetail(hurdleId: String?, skip: Int) {
        // No error callback is passed, and the detail is posted paired with the skip it was
        // requested for.
        ActivityApi.getHurdleInfo(hurdleId, skip)
            .flowRequest()
            .flatMapLatest { bean ->
                flow<ActivityTopicDetailBean> {
                    // roomList is replaced with the result of ListUtils.arrange before the bean is
                    // emitted, so observers only see the arranged list.
                    bean.roomList = ListUtils.arrange(bean.roomList)
                    emit(bean)
                }
            }
            .onEach {
                topicDetail.value = Pair(skip, it)
            }
            .collectIn(viewModelScope)
    }

    val supportInfo = NullAllowedLiveData<ActivitySupportBean>()

    /**
     * Shows and hides the loading indicator through isLoading while the request runs. Errors go to
     * the base onError handler rather than errorMessage.
     */
    fun loadSupportInfo() {
        ActivityApi
            .getRoomActivityStyle()
            .flowRequest(onLoading = { isShow ->
                isLoading().value = isShow
            }, onError = { onError(it) })
            .onEach {
                supportInfo.value = it
            }
            .collectIn(viewModelScope)
    }

}

/*
 * Holds the state of a greeting screen. Each public method starts a network flow, collects it in
 * viewModelScope through logErrors, and writes the results into NullAllowedLiveData fields that
 * the screen reads through the getters. Loading a greet list uses flatMapConcat, so the list is
 * posted first and the user details request starts only after that. Failures go to onError or to a
 * toast and leave most fields unchanged, while greetFriend also posts the failure code.
 */
package greet

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import api.MessageApi
import app.analytics.AnalyticsManager
import app.util.IdUtils
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.state.AppStore
import app.store.UserIdCache
import toast.ToastUtils
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEach

class GreetViewModel : BaseViewModel() {

    private val user = NullAllowedLiveData<User>()

    /**
     * Holds the status code and the sent content: 200 on success, or the server's error code on
     * failure.
     */
    private val sayHiResult = NullAllowedLiveData<Pair<Int, String>>()

    /**
     * Holds the page index and the list for that page, which is always 1 for a user's history.
     */
    private val greetListResult = NullAllowedLiveData<Pair<Int, ResponseListBean<FriendGreetBean>>>()

    private val followStatus = NullAllowedLiveData<Int>()

    private val blackStatus = NullAllowedLiveData<Int>()

    private val friendNames = NullAllowedLiveData<List<String>>()

    /**
     * On success, records the id in UserIdCache and posts 2. On failure, shows the action-failure
     * toast instead of calling onError.
     */
    fun addToBlack(userId: Int) {
        LiaobaApi.setBlack(userId, true).flowRequest {
            val tips = AppUtils.getStringRes(R.string.action_failure_tips)
            showToast(tips)
        }.onEach {
            UserIdCache.get().value = userId
            blackStatus.value = 2
        }.logErrors(viewModelScope)
    }

    fun follow(userId: Int, follow: Boolean) {
        LiaobaApi.follow(userId, follow).flowRequest { onError(it) }
            .onEach {
                // Changes isFavorite on the current User in place without posting user again. Only
                // a follow posts 1; an unfollow posts nothing.
                user.value?.isFavorite = follow
                if (follow) followStatus.value = 1
            }
            .logErrors(viewModelScope)
    }

    fun getBlackStatus(): NullAllowedLiveData<Int> {
        return blackStatus
    }

    fun getFollowStatus(): NullAllowedLiveData<Int> {
        return followStatus
    }

    @Suppress("SameParameterValue")
    fun getFriendGreetList(pageIndex: Int, topGreetUserId: Int, topGreetQueue: List<FriendGreetBean>?) {
        MessageApi.callList(pageIndex).flowRequest { onError(it) }
            .flatMapConcat {
                // Drop entries that are already shown at the top of the list
                if (null != topGreetQueue && topGreetQueue.isNotEmpty()) {
                    // For each top entry, removes only the first list entry with the same id. For
                    // example, top ids [5, 9] and list ids [3, 5, 5, 9] leave [3, 5].
                    for (result in topGreetQueue) {
                        val iterator = it.list.iterator()
                        while (iterator.hasNext()) {
                            val friendGreetBean = iterator.next()
                            if (result.id == friendGreetBean.id) {
                                iterator.remove()
                                break
                            }
                        }
                    }
                }

                // Posted before the user details request, so the list shows even if that request
                // fails.
                greetListResult.value = (Pair(pageIndex, it))

                // Details are fetched only for a positive id. Otherwise the empty flow leaves user
                // unchanged.
                return@flatMapConcat if (topGreetUserId > 0) {
                    LiaobaApi.getUserDetails(topGreetUserId).flowRequest { onError(it) }
                } else {
                    emptyFlow<User>()
                }
            }
            .onEach {
                user.value = it
            }
            .logErrors(viewModelScope)
    }

    fun getFriendGreetListByUser(userId: Int) {
        MessageApi.callHistory(userId).flowRequest { onError(it) }
            .flatMapConcat {
                greetListResult.value = (Pair(1, it))

                // The details request starts only after the history has been posted.
                return@flatMapConcat LiaobaApi.getUserDetails(userId).flowRequest { onError(it) }
            }
            .onEach {
                user.value = it
            }
            .logErrors(viewModelScope)
    }

    fun getGreetListResult(): NullAllowedLiveData<Pair<Int, ResponseListBean<FriendGreetBean>>> {
        return greetListResult
    }

    fun getSayHiResult(): NullAllowedLiveData<Pair<Int, String>> {
        return sayHiResult
    }

    fun getFriendNames(): NullAllowedLiveData<List<String>> {
        return friendNames
    }

    fun release() {
    }

    fun getUser(): NullAllowedLiveData<User> {
        return user
    }

    fun greetFriend(userID: Int, content: String, openId: Int) {
        // 统计事件
        AnalyticsManager.getInstance().trackByType("SC_Social_SayHi_Send_Male", "SC_Social_SayHi_Send_Female")

        MessageApi.sendCall(userID, content, openId).flowRequest {
            onError(it)
            sayHiResult.value = Pair(it.code, content)
        }
            .onEach {
                // Stores the send time in whole seconds under a key that includes the current user
                // id, before success is posted.
                val curTime = (System.currentTimeMillis() / 1000).toInt()
                AppStore.getInstance().cacheString("total_friend_request_limit_${AppUtils.getUserIdText()}", "time", curTime)

                sayHiResult.value = (Pair(200, content))
            }
            .logErrors(viewModelScope)
    }

    fun greetOperation(id: String, userId: String, apply: Boolean) {
        // Approving sends 2 and rejecting sends 3. Only an approval sends the tips message to
        // userId and shows a toast; a successful rejection does nothing locally.
        MessageApi.callCheck(IdUtils.parseId(id), if (apply) 2 else 3).flowRequest { onError(it) }
            .onEach {
                if (apply) {
                    TIMManager.getInstanceLazy().sendTipsMessage(userId, 1, AppUtils.getStringRes(R.string.greet_apply_success_tips))
                    ToastUtils.showShort(BaseApplication.appContext, R.string.friend_greet_success_tips)
                }
            }
            .logErrors(viewModelScope)
    }

}

/*
 * Loads and acts on friend-request and guild-application notices. Each public method starts a
 * request flow in viewModelScope and reports the result through LiveData fields. List pages are
 * published as PageData tagged with the requested page number. Operation results are published as
 * tuples that start with the apply id, so observers can find the affected row. Messages go out
 * through onErrorAction, for success toasts as well as errors.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import app.users.UserCache
import app.util2.AppUtils
import api.FamilyService
import api.LiaobaApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class NoticeViewModel : BaseViewModel() {

    val applyState = NullAllowedLiveData<Pair<Int, Int>>()
    val friendOperationState = NullAllowedLiveData<Triple<Int, Int, Int>>()
    val friendApplyPage = NullAllowedLiveData<PageData<FriendNoticeBean>>()

    val guildOperationState = NullAllowedLiveData<Triple<Int, Int, Int>>()
    val guildApplyPage = NullAllowedLiveData<PageData<GuildNoticeBean>>()

    fun deleteFriendApply(applyId: Int, status: Int) {
        LiaobaApi.deleteBuddyApply(applyId)
                .flowRequest(onError = ::onError)
                .onEach {
                    // Posted only after the delete succeeds; the status is the caller's value,
                    // echoed back unchanged.
                    applyState.postValue(applyId to status)
                }
                .launchIn(viewModelScope)
    }

    fun friendApplyOperation(applyId: Int, action: Int, sourceType: Int, otherId: String) {
        // Maps the action to request fields: action 1 gives friendType 2 and verify 0; action 3
        // gives friendType 3 and verify 1; action 2 gives friendType 3 and verify 0.
        val friendType = if (action == 1) 2 else 3
        val verify = if (action == 3) 1 else 0
        LiaobaApi.checkBuddy(applyId, friendType, verify)
                .flowRequest(onLoading = ::setLoading, onError = { e ->
                    // server error codes that get their own handling
                    when (e.code) {
                        // errorData "1" selects blocked_user_hint; any other value selects
                        // blocked_hint.
                        465 -> onErrorAction.postValue(
                                if (e.errorData == "1") AppUtils.getStringRes(R.string.blocked_user_hint)
                                else AppUtils.getStringRes(R.string.blocked_hint)
                        )
                        // Posts the same triple as a success would, but without the success toast.
                        491 -> friendOperationState.postValue(Triple(applyId, sourceType, action))
                        585 -> {
                            // errorData is compared with the current user's id to choose between
                            // the two limit messages.
                            if (e.errorData == UserCache.id.toString()) {
                                onErrorAction.postValue(AppUtils.getStringRes(R.string.friend_add_limit_to_me))
                            } else {
                                onErrorAction.postValue(AppUtils.getStringRes(R.string.friend_add_limit_to_other))
                            }
                        }
                        1018 -> {
                            onError(e)
                            // Shows the generic error and also posts action 4 for this row.
                            friendOperationState.postValue(Triple(applyId, sourceType, 4))
                        }
                        else -> onError(e)
                    }
                }).onEach {
                    onErrorAction.postValue(AppUtils.getStringRes(R.string.action_success_tips))
                    if (action == 1) {
                        // Only action 1 sends a tip message to otherId through TIMManager.
                        TIMManager.getInstanceLazy().sendTipsMessage(otherId, 0, AppUtils.getStringRes(R.string.friend_apply_success_tips))
                    }
                    friendOperationState.postValue(Triple(applyId, sourceType, action))
                }.launchIn(viewModelScope)
    }

    fun loadFriendApplyList(page: Int) {
        LiaobaApi.getBuddyApplyList(page)
                .flowRequest()
                .onEach {
                    // Assigns value directly, unlike the postValue in loadGuildApplyList, so this
                    // must run on the main thread.
                    friendApplyPage.value = PageData(page, it)
                }.launchIn(viewModelScope)
    }

    fun loadGuildApplyList(page: Int) {
        FamilyService.getGuildApplyList(page)
                .flowRequest()
                .onEach {
                    guildApplyPage.postValue(PageData(page, it))
                }.launchIn(viewModelScope)
    }


    fun guildApplyOperation(applyId: Int, status: Int, type: Int) {
        FamilyService.handleFamilyApply(applyId, status)
                .flowRequest(onLoading = ::setLoading, onError = ::onError)
                .onEach {
                    onErrorAction.postValue(AppUtils.getStringRes(R.string.action_success_tips))
                    // The triple order here is (applyId, type, status), which matches the friend
                    // triple's (applyId, sourceType, action) position by position.
                    guildOperationState.value = Triple(applyId, type, status)
                }.launchIn(viewModelScope)
    }
}

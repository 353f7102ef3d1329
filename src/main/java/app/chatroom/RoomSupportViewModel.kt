/*
 * A view model for a room's admin screens: each public method starts one RoomSupportApi request in
 * viewModelScope and publishes the outcome through one of the NullAllowedLiveData fields the
 * screen observes. roomSupport holds the last loaded room info, and applyRoomSupport and quitAdmin
 * read it back, so their results depend on loadRoomSupport having run first. Apply and member
 * updates reload that info after they succeed. Failures are either mapped to errorResult by
 * handleRequestError or passed to the base onError.
 */
package app.chatroom

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.RoomSupportApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import app.users.UserCache
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.libs.utils.GsonUtils
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomSupportError4025
import com.velrelin.lite.bean.RoomSupportErrorCode
import com.velrelin.lite.bean.RoomSupportHistory
import com.velrelin.lite.bean.RoomSupportRes
import kotlinx.coroutines.flow.onEach

class RoomSupportViewModel : BaseViewModel() {
    /**
     * Set to 1 only when applying reports the user is already joined while a room_number is
     * already loaded.
     */
    val applyResult = NullAllowedLiveData<Int>()
    /**
     * The error code paired with parsed error details, which are present only for
     * RoomSupportNotCondition.
     */
    val errorResult = NullAllowedLiveData<Pair<Int, RoomSupportError4025?>>()
    val rewardReceived = NullAllowedLiveData<Boolean>()
    val quitSuccess = NullAllowedLiveData<Boolean>()
    /**
     * A failed load stores an empty RoomSupportRes rather than keeping the previous value.
     */
    val roomSupport = NullAllowedLiveData<RoomSupportRes>()
    val historyPage = NullAllowedLiveData<PageData<RoomSupportHistory>>()

    // Codes 4023/4025/4028/4030 are reported through errorResult, anything else goes to onError
    private fun handleRequestError(e: ApiErrorException) {
        when (e.code) {
            RoomSupportErrorCode.RoomSupportNotOpenHours,
            RoomSupportErrorCode.RoomSupportNoReceive,
            RoomSupportErrorCode.RoomSupportNotReceive -> {
                errorResult.value = e.code to null
                return
            }

            RoomSupportErrorCode.RoomSupportNotCondition -> {
                // If errorData cannot be parsed, the code is still reported, with null details.
                val error = try {
                    GsonUtils.getGson().fromJson(e.errorData, RoomSupportError4025::class.java)
                } catch (ex: Exception) {
                    null
                }
                errorResult.value = e.code to error
                return
            }
        }
        // Any code not matched above goes to the base class error handling.
        onError(e)
        return
    }

    /**
     * 申请房管
     */
    fun applyRoomSupport(roomId: Int) {
        RoomSupportApi
            .applyRoomSupport(roomId).flowRequest(onLoading = { setLoading(it) }, onError = {
                if (it.code == RoomSupportErrorCode.RoomSupportAlreadyJoin) {
                    // With no info loaded or an empty room_number, the info is reloaded instead of
                    // reporting applyResult.
                    val roomSupport = roomSupport.value
                    if (TextUtils.isEmpty(roomSupport?.room_number)) {
                        loadRoomSupport(roomId)
                    } else {
                        applyResult.value = 1
                    }
                } else {
                    handleRequestError(it)
                }
            }).onEach {
                // Reloading updates roomSupport with the user's new role.
                loadRoomSupport(roomId)
                showToast(R.string.action_success_tips)
            }.launchIn(viewModelScope)
    }

    fun loadRoomSupport(roomId: Int) {
        RoomSupportApi
            .getRoomSupportInfo(roomId).flowRequest(onLoading = { setLoading(it) }, onError = {
                onError(it)
                roomSupport.value = RoomSupportRes()
            }).onEach {
                roomSupport.value = it
            }.launchIn(viewModelScope)
    }

    /**
     * A failed page still posts a PageData with that page number and an empty list.
     */
    fun loadRoomSupportHistory(roomId: Int, page: Int) {
        RoomSupportApi
            .getRewardLog(roomId, page).flowRequest(onError = {
                historyPage.value = PageData(page, ArrayList())
                onError(it)
            }).onEach {
                historyPage.value = PageData(page, it.list.toMutableList())
            }.launchIn(viewModelScope)
    }


    /**
     * 主动 下任房管 --- 引起角色发生变化
     */
    fun quitAdmin() {
        RoomSupportApi.quitAdmin().flowRequest(onError = { onError(it) }).onEach {
            // quitSuccess is set only when the current user is in the loaded admin_list, but the
            // toast shows either way.
            if (roomSupport.value?.admin_list?.any { roomAdmin -> roomAdmin.user_id == UserCache.getId() } == true) {
                quitSuccess.value = true
            }
            showToast(R.string.room_support_quit_success)
        }.launchIn(viewModelScope)
    }

    /**
     * 创建者 请求下任房管 --- 引起角色发生变化
     */
    fun quitOwner() {
        RoomSupportApi.quitAsCreator().flowRequest(onError = { onError(it) }).onEach {
            // Unlike quitAdmin, this sets quitSuccess without checking the loaded admin list.
            quitSuccess.value = true
            showToast(R.string.room_support_quit_success)
        }.launchIn(viewModelScope)
    }

    fun receiveReward(rewardId: Int) {
        // Mapped codes are reported first, then rewardReceived becomes false on any failure.
        RoomSupportApi.receiveReward(rewardId).flowRequest(onError = {
            handleRequestError(it)
            rewardReceived.value = false
        }).onEach {
            rewardReceived.value = true
            showToast(R.string.action_success_tips)
        }.launchIn(viewModelScope)
    }

    fun updateMembers(roomId: Int, memberIds: List<Int>) {
        RoomSupportApi.addRoomAdmins(memberIds).flowRequest(onLoading = { setLoading(it) }, onError = {
            if (it.code == RoomSupportErrorCode.RoomSupportNotAdmin) {
                try {
                    // The ids are shown as a JSON array with its brackets stripped, so [12,34]
                    // becomes "12,34"; if this throws, no dialog appears.
                    val content = GsonUtils.getGson().toJson(memberIds)
                    val tips = content.replace("[", "").replace("]", "")
                    showTipDialog(StringFormatter.format(R.string.room_support_can_not_add_admin, tips))
                } catch (e: Exception) {
                }
            } else onError(it)
        }).onEach { result ->
            if (result.freeze_user_no.isEmpty() && result.frozen_user_no.isEmpty() && result.ip_limit_user_no.isEmpty() && result.already_user_no.isEmpty()) {
                showToast(R.string.submit_success)
            } else {
                // Rejected ids are joined in order freeze, frozen, ip-limit, already; freeze [5]
                // and already [9] give the tip "5,9".
                val table = ArrayList<Int>()
                table.addAll(result.freeze_user_no)
                table.addAll(result.frozen_user_no)
                table.addAll(result.ip_limit_user_no)
                table.addAll(result.already_user_no)

                try {
                    val content = GsonUtils.getGson().toJson(table)
                    val tips = content.replace("[", "").replace("]", "")
                    showTipDialog(StringFormatter.format(R.string.room_support_can_not_add_admin, tips))
                } catch (e: Exception) {
                }

            }
            // The info is reloaded after every successful response, even when some ids were
            // rejected.
            loadRoomSupport(roomId)
        }.launchIn(viewModelScope)
    }

}

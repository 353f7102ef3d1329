/*
 * Drives an SVIP detail screen. It loads the detail, the recharge point records and the daily and
 * weekly gift configs, claims rewards and flips privilege switches through LiaobaApi, and posts
 * the results into LiveData. The gift data is loaded only after getSuperVipDetail succeeds: that
 * success calls refreshWeeklyGold with the user's level. Claim methods change the posted objects
 * in place and post them again. Each flow is launched in viewModelScope by logErrors, and failures
 * go to the lambda given to flowRequest.
 */
package app.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.chatroom3.ChatRoomManager
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.svip.SvipPrivilegeHelper
import app.users.LevelHelper
import app.users.UserCache
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.CustomizedPropInfo
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.bean.SVIPOfficialGiftRsp
import com.velrelin.lite.bean.SVIPWeeklyGoldRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class SvipDetailViewModel : BaseViewModel() {
    fun receiveSvipOfficialGift() {
        // The local checks run in order, with no request sent: level 3 or above, then on a seat in
        // the current room, then not yet received. Each failed check shows a toast and returns.
        if (LevelHelper.getSvipLevel() < 3) {
            showToast(StringFormatter.getString(R.string.need_svip_level, "3"))
            return
        }
        // 判断是否在麦上，不在麦上弹出提示
        if (!ChatRoomManager.getInstance().isOnSeat(UserCache.id.toString())) {
            showToast(R.string.svip_official_daily_need_to_on_seat)
            return
        }
        // A receive value of 1 means already claimed. If no gift data has loaded yet, the value is
        // null and this check passes.
        if (officialGiftLiveData.value?.receive == 1) {
            showToast(StringFormatter.getString(R.string.svip_official_daily_received))
            return
        }
        val flow = LiaobaApi.receiveSvipPrivilegeReward()

        flow.flowRequest {
            // Known error codes get their own toasts, and 6008 and 6009 share one message. Any
            // other code falls through to the generic onError.
            when (it.code) {
                ErrorCode.TodayRechargeMoneyNotMeetingTheCondition -> showToast(
                    StringFormatter.getString(
                        R.string.svip_official_daily_need_to_recharge_active,
                        "100"
                    )
                )

                ErrorCode.UserSvipNotEnough -> showToast(
                    StringFormatter.getString(R.string.need_svip_level, "3")
                )

                ErrorCode.JoinRoomLockError_6011 -> showToast(R.string.room_lock_error_60011)
                6008, 6009 -> showToast(R.string.banner_apply_failure)
                else -> onError(it)
            }
        }.onEach {
            // The same gift object is marked received and assigned back, so observers are
            // notified. If no gift was loaded, only receiveStateLiveData changes.
            officialGiftLiveData.value?.apply {
                receive = 1
                officialGiftLiveData.value = this
            }
            receiveStateLiveData.value = true
        }.logErrors(viewModelScope)
    }

    val officialGiftLiveData = NullAllowedLiveData<SVIPOfficialGiftRsp>()
    fun getOfficialGold(key: Int): Long {
        // gold_list is keyed by the number as a string, so key 5 reads "5". A missing map or entry
        // gives 0.
        return officialGiftLiveData.value?.gold_list?.get(key.toString()) ?: 0
    }

    val receiveStateLiveData = NullAllowedLiveData<Boolean>()
    fun receiveSvipWeeklyGold(id: Long) {
        val flow = LiaobaApi.receiveWeekSvipGift(id)
        flow.flowRequest {
            onError(it)
        }.onEach {
            showToast(R.string.claim_success)
            weeklyGoldLiveData.value?.apply {
                // On success, receive_status becomes 2 and the same config object is posted again
                // so observers redraw.
                this.receive_status = 2
                weeklyGoldLiveData.value = this
            }
        }.logErrors(viewModelScope)
    }

    private fun refreshWeeklyGold(level: Int) {
        // Both error lambdas are empty, so a failure here shows nothing to the user.
        val officialGiftFlow = LiaobaApi.getSvipOfficialGift().flowRequest { }

        val weeklyGoldFlow = LiaobaApi.getWeekSvipGiftConfig().flowRequest { }

        // combine runs this block only after each flow has emitted. Neither LiveData is set unless
        // both requests succeed.
        officialGiftFlow.combine(weeklyGoldFlow) { officialGift, weeklyGoldConfig ->
            officialGift.self_svip = level
            officialGiftLiveData.value = officialGift

            weeklyGoldConfig.self_svip = level
            weeklyGoldLiveData.value = weeklyGoldConfig
        }.logErrors(viewModelScope)
    }

    val pointsListLiveData = NullAllowedLiveData<PageData<SVipInfoBean.Record>>()
    fun getSvipPointsList(type: Int) {
        LiaobaApi.getSvipRechargeList(type).flowRequest(onLoading = { setLoading(it) }) {
            onError(it)
        }.onEach {
            // This step runs on IO because of the flowOn below. For example, "100.00" becomes
            // "100", and "-5.00" becomes "-5" and is flagged as a lost point. "0.00" also becomes
            // "0", which counts as lost.
            it.forEach { entity ->
                entity.payMoney = entity.payMoney?.replace(".00", "")
                entity.isLosePoint = entity.payMoney?.contains("-") == true || entity.payMoney.equals("0")
            }
        }.flowOn(Dispatchers.IO).onEach {
            // PageData carries the requested type with the list, so observers can tell which list
            // arrived.
            pointsListLiveData.value = PageData(type, it)
        }.logErrors(viewModelScope)
    }

    val superVipDetailLiveData: MutableLiveData<SVipDetailBean> = MutableLiveData()
    fun getSuperVipDetail() {
        val flow = LiaobaApi.getSvipDetail()
        flow.flowRequest(onLoading = { setLoading(it) }) {
            onError(it)
        }.onEach {
            superVipDetailLiveData.value = it
            // If svipInfo is missing, level 0 is stamped into both gift configs.
            refreshWeeklyGold(it.svipInfo?.level ?: 0)
        }.logErrors(viewModelScope)
    }

    val weeklyGoldLiveData = NullAllowedLiveData<SVIPWeeklyGoldRsp>()
    fun getWeeklyGold(key: Int): Long {
        return weeklyGoldLiveData.value?.gold_list?.get(key.toString()) ?: 0
    }

    fun changeAuthState(svipPrivilege: SVipInfoBean.PrivilegeBean, type: Int, switchOn: Boolean) {
        // Each privilege type code maps to a server switch key. The same codes pick the local
        // field that is updated after success.
        val authKey = when (type) {
            7 -> "visitor_hint"
            15 -> "rank_hint"
            20 -> "notify_on"
            25 -> "message_hint"
            11 -> "gift_wall_hint"
            12 -> "go_after_forbid"
            else -> ""
        }
        // The server takes 1 for on and 2 for off.
        val authState = if (switchOn) 1 else 2
        val flow = LiaobaApi.setSvip(authKey, authState)
        flow.flowRequest(onLoading = { setLoading(it) }) {
            onError(it)
        }.onEach {
            svipPrivilege.isSwitchOn = switchOn
            // The cached SVIP info gets an auth object if it lacks one, and then the matching
            // field is set to the new state. If there is no cached info, only the passed bean
            // changes.
            SvipPrivilegeHelper.getSvipInfo()?.apply {
                if (privilegeAuthInfo == null) {
                    privilegeAuthInfo = SVipInfoBean.PrivilegeAuth()
                }
            }?.privilegeAuthInfo?.run {
                when (type) {
                    7 -> visitorHint = authState
                    15 -> rankHint = authState
                    20 -> onlineNotice = authState
                    25 -> messageHint = authState
                    11 -> giftWallHint = authState
                    12 -> goAfterForbid = authState
                }
            }
        }.logErrors(viewModelScope)
    }

    val customizedPropLiveData = NullAllowedLiveData<CustomizedPropInfo>()
    fun getCustomizedPropInfo(type: Int) {
        // Only types 13 and 24 have customized props. Any other type returns without a request.
        val customizedPropType = when (type) {
            13 -> CustomizedPropInfo.TYPE_MEDAL
            24 -> CustomizedPropInfo.TYPE_BANNER
            else -> return
        }

        LiaobaApi.getCustomizedPropInfo(customizedPropType)
            .flowRequest {
                // On failure an empty CustomizedPropInfo is posted, so observers still get a
                // value.
                customizedPropLiveData.value = CustomizedPropInfo()
            }.onEach {
                customizedPropLiveData.value = it
            }.logErrors(viewModelScope)
    }
}

/*
 * Runs the client side of cross-room PK: inviting another room, starting or cancelling a match,
 * relaying media between two RTC channels, counting down stages, and loading the invite, match and
 * support lists. Each server call goes through flowRequest, is collected in viewModelScope by
 * logErrors, and pushes its result into a LiveData the UI observes. State is shared between calls:
 * pkId links a started match to its cancel, inviteStatusLive is written by the invite and cancel
 * calls and blocks matchGaldeTo from starting, and randomMatchLive blocks invites while a match is
 * running. A relay opened by startChannelMediaRelay is stopped when a stage-2 countdown reaches
 * zero.
 */
package galdeto.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.util.toId
import app.users.UserCache
import app.users.showDialog
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.chatroom3.ChatRoomManager
import app.galdeto.GaldeToManager
import api.GameApiService
import api.LiaobaApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.view.room.widget.galdeto.PKSupportInfo
import com.velrelin.lite.view.room.widget.galdeto.PkInfo
import com.velrelin.lite.view.room.widget.galdeto.RoomChannelInfo
import com.velrelin.lite.view.room.widget.galdeto.GaldeToPrize
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecommendFriend
import com.velrelin.lite.view.room.widget.galdeto.GaldeToSetting
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pk.PkManager
import pk.TakeMicDialogFragment
import pk.TakeMicTipDialog

class PKViewModel : BaseViewModel() {
    /**
     * Holds the id the server returns when matchGaldeTo starts a match. The cancel branch sends it
     * and resets it to 0, and it only sends a cancel while the value is above 0.
     */
    var pkId = 0

    val randomMatchState by lazy {
        NullAllowedLiveData(false)
    }
    val primaryViewLive by lazy {
        MutableLiveData<View?>(null)
    }
    val secondaryViewLive by lazy {
        MutableLiveData<View?>(null)
    }
    private var countDownJob: Job? = null
    /**
     * Holds (stage, seconds left) as posted by startCountDown.
     */
    val countDownLive by lazy {
        NullAllowedLiveData(Pair(0, 0))
    }
    /**
     * Written only by matchGaldeTo once a start or cancel request succeeds. takeMicInvite reads it
     * and refuses to invite while it is true or null.
     */
    val randomMatchLive by lazy {
        MutableLiveData(false)
    }
    val pkListLive by lazy {
        NullAllowedLiveData<PageData<PkInfo>>()
    }
    val supportLive by lazy {
        NullAllowedLiveData<Pair<Int, PKSupportInfo?>>()
    }
    var prize: GaldeToPrize? = null

    val pkSettingLive by lazy {
        NullAllowedLiveData<GaldeToSetting>()
    }

    //邀请PK好友列表数据
    val inviteListLive by lazy {
        NullAllowedLiveData<List<GaldeToRecommendFriend>>()
    }
    //邀请状态(房间号，状态，如果是接受邀请，则记录上麦人的，不然忙线会因为这个显示的是第一个上麦的)
    val inviteStatusLive by lazy {
        NullAllowedLiveData(Triple(0, 0, 0))
    }

    /**
     * clickSeat is passed through into the status triple unchanged. takeMicInvite always passes 0
     * here.
     */
    private fun inviteGaldeTo(inviteRoomId: Int, targetClientId: Int, targetSeatId: Int, clickSeat: Int) {
        val roomId = UserCache.instance.getRoomId()
        // Falls back to 15 when the room has no PK settings; matchGaldeTo uses the same default.
        val pkDuration = ChatRoomManager.getInstance().chatRoom?.pkRoomInfo?.pk_set_info?.pk_duration ?: 15
        // While any listed entry is still waiting for an answer (status 1), a second invite is not
        // sent.
        inviteListLive.value?.forEach {
            if (it.invite_status == 1) {
                //不能同时PK两个房间，只能点第一个
                showToast(R.string.invite_in_progress)
                return
            }
        }
        GameApiService.sendInvitePk(roomId, inviteRoomId, pkDuration, targetClientId, targetSeatId).flowRequest(onLoading = { setLoading(it) }, onError = { err ->
            if (err.code == 614) {
                showToast(R.string.the_other_party_is_offline)
                inviteStatusLive.value = Triple(inviteRoomId, 2, clickSeat)//忙线状态
            } else {
                onError(err)
            }
        }).onEach {
            showToast(R.string.invitation_sent)
            // Status 1 means pending. cancelInvite later resets it to 0.
            inviteStatusLive.value = Triple(inviteRoomId, 1, clickSeat)
        }.logErrors(viewModelScope)
    }

    /**
     * The source channel uses uid 0 with the local room's token. The destination uses the current
     * user's id, parsed as an Int, with the other room's token.
     */
    private fun startMediaRelay(myRoomChannel: RoomChannelInfo, targetChannel: RoomChannelInfo) {
        // 1. 配置源频道 (自己房间)
        val sourceInfo = ChannelMediaInfo(myRoomChannel.channel, myRoomChannel.agoraToken, 0)
        val config = ChannelMediaRelayConfiguration()
        config.setSrcChannelInfo(sourceInfo)

        // 2. 配置目标频道 (对方房间)
        val destInfo = ChannelMediaInfo(
            targetChannel.channel,
            targetChannel.agoraToken,
            AppUtils.getUserIdText().toInt()
        )
        config.setDestChannelInfo(targetChannel.channel, destInfo)

        // 3. 启动转发
        ChatRoomManager.getInstance().rtcEngine.startChannelMediaRelay(config)
    }

    /**
     * 取消邀请PK
     */
    private fun cancelInvite(targetRoomId: Int) {
        // Nothing happens without a current room. A room id of 0 on either side also returns
        // before any dialog is shown.
        val roomId = ChatRoomManager.getInstance().chatRoom?.roomId ?: return
        if (roomId == 0 || targetRoomId == 0) {
            return
        }
        // 获取当前 Activity
        val activity = ActivityManager.newInstance.currentActivity()
        // 实例化并显示弹窗
        if (ActivityManager.newInstance.isActive(activity)) {
            val dialog = TakeMicTipDialog()
            dialog.setTipText(ResourceUtils.getString2(activity, R.string.cancel_invite_tip))
            dialog.setCentered(true)
            dialog.setOnConfirm {
                // The request is sent only after the user confirms. Both success and failure reset
                // the status to 0, which lets the entry be invited again and lets matchGaldeTo
                // start again.
                GameApiService.cancelInvitePk(roomId, targetRoomId).flowRequest(onError = { err ->
                    inviteStatusLive.value = Triple(targetRoomId, 0, 0)
                    onError(err)
                }).onEach {
                    inviteStatusLive.value = Triple(targetRoomId, 0, 0)
                }.logErrors(viewModelScope)
            }
            // isActive is checked first, but the dialog is only shown when the current activity is
            // a FragmentActivity.
            if (activity is FragmentActivity) {
                dialog.showDialog(activity.supportFragmentManager, "Cancel Invite")
            }
        }
    }

    /**
     * 邀请PK检查权限
     */
    private fun takeMicInvite( inviteRoomId: Int, targetClientId: Int, targetSeatId: Int) {
        // A null match state is treated like an ongoing match and stops the invite, but without a
        // toast.
        val matching = randomMatchLive.value ?: return
        if (matching) {
            showToast(R.string.you_r_currently_in_a_random_match)
            return
        }
        // A user already on a seat invites at once. Otherwise the invite is sent only after
        // TakeMicDialogFragment reports a result.
        if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
            //我已经在麦上可以申请麦上
            inviteGaldeTo(inviteRoomId, targetClientId, targetSeatId, 0)
        } else {
            //我还没有上麦
            val activity = ActivityManager.newInstance.currentActivity()
            if (ActivityManager.newInstance.isActive(activity) && activity is FragmentActivity) {
                val dialog = TakeMicDialogFragment()
                dialog.setOnResult {
                    inviteGaldeTo(inviteRoomId, targetClientId, targetSeatId, 0)
                }
                dialog.showDialog(activity.supportFragmentManager, "TakeMicDialogFragment")
            }
        }
    }


    /**
     * 开启PK
     */
    fun matchGaldeTo(start: Boolean, otherRoomId: String) {
        // A room id that does not convert to a positive id makes the whole call do nothing.
        if (otherRoomId.toId() > 0) {
            if (start && PkManager.isPkInProgress) {
                showToast(R.string.start_by_end_of_pk)
                return
            }
            // With the initial Triple(0, 0, 0) this check passes. A pending (1) or busy (2) status
            // blocks starting, and so does a null value, which falls back to -1.
            if (start && inviteStatusLive.value?.second ?: -1 != 0) {
                showToast(R.string.invitation_in_progress)
                return
            }
            // Starting is refused while the room has a non-empty password.
            if (start && ChatRoomManager.getInstance().chatRoom?.password.isNullOrEmpty().not() ) {
                showToast(R.string.room_pk_start_no_password)
                return
            }
            (if (start) {
                val pkDuration = ChatRoomManager.getInstance().chatRoom?.pkRoomInfo?.pk_set_info?.pk_duration ?: 15
                // The current pkId is sent with the start request and then replaced by the id in
                // the response.
                GameApiService.startPk(otherRoomId.toId(), pkId, pkDuration).map { pkId = it.pkId }
            } else {
                if (pkId <= 0) return
                GameApiService.cancelPk(otherRoomId.toId(), pkId).map { pkId = 0 }
            }).flowRequest(onError = { err ->
                onError(err)
            }).onEach {
                // Runs after the mapped start or cancel flow emits, so the match flag only changes
                // when the server call succeeds.
                randomMatchLive.value = start
            }.logErrors(viewModelScope)
        }
    }

    /**
     * 禁言/解禁另外一个房间
     * @param roomIdA 当前房间id
     * @param roomIdB 被禁言的房间id
     * @param disable 禁言状态
     */
    fun muteOtherRoom(roomIdA: Int, roomIdB: Int, disable: Boolean) {
        // Uses flowRequest with its defaults, and shows a success toast on each emission.
        GameApiService.editPk(roomIdA, roomIdB, disable).flowRequest().onEach {
            showToast(R.string.action_success_tips)
        }.logErrors(viewModelScope)
    }

    /**
     * 开启跨房连麦通道
     * @param hostRid PK房间A
     * @param guestRid PK房间B
     */
    fun startChannelMediaRelay(hostRid: String, guestRid: String) {
        // 1. 获取频道信息
        val myChannelFlow = LiaobaApi.getRoomChannelInfo(hostRid,"0")
        // The local room's channel info is requested with "0" and the other room's with the
        // current user id. The same ids are then used as uids in startMediaRelay.
        val targetChannelFlow = LiaobaApi.getRoomChannelInfo(guestRid, AppUtils.getUserIdText())
        // combine emits only after both channel requests have produced a value.
        myChannelFlow.combine(targetChannelFlow) { myRoomInfo, targetRoomInfo ->
            RoomChannelInfo(myRoomInfo.channel, myRoomInfo.agoraToken) to  RoomChannelInfo(targetRoomInfo.channel,
                targetRoomInfo.agoraToken)
        }
            .flowRequest(onError = {  })
            .onEach { (hostChannelInfo, guestChannelInfo) ->
                 startMediaRelay(hostChannelInfo, guestChannelInfo)
            }
            .logErrors(viewModelScope)
    }


    /**
     * 开始倒计时
     * @param stage 当前阶段 0: 赏罚 1: pk 2: 休息
     */
    fun startCountDown(stage: Int, retryCount: Int){
        // Cancelling the previous job means only one countdown posts at a time. A new stage
        // replaces the old one rather than interleaving with it.
        countDownJob?.cancel()
        countDownJob = flow {
            // A retryCount of 3 emits 3, 2, 1, 0, one second apart. A negative retryCount emits
            // nothing.
            for (i in retryCount downTo 0){
                emit(i)
                delay(1000)
            }
        }.flowRequest().onEach {
            countDownLive.value = Pair(stage, it)
            // The relay is stopped only when the rest stage hits 0. Stages 0 and 1 never stop it
            // here.
            if (stage == 2 && it == 0) {
                //休息结束
                ChatRoomManager.getInstance().rtcEngine.stopChannelMediaRelay()
            }
        }.logErrors(viewModelScope)
    }

    /**
     * 关闭PK
     */
    fun endPk() {
        val roomId = ChatRoomManager.getInstance().chatRoom?.roomId ?: return
        // With no pkInfo no request is made.
        GaldeToManager.instance.pkInfo?.let {
            // Errors are swallowed and the response is ignored. Any UI update has to come from
            // elsewhere.
            GameApiService.endPk(roomId, it.pkId)
                .flowRequest(onError = {}).onEach {}.logErrors(viewModelScope)
        }
    }

    /**
     * 查询邀请PK好友列表显示
     */
    fun getInviteList(targetRid: Int) {
        GameApiService.getPkRecommend(targetRid).flowRequest(onError = {}).onEach {
            // The list mixes header rows and data rows. Headers carry negative invite_status
            // values (-2 friends, -3 no friends online, -1 recommended rooms), so onInviteClick
            // ignores them. For example, two friends and no rooms give three rows: the friends
            // header and both friends.
            val dataList = ArrayList<GaldeToRecommendFriend>()
            if (it.friend_list.isNotEmpty()) {
                //有好友
                dataList.add(GaldeToRecommendFriend(invite_status = -2,
                    nickname = ResourceUtils.getString2(BaseApplication.appContext ,R.string.fragment_message_tab_friend)).apply { type = 1 })
                it.friend_list.forEach {
                    // type 1 marks friends and type 2 marks rooms. onInviteClick later passes this
                    // type as the target client id.
                    it.type = 1//好友是1
                    it.is_friend = true
                }
                dataList.addAll(it.friend_list)
            }else{
                dataList.add(GaldeToRecommendFriend(invite_status = -3,
                    nickname = ResourceUtils.getString2(BaseApplication.appContext ,R.string.no_friends_online)).apply { type = 1 })
            }
            if (it.room_list.isNotEmpty()) {
                dataList.add(GaldeToRecommendFriend(invite_status = -1,
                    nickname = ResourceUtils.getString2(BaseApplication.appContext ,R.string.recommended_host)).apply { type = 1 })
                //有房间列表
                it.room_list.forEach {
                    it.type = 2//房间是2
                }
                dataList.addAll(it.room_list)
            }
            // The whole list is replaced each time, which also clears the invite_status values set
            // on the old rows.
            inviteListLive.value = dataList
        }.logErrors(viewModelScope)
    }

    /**
     * 对战房间列表
     */
    fun getRoomMatchList(roomId: String, page: Int) {
        // On failure, a page of -1 with an empty list is posted, so observers can tell a failed
        // load from a real empty page.
        GameApiService.getPkList(roomId.toId(), page).flowRequest(onError = {
            pkListLive.value = PageData(-1, ArrayList())
        }).onEach { pkListLive.value = PageData(page, it) }.logErrors(viewModelScope)
    }

    /**
     * 惩罚配置
     */
    fun loadPkSetting(settingId: Int) {
        // Nothing is posted when the room has no PK info; a missing pk_set_info posts a default
        // GaldeToSetting.
        ChatRoomManager.getInstance().chatRoom?.pkRoomInfo?.run {
            pkSettingLive.value = pk_set_info ?: GaldeToSetting()
        }
    }

    /**
     * 房主助力榜
     */
    fun getRoomSupportList(roomId: Int, start: Int, index: Int) {
        // index is echoed back in the pair so the observer can match each result to its request.
        // On failure, null is posted in place of the data.
        GameApiService.getPkSupports(roomId, start, index).flowRequest(onError = {
            supportLive.value = Pair(index, null)
        }).onEach {
            supportLive.value = Pair(index, it)
        }.logErrors(viewModelScope)
    }

    fun onInviteClick(bean: GaldeToRecommendFriend) {
        // Only statuses 0 and 1 act. Headers (negative values) and busy entries (2) do nothing on
        // click.
        if (bean.invite_status == 1) {
            //已经邀请，正在等待对方同意，点击就是取消邀请
            cancelInvite(bean.room_id)
        } else if (bean.invite_status == 0) {
            //初始化状态，点击就是邀请
            takeMicInvite(bean.room_id, bean.type, bean.pk_type)
        }
    }
}

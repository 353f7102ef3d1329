/*
 * Loads one family's detail and keeps its screen state in LiveData fields. getFamilyInfo combines
 * the family-info request with the family-game switch from common config, publishes both, restarts
 * a one-second tick flow and, when the switch is 1, loads game info. Each tick is passed to the
 * tasks in activeTasks: a treasure-box countdown that writes timeText, and a refresh task that
 * reloads game info periodically while refreshEnabled is true. The instance registers with the
 * event bus when created; onCleared cancels the tick job and unregisters it.
 */
package family

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.FamilyService
import api.GameApiService
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.state.AppStore
import app.store.FamilyRoleEventCache
import app.users.EventBusHelper
import app.util2.DateFormatter
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.CommonConfigBean
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyDetail
import com.velrelin.lite.bean.game.FamilyGameRsp
import com.velrelin.lite.event.FamilyInfoEditUIEvent
import com.velrelin.lite.event.FamilyInfoUIEvent
import com.velrelin.lite.event.FamilyRoleEvent
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyDetailViewModel : BaseViewModel() {
    val familyDetail = NullAllowedLiveData<FamilyDetail>()
    val chatRoomPage = NullAllowedLiveData<PageData<ChatRoom>>()
    val joinResult = NullAllowedLiveData<Boolean>()
    val timeText = NullAllowedLiveData<String>()
    val conversation = NullAllowedLiveData<V2TIMConversation>()
    val gameConfig = NullAllowedLiveData<Pair<Int, String>>()
    val gameInfo = NullAllowedLiveData<FamilyGameRsp>()
    var refreshEnabled = false
    private var countTimeJob: Job? = null

    init {
        EventBusHelper.register(this)
    }

    /**
     * Starting value of the tick counter: the tick flow counts down from here to 0, one value per
     * second.
     */
    private var countdownSeconds = 9999999
    /**
     * Tasks keyed by their key string. Entries are added only when the key is absent, so there is
     * at most one task per key and a running task is never replaced.
     */
    private val activeTasks = mutableMapOf<String, TimedTask>()
    /**
     * Stops the current tick flow, if any, and clears the handle so a later start begins fresh.
     */
    private fun cancelCountTime() {
        try {
            countTimeJob?.cancel()
            countTimeJob = null
        } catch (_: Exception) {

        }
    }
    /**
     * A non-positive time shows "00:00:00" and drops any box task. Otherwise a BoxTimeTask is
     * added only if none is registered, so reloading the family info during a countdown keeps the
     * old remaining value.
     */
    private fun startBoxTimer(leftOpenTime:Long) {
        if (leftOpenTime <= 0) {
            timeText.value = "00:00:00"
            activeTasks.remove("BoxTimeRun")
            return
        }
        val boxTimerTask = BoxTimeTask(leftOpenTime, "BoxTimeRun")
        if (!activeTasks.containsKey(boxTimerTask.key)) {
            activeTasks[boxTimerTask.key] = boxTimerTask
        }
    }

    /**
     * Cancelling first means each combine emission in getFamilyInfo restarts the ticker instead of
     * stacking a second one. flowOn moves only the upstream emission and delays to IO. onEach runs
     * in the collecting scope, where the tasks set LiveData values.
     */
    private fun startCountTime() {
        cancelCountTime()

        countTimeJob = flow {
            for (i in countdownSeconds downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.IO).onEach { secondsLeft ->
            // 遍历所有任务并执行（任务可能在执行中把自己移除，所以遍历副本）
            for (task in activeTasks.values.toList()) {
                task.onTick(secondsLeft)
            }
            if (countdownSeconds == 1) {
                countdownSeconds = 9999999
            }
        }.logErrors(viewModelScope)
    }
    /**
     * Errors are ignored by the empty handler. A success registers the shared refresh task once
     * and publishes the response.
     */
    private fun loadFamilyGameInfo(familyId: Int){
        flowRequest(GameApiService.getCamelInfo(familyId)){
        }.onEach {
            val refreshKey = refreshTask.key
            if (!activeTasks.containsKey(refreshKey)) {
                activeTasks[refreshKey] = refreshTask
            }
            gameInfo.value = it
        }.logErrors(viewModelScope)
    }

    /**
     * A success with a null conversation leaves the current value unchanged. An error publishes an
     * empty V2TIMConversation, so observers still receive a value.
     */
    private fun fetchConversation(groupId: String) {
        TIMManager.getInstance().getGroupConversation(
            groupId, object : V2TIMValueCallback<V2TIMConversation> {
                override fun onSuccess(conversation: V2TIMConversation?) {
                    if (conversation != null) {
                        this@FamilyDetailViewModel.conversation.value = conversation
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    this@FamilyDetailViewModel.conversation.value = V2TIMConversation()
                }
            })
    }

    /**
     * A failure publishes an empty page that carries the requested page number, so the page is
     * still answered.
     */
    fun loadFamilyRoomList(familyId: Int, page: Int) {
        flowRequest(FamilyService.getFamilyRooms(familyId, page)) {
            onError(it)
            this@FamilyDetailViewModel.chatRoomPage.value = PageData(page, mutableListOf())
        }.onEach {
            this@FamilyDetailViewModel.chatRoomPage.value = PageData(page, it)
        }.logErrors(viewModelScope)
    }

    /**
     * Ids of zero or below are ignored. A success also pushes a new FamilyRoleEvent into the
     * shared role-event cache.
     */
    fun leaveFamily(familyId: Int) {
        if (familyId <= 0) return
        flowRequest(FamilyService.leaveFamily(familyId)) {
            onError(it)
        }.onEach {
            showToast(R.string.action_success_tips)
            FamilyRoleEventCache.factory.get().setValue(FamilyRoleEvent())
        }.logErrors(viewModelScope)
    }

    /**
     * Returns without a request when no family detail is loaded. The success toast appears only
     * when the result equals the number of ids; for example, 3 ids and a result of 3.
     */
    fun sendShareMessage(ids: MutableList<String>) {
        val info = familyDetail.value?.family_info ?: return
        isLoading().value = true
        val customMessageData = TIMManager.getInstance()
            .createGuildGatherMessage(1, info.id.toString(), info.family_name, info.family_avatar)
        flowRequest(TIMManager.getInstance().sendCustomMessage(ids, customMessageData)) {
            isLoading().value = false
        }.onEach {
            if (ids.size == it) {
                isLoading().value = false
                showToast(R.string.share_success)
            }
        }.logErrors(viewModelScope)
    }

    /**
     * Toggles the recommend flag: 0 becomes 1, and any other value becomes 0. After a successful
     * request it writes the new value into the cached info object without reposting familyDetail.
     */
    fun adminOperateFamilyRecommend() {
        val infoRsp = familyDetail.value ?: return
        val info = infoRsp.family_info ?: return
        val isRecommend = info.family_show_list == 0
        val showList = if (isRecommend) {
            1
        } else 0
        flowRequest(LiaobaApi.setSuperFamily(info.id, info.creater, showList)) {
            onError(it)
        }.onEach {
            info.family_show_list = showList
            showToast(R.string.action_success_tips)
        }.logErrors(viewModelScope)
    }

    /**
     * After a successful reset it reloads the family through getFamilyInfo, which republishes the
     * detail and restarts the ticker.
     */
    fun adminOperateResetFamily() {
        val infoRsp = familyDetail.value ?: return
        val info = infoRsp.family_info ?: return
        flowRequest(LiaobaApi.setSuperFamilyMember(info.id, info.creater)) {
            onError(it)
        }.onEach {
            getFamilyInfo(info.id)
        }.onEach {
            showToast(R.string.action_success_tips)
        }.logErrors(viewModelScope)
    }

    /**
     * Loading state is forwarded from the request. joinResult is false on failure and true on
     * success.
     */
    fun applyJoinFamily(familyId: Int) {
        flowRequest(FamilyService.joinFamily(familyId), onLoading = {
            setLoading(it)
        }) {
            onError(it)
            this@FamilyDetailViewModel.joinResult.value = false
        }.onEach {
            showToast(R.string.action_success_tips)
            this@FamilyDetailViewModel.joinResult.value = true
        }.logErrors(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        cancelCountTime()
        EventBusHelper.unregister(this)
    }

    /**
     * Applies only when the event's groupId matches the loaded family id; with nothing loaded the
     * id is 0. Empty strings in the event leave their fields unchanged. familyDetail is reassigned
     * so observers redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecEditFamilyInfoEvent(event: FamilyInfoEditUIEvent) {
        val groupId = familyDetail.value?.family_info?.id ?: 0
        if (groupId == event.groupId) {
            val infoRsp = familyDetail.value ?: return
            val info = infoRsp.family_info
            if (info != null) {
                if (!TextUtils.isEmpty(event.info.first)) {
                    info.family_name = event.info.first
                }
                if (!TextUtils.isEmpty(event.info.second)) {
                    info.family_report = event.info.second
                }
                if (!TextUtils.isEmpty(event.info.third)) {
                    info.family_avatar = event.info.third
                }
            }
            familyDetail.value = infoRsp
        }
    }

    fun getFamilyInfo(familyId: Int) {
        val infoFlow = flowRequest(FamilyService.getFamilyInfo(familyId)) {
            onError(it)
        }.onEach {
            val info = it.family_info
            if (info != null) {
                // For a positive role, a family with no group id gets one created first, and the
                // new id is stored on the info before the conversation is fetched. Other roles get
                // an empty conversation.
                if (info.role > 0) {
                    if (TextUtils.isEmpty(info.tencent_group_id)) {
                        flowRequest(
                            FamilyService.createFamilyGroupChat(info.id)
                        ).onEach {
                            info.tencent_group_id = it.group_chat_id
                            this@FamilyDetailViewModel.fetchConversation(it.group_chat_id)
                        }.logErrors(viewModelScope)
                    } else {
                        fetchConversation(info.tencent_group_id!!)
                    }
                } else {
                    conversation.value = V2TIMConversation()
                }
                if (info.role > 0) {
                    EventBusHelper.post(FamilyInfoUIEvent(info))
                }
            }
            // Missing chest info counts as 0, which shows "00:00:00".
            val leftOpenTime = it.family_treasure_chest_info?.left_open_time ?: 0L
            startBoxTimer(leftOpenTime)
        }

        val config = AppStore.getInstance().commonConfig

        // Uses the cached common config when present. Otherwise it is fetched before combine can
        // emit; a failed fetch gives the defaults (the game switch off).
        val gameFlow = if (config != null) flow {
            emit(config.familyGameOnOff to config.familyGameUrl)
        } else {
            flowRequest(LiaobaApi.getCommonConfig()) {

            }.onEmpty {
                emit(CommonConfigBean())
            }.map {
                it.familyGameOnOff to it.familyGameUrl
            }
        }

        // combine emits only after both flows produce a value. A later family-info emission is
        // paired with the latest game config and republishes both.
        combine(infoFlow, gameFlow) { rsp, url ->
            familyDetail.value = rsp
            gameConfig.value = url
            startCountTime()
            if (url.first == 1) {
                loadFamilyGameInfo(familyId)
            }
        }.logErrors(viewModelScope)
    }

    /**
     * A single shared instance, so the key check in loadFamilyGameInfo registers it only once.
     */
    private val refreshTask = FamilyRefreshTask()

    /**
     * remaining is each subclass's own counter or period. onTick receives the current value of the
     * tick flow.
     */
    abstract inner class TimedTask(protected var remaining: Long) {
        abstract fun onTick(tick: Int)
    }

    /**
     * Counts down by one on every tick, whatever the tick value. At zero it removes itself from
     * activeTasks during iteration, which is why the ticker loops over a copy. For example,
     * leftOpenTime 90 shows the formatted time for 89 after the first tick.
     */
    inner class BoxTimeTask(leftOpenTime: Long, val key: String) : TimedTask(leftOpenTime) {
        override fun onTick(tick: Int) {
            if (remaining > 0) {
                remaining--
                val timeStr = DateFormatter.format(remaining)
                timeText.value = timeStr
                if (remaining == 0L) {
                    activeTasks.remove(key)
                }
            }
        }
    }

    /**
     * remaining is never decremented here and acts as a fixed period of 15. Starting from 9999999,
     * the first tick divisible by 15 is 9999990, nine ticks in, and then every 15 ticks. The
     * reload happens only when a family id is loaded and refreshEnabled is true.
     */
    inner class FamilyRefreshTask : TimedTask(15) {
        val key = "RefreshRun"
        override fun onTick(tick: Int) {
            if (tick.toLong() % remaining == 0L) {
                val id = familyDetail.value?.family_info?.id ?: 0
                if (id > 0 && refreshEnabled) {
                    loadFamilyGameInfo(id)
                }
            }
        }
    }
}

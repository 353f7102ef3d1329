/*
 * Fetches task detail, sign history and the task list, and signs in, through flowRequest. Each
 * result is written into a NullAllowedLiveData that a getter exposes. The task list passes through
 * MappedTaskListFlow, which turns every fetched list into two header-grouped lists. toSign turns
 * success and error code 487 into a Triple in signState, and both paths store the current time
 * under "last_sign_dialog_show_time".
 */
package task

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.TaskDetailBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.GetRewordRsp
import com.velrelin.lite.bean.SignHistoryRsp
import com.velrelin.lite.bean.TaskInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class TaskViewModel : BaseViewModel() {
    private val taskDetail = NullAllowedLiveData<TaskDetailBean>()
    fun getTaskDetailLiveData(): NullAllowedLiveData<TaskDetailBean> {
        return taskDetail
    }

    /**
     * A cold wrapper: each collect collects upstream again, and every list upstream emits becomes
     * exactly one Pair.
     */
    class MappedTaskListFlow(
        val upstream: Flow<List<TaskInfo>>,
    ) : Flow<Pair<List<TaskInfo>, List<TaskInfo>>> {
        override suspend fun collect(collector: FlowCollector<Pair<List<TaskInfo>, List<TaskInfo>>>) {
            upstream.collect(MappedTaskListCollector(collector))
        }

        class MappedTaskListCollector(
            val collector: FlowCollector<Pair<List<TaskInfo>, List<TaskInfo>>>,
        ) : FlowCollector<List<TaskInfo>> {
            // Groups tasks by type; each non-empty group is preceded by a header item
            // carrying the type and the end time of the group's last task
            override suspend fun emit(value: List<TaskInfo>) {
                // Types 1 and 2 go into left and types 3 and 4 into right; any other task_type is
                // dropped. For example, [A type 1, B type 3, C type 1] gives left = [header(1, end
                // C), A, C] and right = [header(3, end B), B].
                val left = mutableListOf<TaskInfo>()
                run {
                    val daily = value.filter { it.task_type == 1 }
                    if (daily.isNotEmpty()) {
                        // filter keeps the input order, so the header's end_time comes from the
                        // last type-1 task in that order, not necessarily the latest time.
                        left.add(TaskInfo(task_type = 1, end_time = daily.last().end_time))
                        left.addAll(daily)
                    }
                    val weekly = value.filter { it.task_type == 2 }
                    if (weekly.isNotEmpty()) {
                        left.add(TaskInfo(task_type = 2, end_time = weekly.last().end_time))
                        left.addAll(weekly)
                    }
                }
                val right = mutableListOf<TaskInfo>()
                run {
                    val growth = value.filter { it.task_type == 3 }
                    if (growth.isNotEmpty()) {
                        right.add(TaskInfo(task_type = 3, end_time = growth.last().end_time))
                        right.addAll(growth)
                    }
                    val missions = value.filter { it.task_type == 4 }
                    if (missions.isNotEmpty()) {
                        right.add(TaskInfo(task_type = 4, end_time = missions.last().end_time))
                        right.addAll(missions)
                    }
                }
                collector.emit(Pair(left, right))
            }
        }
    }

    fun getDefaultTopData() {
        flowRequest(
            LiaobaApi.getTaskDetail(),
            onError = { onError(it) }
        ).onEach {
            // Each response replaces the previous value; errors go to onError and leave the value
            // unchanged.
            taskDetail.value = it
        }.logErrors(viewModelScope)
    }

    private val signHistory = NullAllowedLiveData<SignHistoryRsp>()
    fun getSignHistoryLiveData(): NullAllowedLiveData<SignHistoryRsp> {
        return signHistory
    }

    fun getSignInfo() {
        flowRequest(
            LiaobaApi.getSignHistory(),
            onError = { onError(it) }
        ).onEach {
            signHistory.value = it
        }.logErrors(viewModelScope)
    }

    /**
     * Holds success flag, gold and multiplier, in that order.
     */
    private val signState = NullAllowedLiveData<Triple<Boolean, Int, Int>>()
    fun getSignStateLiveData(): NullAllowedLiveData<Triple<Boolean, Int, Int>> {
        return signState
    }

    private val taskListData = NullAllowedLiveData<Pair<List<TaskInfo>, List<TaskInfo>>>()

    fun getTaskList() {
        MappedTaskListFlow(
            flowRequest(
                LiaobaApi.loadTaskList(),
                onError = { onError(it) }
            )
        ).onEach {
            taskListData.value = it
        }.logErrors(viewModelScope)
    }

    fun getTaskListLiveData(): NullAllowedLiveData<Pair<List<TaskInfo>, List<TaskInfo>>> {
        return taskListData
    }

    private val rewardData = NullAllowedLiveData<GetRewordRsp>()
    fun getRewardLiveData(): NullAllowedLiveData<GetRewordRsp> {
        return rewardData
    }

    fun toSign() {
        flowRequest(
            LiaobaApi.signIn(),
            onLoading = { setLoading(it) },
            onError = {
                onError(it)
                if (it.code == 487) {
                    AppUtils.putLong("last_sign_dialog_show_time", System.currentTimeMillis())
                    signState.value = Triple(false, 0, 0)
                }
            }
        ).onEach {
            // Noble level 4 gives 8, level 5 gives 10, and any other level gives 5.
            val multi = when (LevelHelper.getNobleLevel()) {
                4 -> 8
                5 -> 10
                else -> 5
            }
            // A successful response sets the state before the toast and before the time is stored.
            signState.value = Triple(true, it.gold, multi)
            showToast("Sign Success")
            AppUtils.putLong("last_sign_dialog_show_time", System.currentTimeMillis())
        }.logErrors(viewModelScope)
    }
}

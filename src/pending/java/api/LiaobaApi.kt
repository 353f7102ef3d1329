package api

import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.velrelin.lite.bean.BaseListRsp
import com.velrelin.lite.bean.GarteViaItem
import com.velrelin.lite.bean.TaskInfo
import com.velrelin.lite.bean.TaskStageInfo
import app.svip.SvipPrivilegeHelper
import app.users.LevelHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

object LiaobaApi {

    private val countryList: ArrayList<CountryBean> by lazy { arrayListOf() }
    private val taskList: ArrayList<TaskInfo> by lazy { arrayListOf() }

    // 用户列表交给本对象的用户列表处理
    internal class DataListMapper {
        suspend operator fun invoke(data: List<User>): Flow<List<User>> = userListFlow(data)
    }

    internal class CpVisitorListMapper {
        suspend operator fun invoke(data: List<User>): Flow<List<User>> = userListFlow(data)
    }

    internal class UserDetailMapper {
        suspend operator fun invoke(data: User): Flow<User> = userDetailFlow(data)
    }

    // 处理用户申请信息
    internal class FriendApplyFlow {
        suspend operator fun invoke(data: List<FriendNoticeBean>) = flow {
            data.forEach { item ->
                item.wealthLevel = LevelHelper.getWealthIndex(item.wealthValue)
                item.charmLevel = LevelHelper.getCharmIndex(item.charmValue)
                item.activeLevel = LevelHelper.getActiveIndex(item.activeValue)
            }
            emit(data)
        }
    }

    // 获取所有新手任务
    internal class NewTaskFlow constructor(private val flow: Flow<BaseListRsp<TaskInfo>>) : Flow<List<TaskInfo>> {
        override suspend fun collect(collector: FlowCollector<List<TaskInfo>>) {
            flow.collect(NewTaskEmitter(collector))
        }

        private class NewTaskEmitter constructor(private val collector: FlowCollector<List<TaskInfo>>) : FlowCollector<BaseListRsp<TaskInfo>> {
            override suspend fun emit(value: BaseListRsp<TaskInfo>) {
                // Appends without clearing, so every collection adds the received tasks again to
                // the shared list that TaskConfigFlow emits.
                value.list?.let { taskList.addAll(it) }
                // A null list still emits, as an empty list, so collectors always get one value
                // per response.
                collector.emit(value.list ?: arrayListOf())
            }
        }
    }

    // 更新国家列表
    internal class CountryListUpdater {
        suspend operator fun invoke(data: List<CountryBean>) {
            // Clear then add replaces the contents but keeps the same list instance.
            LiaobaApi.countryList.also {
                it.clear()
                it.addAll(data)
            }
        }
    }
    internal class SuperVipDetailFlow constructor(private val flow: Flow<SVipDetailBean>) : Flow<SVipDetailBean> {
        override suspend fun collect(collector: FlowCollector<SVipDetailBean>) {
            flow.collect(SuperVipDetailEmitter(collector))
        }

        private class SuperVipDetailEmitter constructor(private val collector: FlowCollector<SVipDetailBean>) : FlowCollector<SVipDetailBean> {
            override suspend fun emit(value: SVipDetailBean) {
                value.levelInfo?.let { svipInfos ->
                    svipInfos.forEachIndexed { index, item ->
                        if (index != svipInfos.lastIndex) item.nextLevelPoint = svipInfos[index + 1].point
                    }
                }
                // Privileges are applied before emitting, so collectors already see them in
                // effect.
                SvipPrivilegeHelper.applySvipInfo(value.svipInfo)
                collector.emit(value)
            }
        }
    }

    internal class TaskConfigFlow {
        /**
         * Emits the shared list itself, which stays empty until NewTaskFlow has been collected.
         */
        suspend operator fun invoke(collector: FlowCollector<List<TaskInfo>>) = collector.emit(taskList)
    }

    // 任务阶段配置
    internal class TaskStageFlow constructor(private val taskFlow: Flow<List<TaskInfo>>, private val taskId: Int) : Flow<TaskStageInfo> {
        override suspend fun collect(collector: FlowCollector<TaskStageInfo>) {
            taskFlow.collect(TaskStageEmitter(collector, taskId))
        }

        private class TaskStageEmitter constructor(
            private val collector: FlowCollector<TaskStageInfo>,
            private val taskId: Int
        ) : FlowCollector<List<TaskInfo>> {
            override suspend fun emit(taskInfos: List<TaskInfo>) {
                val data = taskInfos.find { it.task_id == taskId }

                // An unknown taskId or an empty stage list yields a default TaskStageInfo, never
                // null.
                collector.emit(data?.task_stage?.firstOrNull() ?: TaskStageInfo())
            }
        }
    }

    // 首充配置
    internal class GarteViaFlow constructor(private val flow: Flow<BaseListRsp<GarteViaItem>>) : Flow<List<GarteViaItem>> {
        override suspend fun collect(collector: FlowCollector<List<GarteViaItem>>) {
            flow.collect(GarteViaEmitter(collector))
        }

        class GarteViaEmitter constructor(private val collector: FlowCollector<List<GarteViaItem>>) :
            FlowCollector<BaseListRsp<GarteViaItem>> {
            /**
             * A null list becomes an empty list instead of skipping the emit.
             */
            override suspend fun emit(value: BaseListRsp<GarteViaItem>) =
                collector.emit(value.list ?: arrayListOf<GarteViaItem>())
        }
    }

}

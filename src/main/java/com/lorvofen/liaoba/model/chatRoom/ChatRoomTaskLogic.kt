/*
 * Loads a room's task list after a wait and fixes each task's status from its items, or sends
 * requests to claim a star's reward or read that star's reward config. Every body is built with
 * RequestParamsBuilder under room_task, with op naming the action.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTaskContract
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.api.UserApi

class ChatRoomTaskLogic : ChatRoomTaskContract.Model {

    override fun getRoomTask(milliSeconds: Long, roomID: String): Flow<RoomTaskBean> {
        return flow<RoomTaskBean> {
            // The wait runs inside the flow, so it starts at collection, and the request is built
            // only after it ends.
            delay(milliSeconds)
            val requestParams = RequestParamsBuilder()
                .add("op", "room_task_list")
                .add("room_id", roomID)
                .build("room_task")
            // The request's result is emitted into this flow
            emitAll(HttpUtils.getInstance().build(ChatRoomApi::class.java).getRoomTask(requestParams))
        }.map {
            it.roomTaskList?.forEach { task ->
                val list = task.taskList
                // Only tasks still at status 0 that have items are re-checked; all others keep the
                // status the server sent.
                if (list.isNullOrEmpty() || task.status != 0) {
                } else {
                    // Starts as done, and any item whose finishNumber is below totalNumber resets
                    // it to 0: items 3/3 and 2/5 give 0, while items 3/3 and 5/5 give 1.
                    task.status = 1
                    list.forEach { taskInfo ->
                        if (taskInfo.finishNumber < taskInfo.totalNumber) {
                            task.status = 0
                            // This return only moves on to the next item, and the status stays 0
                            // because nothing here sets it back to 1.
                            return@forEach
                        }
                    }
                }
            }
            it
        }
    }

    override fun getReward(roomID: String, star: Int): Flow<String> {
        val data = RequestParamsBuilder()
            .add("op", "get_task_reward")
            .add("star", star.toString())
            .add("room_id", roomID)
            .build("room_task")
        return HttpUtils.getInstance().build(UserApi::class.java).getUserString(data)
    }

    override fun getRoomTaskReward(roomID: String, star: Int): Flow<Map<String, String>> {
        val data = RequestParamsBuilder()
            .add("op", "get_task_config")
            .add("star", star.toString())
            .add("room_id", roomID)
            .build("room_task")
        // The star's reward config comes back as a string map from getUserSettings.
        return HttpUtils.getInstance().build(UserApi::class.java).getUserSettings(data)
    }

}

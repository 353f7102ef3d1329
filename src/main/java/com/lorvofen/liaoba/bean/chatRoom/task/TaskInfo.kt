/*
 * Carries one chat room task's progress (done and total counts) and a reward link from the server.
 * For known task ids, the name is taken from app string resources rather than from the server
 * text.
 */
package com.lorvofen.liaoba.bean.chatRoom.task

import app.util2.AppUtils
import com.google.gson.annotations.SerializedName
import com.velrelin.lite.R

class TaskInfo {
    @SerializedName("task_id")
    var taskId = 0

    @SerializedName("task_name")
    var taskName: String = ""
        get() {
            // Ids 1 to 9 return a localized resource string. Any other id, such as 10, falls back
            // to the stored field. Gson fills that field by reflection, so it holds the server's
            // task_name.
            return when (taskId) {
                1 -> {
                    AppUtils.getStringRes(R.string.chat_room_task_type_1)
                }
                2 -> {
                    AppUtils.getStringRes(R.string.chat_room_task_type_2)
                }
                3 -> {
                    AppUtils.getStringRes(R.string.chat_room_task_type_3)
                }
                4 -> {
                    AppUtils.getStringRes(R.string.chat_room_task_type_4)
                }
                5 -> {
                    AppUtils.getStringRes(R.string.chat_room_task_type_5)
                }
                6 -> {
                    AppUtils.getStringRes(R.string.chat_room_task_type_6)
                }
                7 -> {
                    AppUtils.getStringRes(R.string.chat_room_task_type_7)
                }
                8 -> {
                    AppUtils.getStringRes(R.string.chat_room_task_type_8)
                }
                9 -> {
                    AppUtils.getStringRes(R.string.chat_room_task_type_9)
                }
                else -> {
                    field
                }
            }
        }

    @SerializedName("have_number")
    var finishNumber = 0

    @SerializedName("total_number")
    var totalNumber = 0

    @SerializedName("reward_url")
    var taskUrl = ""
}

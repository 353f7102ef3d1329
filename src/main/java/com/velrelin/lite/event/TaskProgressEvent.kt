package com.velrelin.lite.event

import androidx.annotation.Keep
import com.velrelin.lite.bean.TaskStageInfo

//任务的进度事件
@Keep
data class TaskProgressEvent(var data: TaskStageInfo)

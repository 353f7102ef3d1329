/*
 * Pairs a task id, which can be changed, with a page hash code.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep

@Keep
data class TaskReceiveCountEvent(var taskId: Int,val pageHashCode: Int)

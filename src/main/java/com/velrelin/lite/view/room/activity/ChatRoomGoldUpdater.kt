/*
 * Stores each received stage's gold, converted to Int, in the shared IntRef; later values
 * overwrite earlier ones.
 */
package com.velrelin.lite.view.room.activity

import com.velrelin.lite.bean.TaskStageInfo
import kotlin.jvm.internal.Ref

internal class ChatRoomGoldUpdater(
    private val goldRef: Ref.IntRef
) : suspend (TaskStageInfo) -> Unit {

    override suspend fun invoke(info: TaskStageInfo) {
        goldRef.element = info.gold.toInt()
    }
}

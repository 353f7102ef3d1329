/*
 * Countdown step that forwards each emitted second, with the animation's level, to the activity's
 * countdown display.
 */
package com.velrelin.lite.view.room.activity

import com.velrelin.lite.bean.RoomCountDownAnim

internal class ChatRoomCountDownStep(
    private val activity: ChatRoomActivity,
    private val anim: RoomCountDownAnim
) : suspend (Int) -> Unit {

    override suspend fun invoke(second: Int) {
        activity.updateCountDown(anim.level, second)
    }
}

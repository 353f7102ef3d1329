/*
 * Emits one Int, the go-after status that ChatRoomEnterUtil computes for the given user, into a
 * flow collector.
 */
package com.velrelin.lite.view.user.activity

import com.lorvofen.liaoba.bean.User
import kotlinx.coroutines.flow.FlowCollector
import app.chatroom4.ChatRoomEnterUtil

internal class MedalCountEmitter(private val user: User) : suspend (FlowCollector<Int>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Int>) {
        // Exactly one value is emitted per collection.
        collector.emit(ChatRoomEnterUtil.goAfterStatus(user))
    }
}

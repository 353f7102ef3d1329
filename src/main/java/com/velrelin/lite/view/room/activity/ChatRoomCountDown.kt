/*
 * Emits seconds, seconds-1, ... 0, pausing one second after each; 3 gives four values.
 */
package com.velrelin.lite.view.room.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.emitCountDown(seconds: Int) {
    for (i in seconds downTo 0) {
        emit(i)
        delay(1000)
    }
}

/*
 * Waits 1500 ms in the calling coroutine, then switches to the main dispatcher so the activity's
 * entry effect runs on the UI thread.
 */
package com.velrelin.lite.view.user.activity

import com.lorvofen.liaoba.bean.mine.BackPacket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun enterMountCoroutine(packet: BackPacket, userDetailActivity: UserDetailActivity) {
    delay(1500)
    //延迟结束后切换到主线程更新UI
    withContext(Dispatchers.Main) {
        userDetailActivity.enterEffectCoroutine(packet, userDetailActivity)
    }
}

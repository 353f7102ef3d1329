/*
 * Closes the user detail activity when run as a coroutine body.
 */
package com.velrelin.lite.view.user.activity

import kotlinx.coroutines.CoroutineScope

internal class FinishCoroutine(private val activity: UserDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, so the call happens in whatever context launched the
        // block.
        activity.finish()
    }
}

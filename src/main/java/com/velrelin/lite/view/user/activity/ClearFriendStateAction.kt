/*
 * Clears the activity's friend state when invoked.
 */
package com.velrelin.lite.view.user.activity

internal class ClearFriendStateAction(private val activity: UserDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.setFriendState(false)
    }
}

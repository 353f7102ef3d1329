/*
 * Asks the activity to refresh its banner when invoked.
 */
package com.velrelin.lite.view.user.activity

internal class RefreshAction(private val activity: UserDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.refreshBanner()
    }
}

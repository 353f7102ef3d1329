/*
 * Marks the loaded user as blacklisted after a block call returns.
 */
package com.velrelin.lite.view.user.activity

internal class BlockUserAction(private val activity: UserDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // The success flag is ignored, and nothing changes if no user is loaded yet.
        activity.getViewModelOf(activity).userLiveData.value?.setIs_black(1)
    }
}

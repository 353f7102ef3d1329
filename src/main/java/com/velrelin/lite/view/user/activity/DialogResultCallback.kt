/*
 * Acts on the confirm result of an SVIP dialog by unbanning the user or opening the SVIP details
 * screen.
 */
package com.velrelin.lite.view.user.activity

import com.lorvofen.liaoba.bean.User
import callback.ResultCallback

internal class DialogResultCallback(private val isUnban: Boolean, private val activity: UserDetailActivity, private val user: User) : ResultCallback<String> {
    override fun onResult(any: String) {
        // The confirmed string is passed on but never read.
        onConfirmed(any)
    }

    private fun onConfirmed(msg: String) {
        // When this is true, the unban is sent for the user given at construction.
        if (isUnban) {
            activity.getViewModelOf(activity).svipUnBan(user.uId)
        } else {
            SVIPDetailActivity.LAUNCHER.launch(activity)
        }
    }
}

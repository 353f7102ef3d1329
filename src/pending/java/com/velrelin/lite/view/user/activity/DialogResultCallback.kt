package com.velrelin.lite.view.user.activity

import com.lorvofen.liaoba.bean.User
import re.ResultCallback

internal class DialogResultCallback(private val isUnban: Boolean, private val activity: UserDetailActivity, private val user: User) : ResultCallback {
    override fun onResult(any: Any) {
        // Any result that is not a String throws ClassCastException here.
        onConfirmed(any as String)
    }

    private fun onConfirmed(msg: String) {
        // When isUnban is true the user is unblocked; when false the SVIP page opens instead.
        if (isUnban) {
            activity.getViewModelOf(activity).unblock(user.uId)
        } else {
            SVIPDetailActivity.LAUNCHER.launch(activity)
        }
    }
}

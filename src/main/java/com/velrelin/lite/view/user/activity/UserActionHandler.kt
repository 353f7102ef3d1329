/*
 * Maps an Int result code for the viewed user to an action. Code 0 joins the user's voice room,
 * codes 1 and 2 show hint toasts, code 3 asks for a follow in a dialog, and code 4 shows an SVIP
 * privilege hint. Any other value does nothing.
 */
package com.velrelin.lite.view.user.activity

import app.config.VoiceRoomManager
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import app.svip.SvipPrivilegeHelper
import app.util2.ChatDialogs
import toast.ToastUtils

internal class UserActionHandler(private val activity: UserDetailActivity, private val user: User) : suspend (Int) -> Unit {
    override suspend fun invoke(t: Int) {
        when (t) {
            0 -> {
                // The room id is converted to a string even if it is empty or zero. No check is
                // made here.
                VoiceRoomManager.joinRoomByType(activity, user.getRoom_id().toString(), false)
            }
            1 -> {
                // The application context is used here, while code 2 uses the activity.
                ToastUtils.showToast(BaseApplication.getInstance(), R.string.blocked_hint)
            }
            2 -> {
                ToastUtils.showToast(activity, R.string.set_go_after_status_hint)
            }
            3 -> {
                ChatDialogs.showMessageDialog(
                    activity,
                    activity.getString(R.string.user_data_follow),
                    activity.getString(R.string.user_data_go_after_with_follow_hint),
                    true
                ) { onFollowConfirmed(activity, it) }
            }
            4 -> {
                SvipPrivilegeHelper.showUsedHint(
                    activity,
                    12,
                    user.getSVIP(),
                    user.go_after_forbid,
                    user.getRoom_id().toString()
                )
            }
        }
    }

    companion object {
        /**
         * The dialog's string argument is not used. Confirming always sends a follow with true.
         */
        private fun onFollowConfirmed(activity: UserDetailActivity, it: String) {
            activity.getViewModelOf(activity).followUser(true)
        }
    }
}

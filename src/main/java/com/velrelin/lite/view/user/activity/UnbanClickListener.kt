/*
 * Throttles taps on the unban control, then shows a message dialog whose text and confirm action
 * depend on whether the current SVIP level reaches 8.
 */
package com.velrelin.lite.view.user.activity

import android.view.View
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.R
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import view.ext.getLastClickTime
import view.ext.setLastClickTime

internal class UnbanClickListener(private val view: View, private val interval: Long, private val activity: UserDetailActivity, private val user: User) : View.OnClickListener {
    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        if (time - view.getLastClickTime() > interval) {
            // For example, level 8 or above gets the unban description and unbans on confirm.
            // Level 7 gets the SVIP-only message and opens the SVIP screen on confirm.
            val isLevelEnough = LevelHelper.getSvipLevel() >= 8
            val rStringTip = if (isLevelEnough) R.string.svip_privileges_desc_unban_user else R.string.svip_only
            ChatDialogs.showDefaultMessageDialog(
                activity, AppUtils.getStringRes(rStringTip),
                DialogResultCallback(isLevelEnough, activity, user)
            )
            // The time is stored only after the dialog is shown, so ignored taps never reset the
            // interval.
            view.setLastClickTime(time)
        }
    }
}

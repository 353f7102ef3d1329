/*
 * Throttled click handler that opens the given user's family page through AppNavigator.
 */
package com.velrelin.lite.view.room.activity

import app.config.AppNavigator
import android.view.View
import com.lorvofen.liaoba.bean.User
import view.ext.getLastClickTime
import view.ext.setLastClickTime

internal class ChatRoomFamilyClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: ChatRoomActivity,
    private val user: User
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val last = getLastClickTime(targetView)
        // Ignore clicks that follow the previous one within intervalMillis
        if (now - last > intervalMillis) {
            // family_id is read from the captured user at click time, not when the listener is
            // built.
            AppNavigator.openFamily(activity, user.family_id)
            // Only accepted clicks restart the throttle window.
            setLastClickTime(targetView, now)
        }
    }
}

/*
 * Throttled click handler for the room music entry: it logs an analytics event, then requests
 * storage permission, and ChatRoomPermissionCallback handles the result.
 */
package com.velrelin.lite.view.room.activity

import android.view.View
import app.analytics.AnalyticsManager
import app.util2.PermissionHelper
import view.ext.getLastClickTime
import view.ext.setLastClickTime

internal class ChatRoomMusicClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: ChatRoomActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val last = getLastClickTime(targetView)
        // Ignore clicks that follow the previous one within intervalMillis
        if (now - last > intervalMillis) {
            AnalyticsManager.getInstance().trackBundleEvent("SC_Room_Music_Play_Window_Click", null)
            // The permission result arrives later through the callback; this handler does not wait
            // for it.
            PermissionHelper.requestStoragePermission(activity, ChatRoomPermissionCallback(activity))
            setLastClickTime(targetView, now)
        }
    }
}

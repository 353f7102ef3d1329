/*
 * Opens the post creation screen on click, ignoring any click that follows the last accepted one
 * by no more than the interval.
 */
package com.velrelin.lite.view.user.activity

import android.view.View
import com.lorvofen.core.feature.community.ui.activity.PostsCreateActivity
import view.ext.getLastClickTime
import view.ext.setLastClickTime

internal class ThrottledClickListener(private val view: View, private val interval: Long, private val activity: UserDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        // With an interval of 1000 and a last accepted click at 5000, a click at 5800 is ignored
        // and one at 6001 goes through. The timestamp is kept on the constructor's view, not on
        // the clicked view.
        if (time - view.getLastClickTime() > interval) {
            PostsCreateActivity.start(activity)
            // Only accepted clicks update the timestamp, so rejected taps do not extend the wait.
            view.setLastClickTime(time)
        }
    }
}

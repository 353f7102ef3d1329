/*
 * Click handler that asks PkManager to show its matching dialog at most once per intervalMillis,
 * using a timestamp kept on targetView.
 */
package com.velrelin.lite.view.room.activity

import android.view.View
import pk.PkManager
import view.ext.getLastClickTime
import view.ext.setLastClickTime

internal class ChatGaldeToClickListener(
    private val targetView: View,
    private val intervalMillis: Long
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val last = getLastClickTime(targetView)
        // Ignore clicks that follow the previous one within intervalMillis
        if (now - last > intervalMillis) {
            PkManager.showMatchingDialogIfNeeded()
            // Stamped only after an accepted click, so ignored taps don't extend the wait.
            setLastClickTime(targetView, now)
        }
    }
}

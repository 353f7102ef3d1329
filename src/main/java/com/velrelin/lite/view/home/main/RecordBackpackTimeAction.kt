/*
 * Passes the current wall-clock time in milliseconds to MainActivity.updateLastActiveTime.
 */
package com.velrelin.lite.view.home.main

internal fun RecordBackpackTimeAction() {
    MainActivity.updateLastActiveTime(System.currentTimeMillis())
}

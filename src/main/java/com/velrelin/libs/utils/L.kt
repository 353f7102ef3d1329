package com.velrelin.libs.utils

import android.util.Log

/**
 * Debug log; lines are written once init has run.
 */
object L {
    private const val TAG = "L"
    private var initialized = false

    @JvmStatic
    fun init() {
        initialized = true
    }

    @JvmStatic
    fun d(msg: String) {
        if (initialized) Log.d(TAG, msg)
    }
}

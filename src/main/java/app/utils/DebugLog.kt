/*
 * Sends debug and error messages to Logcat only while the shared switch is on, writing an empty
 * string for a null message.
 */
package app.utils

import android.util.Log

/** 调试日志开关。默认关闭；通过 [setEnabled] 控制开关。 */
object DebugLog {
    private var enabled = false

    fun setEnabled(on: Boolean) {
        enabled = on
    }

    fun logDebug(msg: String?, tag: String = "IndicateService") {
        if (enabled) Log.d(tag, msg ?: "")
    }

    fun logError(msg: String?, tag: String = "IndicateService") {
        if (enabled) Log.e(tag, msg ?: "")
    }
}

/*
 * Shows the subscribe-success toast only when showToast is true. With false the call completes
 * silently, and the JSON is never read.
 */
package app.chatroom

import com.google.gson.JsonElement
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import toast.ToastUtils

internal suspend fun subscribeActivityCont(showToast: Boolean, element: JsonElement) {
    if (showToast) {
        ToastUtils.showRes(BaseApplication.getInstance(), R.string.subscribe_success)
    }
}

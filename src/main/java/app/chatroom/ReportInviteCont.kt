/*
 * Continuation that shows the "invited" toast through the application context; the response JSON
 * is not read.
 */
package app.chatroom

import com.google.gson.JsonElement
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import toast.ToastUtils

internal suspend fun reportInviteCont(element: JsonElement) {
    ToastUtils.showRes(BaseApplication.appContext, R.string.invited)
}

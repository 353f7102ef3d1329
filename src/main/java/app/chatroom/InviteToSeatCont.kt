/*
 * Continuation for an invite-to-seat call that shows the generic success toast and does not read
 * the returned JSON.
 */
package app.chatroom

import com.google.gson.JsonElement
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import toast.ToastUtils

internal suspend fun inviteToSeatCont(element: JsonElement) {
    ToastUtils.showRes(BaseApplication.getInstance(), R.string.action_success_tips)
}

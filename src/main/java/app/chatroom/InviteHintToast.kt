/*
 * Callback that shows the member-invite hint toast with the application instance as context each
 * time it is invoked; the argument passed in is never inspected.
 */
package app.chatroom

import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import toast.ToastUtils

object InviteHintToast : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        showInviteHint(it)
    }

    fun showInviteHint(it: Any) {
        ToastUtils.showRes(BaseApplication.getInstance(), R.string.chat_room_operation_member_invite_hint)
    }
}

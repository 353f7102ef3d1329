/*
 * Error handler that toasts the exception's Throwable message, using the application instance as
 * context.
 */
package app.chatroom

import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.libs.net.exception.ApiErrorException
import toast.ToastUtils

object ShowErrorToast : Function1<ApiErrorException, Unit> {
    override fun invoke(it: ApiErrorException) {
        ToastUtils.showText(BaseApplication.getInstance(), it.message)
    }
}

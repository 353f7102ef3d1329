/*
 * Error handler that swallows an ApiErrorException, so the failure causes no toast, log or state
 * change.
 */
package app.chatroom

import com.velrelin.libs.net.exception.ApiErrorException

object IgnoreApiErrorHandler : Function1<ApiErrorException, Unit> {
    override fun invoke(it: ApiErrorException) {}
}

/*
 * Flow helpers that run upstream work on the IO dispatcher, report loading state, turn failures
 * into ApiErrorException and launch collection in a scope. request() chains flowRequest, a success
 * callback and startIn.
 */
package app.network

import toast.ToastUtils
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.libs.net.handler.ExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun <T> Flow<T>.flowRequest(
    rethrow: Boolean = false,
    onLoading: ((Boolean) -> Unit)? = null,
    onError: ((ApiErrorException) -> Unit)? = null
): Flow<T> {
    // flowOn moves only the upstream flow to IO; the loading, error and success callbacks run in
    // the collector's context.
    return flowOn(Dispatchers.IO)
        .onStart { onLoading?.invoke(true) }
        .onCompletion { onLoading?.invoke(false) }
        .catch { e ->
            val exception = ExceptionHandler.handleException(e)
            onError?.invoke(exception)
            // Rethrows the original exception, not the converted one.
            if (rethrow) throw e
        }
}

fun <T> Flow<T>.request(
    scope: CoroutineScope,
    onError: ((ApiErrorException) -> Unit)? = null,
    onLoading: ((Boolean) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
): Job {
    // With rethrow false, flowRequest consumes upstream errors, so the catch in startIn only sees
    // exceptions thrown by onSuccess.
    return this.flowRequest(
        rethrow = false,
        onLoading = onLoading,
        onError = onError
    ).onEach { onSuccess?.invoke(it) }.startIn(scope)
}

fun <T> Flow<T>.startIn(scope: CoroutineScope, isLogError: Boolean = true): Job {
    // The exception is only logged, never rethrown, so the returned Job completes normally.
    return catch { e ->
        if (isLogError) ToastUtils.log(TAG, "---> Exception In Flow <---${e.message}")
    }.launchIn(scope)
}

private const val TAG = "AndroidRuntime"

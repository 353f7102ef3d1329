/*
 * Gives the view models many names for two operations on a Flow: wrapping it with loading and
 * error callbacks through flowRequest, or starting its collection in a scope through startIn. Most
 * helpers forward their arguments unchanged, so each name behaves exactly like the overload it
 * calls. Only launchRequest adds handling of its own: it runs a success callback for each value
 * and turns a failure into an ApiErrorException before starting the flow.
 */
package app.network

import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.libs.net.handler.ExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

// The request helpers the view models call by these names: each one hands the work to flowRequest,
// request or startIn.

fun <T> Flow<T>.flowRequest(scope: CoroutineScope): Job = startIn(scope)

/**
 * The non-extension form, for callers that hold the flow as an argument; it passes the flow on as
 * the receiver.
 */
fun <T> flowRequest(
    flow: Flow<T>,
    onLoading: ((Boolean) -> Unit)? = null,
    onError: ((ApiErrorException) -> Unit)? = null
): Flow<T> = flow.flowRequest(onLoading = onLoading, onError = onError)

fun <T> Flow<T>.logErrors(
    onLoading: ((Boolean) -> Unit)? = null,
    onError: ((ApiErrorException) -> Unit)? = null
): Flow<T> = flowRequest(onLoading = onLoading, onError = onError)

fun <T> Flow<T>.logErrors(scope: CoroutineScope): Job = startIn(scope)

/**
 * Without the JvmName, this top-level function and the extension logErrors(scope) above would both
 * compile to a static logErrors(Flow, CoroutineScope) and clash on the JVM; Kotlin callers still
 * call it logErrors.
 */
@JvmName("logErrorsOf") fun <T> logErrors(flow: Flow<T>, scope: CoroutineScope): Job = flow.startIn(scope)

fun <T> Flow<T>.handleRequest(
    onLoading: ((Boolean) -> Unit)? = null,
    onError: ((ApiErrorException) -> Unit)? = null
): Flow<T> = flowRequest(onLoading = onLoading, onError = onError)

fun <T> Flow<T>.onApiError(onError: (ApiErrorException) -> Unit): Flow<T> = flowRequest(onError = onError)

fun <T> Flow<T>.handleApiError(onError: (ApiErrorException) -> Unit): Flow<T> = flowRequest(onError = onError)

fun <T> Flow<T>.request(onError: ((ApiErrorException) -> Unit)? = null): Flow<T> = flowRequest(onError = onError)

/**
 * catch sits after onEach, so an exception thrown by onSuccess is caught too. handleException runs
 * only when onError is set, and with no onError the failure ends the flow quietly.
 */
fun <T> Flow<T>.launchRequest(
    scope: CoroutineScope,
    onError: ((ApiErrorException) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
): Job = onEach { onSuccess?.invoke(it) }.catch { e -> onError?.invoke(ExceptionHandler.handleException(e)) }.startIn(scope)

fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.collectIn(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.launch(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.launchFlow(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.unpack(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.showRequest(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.lifecycleScope(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.launchInScope(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.launchCatching(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.launchAsync(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.collectIt(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.launchInDef(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.catchAndLog(scope: CoroutineScope): Job = startIn(scope)

fun <T> Flow<T>.launchSafely(scope: CoroutineScope): Job = startIn(scope)

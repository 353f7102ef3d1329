/*
 * Wraps a Call in a cold Flow that executes it synchronously when collected and emits the raw
 * Response once, whatever its status.
 */
@file:JvmName("ResponseFlowCallAdapterKt")

package com.velrelin.libs.net.flowCallAdapter.sync

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> responseFlow(call: Call<T>): Flow<Response<T>> {
    return flow {
        val response = suspendCancellableCoroutine<Response<T>> { cancellableContinuation ->
            cancellableContinuation.invokeOnCancellation {
                // Cancelling the collector cancels the in-flight call.
                call.cancel()
            }
            try {
                // Unlike bodyFlow, error statuses are emitted, not thrown. Only exceptions from
                // execute fail the flow.
                cancellableContinuation.resume(call.execute())
            } catch (e: Exception) {
                cancellableContinuation.resumeWithException(e)
            }
        }
        emit(response)
    }
}

/*
 * Wraps a Retrofit Call in a cold Flow that runs the request synchronously each time it is
 * collected and emits the successful body once. Any failure is thrown from collect.
 */
@file:JvmName("BodyFlowCallAdapterKt")

package com.velrelin.libs.net.flowCallAdapter.sync

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.HttpException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <R> bodyFlow(call: Call<R>): Flow<R> {
    return flow {

        val body = suspendCancellableCoroutine<R> { cancellableContinuation ->

            cancellableContinuation.invokeOnCancellation {

                // Cancelling the collecting coroutine cancels the in-flight HTTP call.
                call.cancel()

            }

            try {

                // execute blocks the collector's thread until the response arrives.
                val response = call.execute()

                if (response.isSuccessful) {
                    // A null body on success throws here and lands in the catch below. The
                    // collector then sees a NullPointerException.
                    cancellableContinuation.resume(response.body()!!)
                } else {
                    // A non-2xx status becomes an HttpException thrown to the collector.
                    cancellableContinuation.resumeWithException(HttpException(response))
                }

            } catch (e: Exception) {

                cancellableContinuation.resumeWithException(e)

            }

        }

        emit(body)
    }
}

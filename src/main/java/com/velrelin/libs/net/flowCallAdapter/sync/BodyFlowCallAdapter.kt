/*
 * Retrofit call adapter that turns a Call into a Flow emitting only the decoded body, handing the
 * work to bodyFlow.
 */
package com.velrelin.libs.net.flowCallAdapter.sync

import retrofit2.Call
import retrofit2.CallAdapter
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Type

class BodyFlowCallAdapter<R>(private val responseBodyType: R) : CallAdapter<R, Flow<R>> {

    override fun responseType() = responseBodyType as Type

    override fun adapt(call: Call<R>): Flow<R> = bodyFlow(call)

}

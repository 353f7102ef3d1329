/*
 * Retrofit call adapter that exposes a Call as a Flow of the full Response, so collectors can read
 * status and headers. The work is done by responseFlow.
 */
package com.velrelin.libs.net.flowCallAdapter.sync

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Type

class ResponseFlowCallAdapter<R>(private val responseBodyType: R) : CallAdapter<R, Flow<Response<R>>> {

    override fun responseType() = responseBodyType as Type

    override fun adapt(call: Call<R>) = responseFlow(call)

}

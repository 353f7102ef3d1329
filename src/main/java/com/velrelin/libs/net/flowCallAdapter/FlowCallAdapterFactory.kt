/*
 * Retrofit asks get about each api method's return type; a Flow gets one of two adapters, anything
 * else gets null so other factories are tried.
 */
package com.velrelin.libs.net.flowCallAdapter

import com.velrelin.libs.net.flowCallAdapter.sync.BodyFlowCallAdapter
import com.velrelin.libs.net.flowCallAdapter.sync.ResponseFlowCallAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets api interfaces return Flow<T> (the body) or Flow<Response<T>> (the whole response).
 */
class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        val flowType = getParameterUpperBound(0, returnType as ParameterizedType)
        // For Flow<Response<User>> the response adapter gets User and emits whole responses; for
        // Flow<User> the Flow's own argument, User, goes to the body adapter.
        if (getRawType(flowType) == Response::class.java) {
            return ResponseFlowCallAdapter<Any>(getParameterUpperBound(0, flowType as ParameterizedType))
        }
        return BodyFlowCallAdapter<Any>(flowType)
    }

    companion object {
        @JvmStatic
        fun create() = FlowCallAdapterFactory()
    }
}

package com.velrelin.libs.net.handler

import com.velrelin.libs.net.exception.ApiErrorException
import retrofit2.HttpException

/**
 * Turns whatever a request flow threw into the ApiErrorException its callers handle.
 */
object ExceptionHandler {

    @JvmStatic
    fun handleException(e: Throwable): ApiErrorException = when (e) {
        is ApiErrorException -> e
        is HttpException -> ApiErrorException(e.code(), e.message())
        else -> ApiErrorException(e.message ?: e.javaClass.simpleName)
    }
}

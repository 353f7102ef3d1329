/*
 * OkHttp interceptor that replaces each response's caching headers with a Cache-Control built from
 * the configured cache and expiry times.
 */
package com.velrelin.libs.net.interceptor

import com.velrelin.libs.net.HttpUtils
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newResponse = chain.proceed(chain.request())

        // Both values are in seconds. For example, cacheTime 60 and expiredTime 3600 give
        // "max-age=60, max-stale=3600".
        val cacheControl = CacheControl
            .Builder()
            .maxAge(
                HttpUtils.getConfiguration().cacheTime,
                TimeUnit.SECONDS
            )
            .maxStale(
                HttpUtils.getConfiguration().expiredTime,
                TimeUnit.SECONDS
            )
            .build()

        return newResponse
            .newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl.toString())
            .build()

    }
}

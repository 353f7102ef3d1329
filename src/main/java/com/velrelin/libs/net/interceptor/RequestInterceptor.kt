/*
 * OkHttp interceptor that rewrites each request's cache policy based on connectivity. Online it
 * forces a network fetch; offline it forces the cache.
 */
package com.velrelin.libs.net.interceptor

import com.velrelin.libs.utils.NetWorkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain
                .request()
                .run {
                    if (NetWorkUtils.isNetworkAvailable()) {
                        newBuilder().cacheControl(
                            CacheControl.FORCE_NETWORK
                        ).build()
                    } else {
                        // With no cached entry, FORCE_CACHE makes OkHttp return a 504 response
                        // rather than use the network.
                        newBuilder().cacheControl(
                            CacheControl.FORCE_CACHE
                        ).build()
                    }
                }
        )
    }
}

/*
 * OkHttp interceptor that passes each request through unchanged. On certain response codes it sets
 * a shared flag on the HttpUtils singleton so a line switch can follow.
 */
package com.velrelin.libs.net.interceptor

import com.velrelin.libs.net.HttpUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * note 域名映射，当请求失败时自动切换备用域名
 */
class DomainSwitchInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val newRequest = chain.request()

        val response = chain.proceed(newRequest)

        // note 响应返回以下状态码时标记需要切换线路
        when (response.code) {

            // Any code not listed leaves the flag as it was.
            400,
            404,
            401,
            451,
            502,
            403,
            1007,
            -> {

                // The flag is only set to true here, never reset.
                HttpUtils.getInstance().isChange = true

            }

        }
        return response
    }
}

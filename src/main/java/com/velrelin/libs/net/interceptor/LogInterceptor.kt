/*
 * OkHttp interceptor that buffers the whole response body in memory and rebuilds the response with
 * it, so the body can be read again downstream.
 */
package com.velrelin.libs.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        // note 读出响应体内容后重新封装，使其可以再次读取
        response.body?.run {

            // The content type is captured before string() consumes and closes the original body.
            val contentType = this.contentType()

            // A very large body is held entirely in memory here.
            response = response
                .newBuilder()
                .body(
                    this.string().toResponseBody(
                        contentType
                    )
                )
                .build()

        }
        return response
    }
}

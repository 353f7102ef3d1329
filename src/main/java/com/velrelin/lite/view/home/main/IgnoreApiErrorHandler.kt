package com.velrelin.lite.view.home.main

import com.velrelin.libs.net.exception.ApiErrorException

/**
 * Description: 忽略 API 错误
 */
internal object IgnoreApiErrorHandler : (ApiErrorException) -> Unit {
    // 忽略
    override fun invoke(error: ApiErrorException) {}
}

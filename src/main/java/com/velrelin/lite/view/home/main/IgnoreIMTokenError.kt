/*
 * An error handler that discards the ApiErrorException, so IM token request failures are silently
 * dropped.
 */
package com.velrelin.lite.view.home.main

import com.velrelin.libs.net.exception.ApiErrorException

val ignoreIMTokenError: (ApiErrorException) -> Unit = {}

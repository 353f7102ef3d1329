/*
 * No-op handler that drops any ApiErrorException passed to it.
 */
package com.velrelin.lite.view.room.activity

import com.velrelin.libs.net.exception.ApiErrorException

internal val chatRoomApiErrorIgnorer: (ApiErrorException) -> Unit = {}

/*
 * Wraps a non-null User, and @Keep preserves the class under shrinking.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep
import com.lorvofen.liaoba.bean.User

@Keep
data class UserUpdateEvent constructor(val user: User)

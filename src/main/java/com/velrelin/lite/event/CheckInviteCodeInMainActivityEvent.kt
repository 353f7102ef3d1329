/*
 * Carries an invite code to check, plus a check type that defaults to one.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep

@Keep
data class CheckInviteCodeInMainActivityEvent(
    val checkType: Int = 1,
    val inviteCode: String
)

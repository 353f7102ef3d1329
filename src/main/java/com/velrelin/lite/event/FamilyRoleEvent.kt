/*
 * Mutable holder for a family id, a status and a role, all defaulting to zero.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep

@Keep
data class FamilyRoleEvent(var familyId: Int = 0, var status:Int = 0, var role:Int = 0)

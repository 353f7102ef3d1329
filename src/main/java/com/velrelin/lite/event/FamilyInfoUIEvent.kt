/*
 * Wraps an optional FamilyInfoInDetail, null by default, as the only payload.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep
import com.velrelin.lite.bean.FamilyInfoInDetail

@Keep
data class FamilyInfoUIEvent(val familyInfo: FamilyInfoInDetail? = null)

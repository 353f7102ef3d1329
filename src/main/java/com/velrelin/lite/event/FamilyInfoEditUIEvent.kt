/*
 * Bundles an integer group id with three strings held in a Triple.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep

@Keep
data class FamilyInfoEditUIEvent(
    val groupId: Int,
    val info: Triple<String, String, String>
)

/*
 * Immutable data class for one main tab, with an index, optional Fragment class, icon and text
 * ints, and skin keys, all defaulted.
 */
package com.velrelin.lite.view.home.main

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

@Keep
data class MainTabCard(
    val index: Int = 0,
    val clazz: Class<out Fragment>? = null,
    val selectedIcon: Int = 0,
    val normalIcon: Int = 0,
    val tabTxt: Int = 0,
    val skinKeyNormal: String = "",
    val skinKeySelected: String = "",
)

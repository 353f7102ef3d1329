/*
 * Holds one level privilege's icon resources, name, description, limit and medal flag.
 */
package com.lorvofen.liaoba.bean.mine

data class LevelPrivilegeBean(
    var iconRes: Int = 0,
    var iconLightRes: Int = 0,
    var name: String = "",
    var desc: String = "",
    var limit: Int = 0,
    var showMedal: Boolean = false
)

/*
 * Plain data holder of a type code and four nullable strings; it does not implement Parcelable.
 */
package com.velrelin.lite.bean

data class LoginFailBean(
    val data: String?,
    val type: Int,
    val id: String?,
    val token: String?,
    val other: String?
)
